/*
 * Runs one of many deferred actions, chosen by int, against the object held in runnable, so one
 * Runnable type can be posted for many unrelated callers. Each branch casts runnable to the type
 * its action needs, so a mismatched pair of object and int fails with ClassCastException at run
 * time. Any int outside 0 to 28 falls through to the last branch. Several branches keep counting
 * or one-shot rules on their target's state, such as latches, reference counts and disposals, and
 * one branch only rethrows a stored error.
 */
package app.dispatch

import android.os.Trace
import android.view.MotionEvent
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import com.landetor.common.ui.custom.views.rate.CustomRateStar
import com.google.android.exoplayer2.drm.a_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.B0_2
import com.vungle.ads.internal.omsdk.c_2
import com.vungle.ads.internal.session.b_2
import com.vungle.ads.internal.ui.z_2
import com.vungle.ads.internal.w2_2
import app.cache.BackendTimer
import app.cache.ConnectionState
import app.cache.HealthCheckTask
import app.cache.StreamClient
import app.checks.AssertUtil
import app.disposal.DisposableItem
import app.logging.LogUtil
import app.playback.SurfaceListener
import app.refcount.RefCounter
import app.render.ComposeViewHolder
import app.render.HoverListenerView
import app.request.RetryingRequest
import app.request.StatusCallback
import app.response.ResponseHolder
import app.scheduling.ScheduledTask
import app.vellara.SetAsBottomSheetFragment
import app.sequence.IndiaProdDelaySequenceModel
import app.surface.SurfaceHolderWrapper
import app.sync.CountingLatch
import app.tasks.AnimatorHolder
import app.tasks.TaskDispatcher
import app.dispatch2.MainThreadExecutor
import com.landetor.core.inapp.billing.InAppHelper
import crashreporting.CallExecutor
import crashreporting.TimeoutType
import ads.gesture.ClearSearchNavigationEvent
import ads.gesture.FrameCallback
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture

class DeferredActionRunnable(
    val runnable: Any?,
    val int: Int
) : Runnable {

    override fun run() {
        when (int) {
            0 -> {
                (runnable as IndiaProdDelaySequenceModel).runPending()
            }
            1 -> {
                // The work is not done here but handed to the holder's executor, wrapped as a
                // TaskDispatcher of kind 3.
                val animatorHolder = runnable as AnimatorHolder
                (animatorHolder.executor as MainThreadExecutor).post(TaskDispatcher(animatorHolder, 3))
            }
            2 -> {
                CustomRateStar.DEFAULT_VALUE
                (runnable as ScaleAnimation).start()
            }
            3 -> {
                CustomRateStar.DEFAULT_VALUE
                (runnable as AnimationSet).start()
            }
            4 -> {
                CustomRateStar.DEFAULT_VALUE
                (runnable as RotateAnimation).start()
            }
            5 -> {
                // Counts one arrival under the latch lock, and once the latch is closed further
                // arrivals are ignored. Example: count 2 becomes 1 and returns, 1 becomes 0 and
                // calls onCountReachedZero, and 0 becomes -1 and stores an IllegalStateException
                // as the latch error.
                val countingLatch = runnable as CountingLatch
                synchronized(countingLatch.lock) {
                    if (countingLatch.closed) {
                        return
                    }
                    countingLatch.count--
                    if (countingLatch.count > 0) {
                        return
                    } else if (countingLatch.count < 0) {
                        val illegalStateException = IllegalStateException()
                        synchronized(countingLatch.lock) {
                            countingLatch.error = illegalStateException
                        }
                    } else {
                        countingLatch.onCountReachedZero()
                        return
                    }
                }
            }
            6 -> {
                // Marks the stream open and resets its backoff. A health check is scheduled only
                // when none is pending, so repeated open events leave at most one.
                val streamClient = (runnable as ResponseHolder).stream as StreamClient
                LogUtil.log(1, streamClient.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(streamClient))
                streamClient.state = ConnectionState.Open
                streamClient.backoff.reset()
                if (streamClient.healthCheck == null) {
                    streamClient.healthCheck = streamClient.queue.schedule(
                        TimeoutType.HEALTH_CHECK_TIMEOUT,
                        StreamClient.HEALTH_CHECK_DELAY,
                        HealthCheckTask(streamClient,1)
                    )
                }
            }
            7 -> {
                val backendTimer = runnable as BackendTimer
                // The reference is cleared first because this is the timeout task that just fired.
                // The check requires the timer to still be in state 1, then the message is logged
                // and the state moves to 3.
                backendTimer.timeoutTask = null

                AssertUtil.check(backendTimer.state == 1, "Timer should be canceled if we transitioned to a different state.")
                val message = String.format(Locale.ENGLISH, "Backend didn't respond within 10 seconds\n")
                backendTimer.logStatus(message)
                backendTimer.updateState(3)
            }
            8 -> {
                w2_2.a(runnable as w2_2)
            }
            9 -> {
                // Rethrows the stored throwable on this thread. An OutOfMemoryError is rewrapped
                // as a new OutOfMemoryError with the original as cause, and anything else,
                // including null, becomes the cause of a RuntimeException.
                val throwable = runnable as Throwable?
                if (throwable is OutOfMemoryError) {
                    val oOMEError = OutOfMemoryError("Firestore (25.1.4) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
                    oOMEError.initCause(throwable)
                    throw oOMEError
                }
                throw RuntimeException("Internal error in Cloud Firestore (25.1.4).", throwable)
            }
            10 -> {
                val scheduledTask = runnable as ScheduledTask
                (scheduledTask.queue as CallExecutor).verifyThread()
                if ((scheduledTask.future as ScheduledFuture<*>?) != null) {
                    scheduledTask.markDone()
                    (scheduledTask.task as Runnable).run()
                }
            }
            11 -> {
                val retryingRequest = runnable as RetryingRequest
                // Sends the current token with code 1028 and a StatusCallback of kind 2, then asks
                // the scheduler to reschedule.
                retryingRequest.dispatch(retryingRequest.currentToken(), 1028, StatusCallback(2))
                retryingRequest.scheduler.reschedule()
            }
            12 -> {
                (runnable as FrameCallback).setActive(false)
            }
            13 -> {
                (runnable as ClearSearchNavigationEvent).handle()
            }
            14 -> {
                com.vungle.ads.internal.load.g_2.h(runnable as com.vungle.ads.internal.load.g_2)
            }
            15 -> {
                val setAsBottomSheetFragment = runnable as SetAsBottomSheetFragment
                // If both the root view and the sheet dialog exist, the root view's height is
                // passed to the dialog's behavior. The view's grandparent is then asked to
                // relayout. Any exception, such as from a missing parent, is swallowed so it never
                // leaves run.
                try {
                    val view = setAsBottomSheetFragment.rootView
                    if (view != null) {
                        val sheetDialog = setAsBottomSheetFragment.sheetDialog
                        if (sheetDialog != null) {
                            val bottomSheetBehavior = sheetDialog.behavior()
                            bottomSheetBehavior?.H(view.height)
                        }
                        view.parent.parent.requestLayout()
                    }
                } catch (e: Exception) { }
            }
            16 -> {
                (runnable as CarouselLayoutManager).requestLayout()
            }
            17 -> {
                c_2.a(runnable as c_2)
            }
            18 -> {
                val hoverListenerView = runnable as HoverListenerView
                // The scheduled flag is cleared first. The stored event must still have masked
                // action 10 (ACTION_HOVER_EXIT), or IllegalStateException is thrown, and a null
                // stored event fails at the non-null assertion.
                hoverListenerView.hoverExitScheduled = false
                val motionEvent: MotionEvent = hoverListenerView.lastHoverEvent!!
                if (motionEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                hoverListenerView.sendHoverExit(motionEvent)
            }
            19 -> {
                val composeViewHolder = runnable as ComposeViewHolder
                val androidComposeView = composeViewHolder.view
                // Each step runs in its own trace section, closed in finally so the sections stay
                // balanced even if measuring or the semantics check throws. checkingSemantics is
                // reset only after both steps complete.
                Trace.beginSection("measureAndLayout")
                try {
                    androidComposeView.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    composeViewHolder.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                composeViewHolder.checkingSemantics = false
            }
            20 -> {
                val refCounter = runnable as RefCounter
                // Releases one reference: reaching exactly 0 notifies the listener, and dropping
                // below 0 throws with the count as message, e.g. "-1".
                refCounter.count--
                if (refCounter.count <= 0) {
                    if (refCounter.count < 0) {
                        throw IllegalStateException(refCounter.count.toString())
                    } else {
                        refCounter.listener.onReleased()
                    }
                }
            }
            21 -> {
                val disposableItem = runnable as DisposableItem
                // The disposed flag makes this run once: the callback fires and the item leaves
                // its owner's list only on the first call.
                if (!disposableItem.disposed) {
                    disposableItem.callback?.onDispose(disposableItem.key)
                    disposableItem.owner.items.remove(disposableItem)
                    disposableItem.disposed = true
                }
            }
            22 -> {
                (runnable as a_2).d(null)
            }
            23 -> {
                val surfaceHolderWrapper = runnable as SurfaceHolderWrapper
                // Each listener's player is detached from the surface before it is released. Then
                // texture and surface are released and both fields cleared, which also happens
                // when surface was already null.
                val surface = surfaceHolderWrapper.surface
                if (surface != null) {
                    for (listener in surfaceHolderWrapper.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.player.setSurface(null)
                    }
                }
                val surfaceTexture = surfaceHolderWrapper.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                surfaceHolderWrapper.surfaceTexture = null
                surfaceHolderWrapper.surface = null
            }
            24 -> {
                b_2.b(runnable as b_2)
            }
            25 -> {
                val premiumBillingManager = runnable as InAppHelper
                // Starts the billing client's connection, with the helper itself passed as the
                // connection listener.
                premiumBillingManager.billingClient
                    .startConnection(premiumBillingManager)
            }
            26 -> {
                z_2.a(true, runnable as z_2)
            }
            27 -> {
                com.vungle.ads.internal.ui.view.g_2.a(runnable as com.vungle.ads.internal.ui.view.g_2)
            }
            28 -> {
                InMobiAudio.a(runnable as InMobiAudio)
            }
            else -> {
                B0_2.a(runnable as B0_2)
            }
        }
    }
}
