/*
 * Runs one deferred action, chosen by the integer kind given at construction, after casting the
 * stored target to the type that branch expects. Each kind must be paired with a target of the
 * matching type, or run throws ClassCastException. Any kind not listed, including negative values,
 * treats the target as an HttpURLConnection and disconnects it. Most branches delegate in one
 * call, while a few hold their own logic: a locked countdown, delivering a stored result to
 * listeners, loading a font for a callback, and merging queued keyboard commands.
 */
package app.ads.tasks

import app.ads.nativeview.NativeAdLargeLayout
import app.ads.nativeview.NativeAdView2
import ads_mobile_sdk.cf3
import ads_mobile_sdk.pq0
import ads_mobile_sdk.sx1
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.room.U_2
import animation.DebugLog
import app.jobs.ResultCallback
import app.jobs.Task2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.inmobi.media.Ci_2
import com.inmobi.media.E2_2
import com.inmobi.media.L4_2
import com.inmobi.media.Lo
import com.inmobi.media.V8_2
import com.inmobi.media.Y5_2
import com.inmobi.media.a2_2
import com.inmobi.media.so
import com.inmobi.media.xi
import app.ads4.ChunkedDownloader
import deferred.LazyValue
import dispatch.IndexedRunnable
import emoji.Utils
import endicon.ClearButtonDelegate
import endicon.DropdownDelegate
import input.DialogHost
import input.TextInputController
import insets.KeyboardToggle
import io.StreamTextReader
import app.flow.MultiTypeHandler
import launching.ScopeLauncher
import metadata.IconCatalog
import app.ui.offer.AiOfferViewHolder
import routes.RouteState
import scheduling.PendingAction
import sheet.HttpResponse
import state.ActivationState
import sync.CountdownHolder
import tracing.SectionTracer
import typefaces.TypefaceLoader
import work.DelayedTask
import work.Refresher
import work.SessionHolder
import java.net.HttpURLConnection
import java.nio.MappedByteBuffer

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class SwitchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Decrements the holder's pending count under its lock and does nothing once the holder is
     * closed. Reaching exactly zero releases the holder. Going below zero, for example 0
     * decremented to -1, records an IllegalStateException instead, so an extra decrement never
     * triggers a second release.
     */
    private fun countDown() {
        val holder = target as CountdownHolder
        synchronized(holder.lock) {
            if (!holder.closed) {
                val remaining = --holder.pending
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        val error = IllegalStateException()
                        synchronized(holder.lock) {
                            holder.error = error
                        }
                    } else {
                        holder.release()
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the task's result is still null. A non-null value goes to every success
     * listener; otherwise the stored exception goes to every failure listener, or is logged as a
     * warning when none exist. Each list is copied first, so a listener that changes the list
     * during delivery does not break the loop.
     */
    @Suppress("UNCHECKED_CAST")
    private fun deliverResult() {
        val task = target as Task2<*>
        val result = task.result
        if (result != null) {
            val value = result.value
            if (value != null) {
                synchronized(task) {
                    for (listener in ArrayList(task.listeners)) {
                        (listener as ResultCallback<Any?>).onResult(value)
                    }
                }
            } else {
                val error = result.exception
                synchronized(task) {
                    val list = ArrayList(task.failureListeners)
                    if (list.isEmpty()) {
                        DebugLog.warn("Lottie encountered an error but no failure listener was added:", error)
                    } else {
                        for (listener in list) {
                            (listener as ResultCallback<Any?>).onResult(error)
                        }
                    }
                }
            }
        }
    }

    override fun run() {
        when (kind) {
            0  -> Ci_2.a(target as Ci_2)
            1  -> E2_2.a(target as E2_2)
            2  -> L4_2.a(target as L4_2)
            3  -> Lo.a(target as Lo)
            4  -> V8_2.a(target as Y5_2)
            5  -> a2_2.a(target as a2_2)
            6  -> so.c(target as so)
            7  -> xi.a(target as xi)
            8  -> PendingAction.execute(target as PendingAction)
            9  -> {
                // Clears active only when blocked is set: active=true with blocked=true becomes
                // false, active=true with blocked=false stays true, and active=false stays false.
                val flags = target as ActivationState
                val active = flags.active
                flags.active = (!active || !flags.blocked) && active
            }
            10 -> {
                // Returns early when no callback is registered. Any failure, including a non-zero
                // result code or a missing file or typeface, reaches onFailed, and finish runs on
                // both the success and the failure path.
                val utils = target as Utils
                synchronized(utils.lock) {
                    if (utils.callback == null) return
                }
                try {
                    val fontInfo = utils.fetchFont()
                    val result = fontInfo.resultCode
                    if (result == 2) {
                        synchronized(utils.lock) {
                        }
                    }
                    // Only result code 0 continues; any other code, such as 1, becomes a
                    // RuntimeException that the catch below passes to onFailed.
                    if (result != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($result)")
                    }
                    // The finally blocks end the trace sections even when creating the typeface,
                    // mapping the file or parsing the metadata throws.
                    val repo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = utils.context
                        val fonts = arrayOf(fontInfo)
                        SectionTracer.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface? = try {
                            TypefaceLoader.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer: MappedByteBuffer? = StreamTextReader.mapFile(utils.context, fontInfo.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            // The repository pairs the typeface with metadata parsed from the
                            // mapped font file and becomes the value of repo.
                            ChunkedDownloader(typeface, IconCatalog.parse(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // since the check at the start.
                    synchronized(utils.lock) {
                        utils.callback?.onLoaded(repo)
                    }
                    utils.finish()
                } catch (t: Throwable) {
                    synchronized(utils.lock) { utils.callback?.onFailed(t) }
                    utils.finish()
                }
            }
            11 -> {
                // Applies the media content's aspect ratio only when it is positive. A missing
                // media view or content throws from !!, and the empty catch swallows it, leaving
                // the layout unchanged.
                val layout = target as NativeAdLargeLayout
                try {
                    val ratio = layout.mediaView!!.mediaContent!!.aspectRatio
                    if (ratio > 0f) layout.setAspectRatio(ratio)
                } catch (_: Exception) {}
            }
            12 -> {
                // Same aspect-ratio handling as kind 11, applied to the other native ad view type.
                val v = target as NativeAdView2
                try {
                    val ratio = v.mediaView!!.mediaContent!!.aspectRatio
                    if (ratio > 0f) v.setAspectRatio(ratio)
                } catch (_: Exception) {}
            }
            13 -> {
                // Cancels the router job only when its state is neither finished nor cancelled.
                // pending is cleared in every case, even when there is no router.
                val h = target as DelayedTask
                val job = h.router
                if (job != null) {
                    val handle = job.state as RouteState
                    if (!handle.finished && !handle.cancelled) job.cancel()
                }
                h.pending = null
            }
            14 -> (target as Refresher).refresh()
            15 -> with(target as SessionHolder) {
                // Queues an IndexedRunnable of kind 21 on the session's executor instead of
                // running that work on this thread.
                session.executor.execute(IndexedRunnable(session, 21))
            }
            16 -> {
                val sm = target as HttpResponse
                // posted is reset before settling. Settling continues toward targetState while
                // advance still reports progress.
                sm.posted = false
                val bh = sm.behavior as SideSheetBehavior
                val dragHelper = bh.i
                if (dragHelper != null && dragHelper.advance()) {
                    sm.settleTo(sm.targetState)
                } else if (bh.h == 2) {
                    bh.w(sm.targetState)
                }
            }
            17 -> {
                val info = target as TextInputController
                info.pendingTask = null
                // Collapse the queued commands into at most one input restart and one keyboard change.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = info.commands
                val size = commands.size
                if (size > 0) {
                    val content = commands.content
                    var i = 0
                    do {
                        val entry = content[i] as DialogHost
                        // Ordinal 0 sets both flags true and ordinal 1 sets both false. Ordinals 2
                        // and 3 set showKeyboard to whether the entry is ShowKeyboard, but only
                        // while startInput is not false, so an ordinal 2 or 3 entry after an
                        // ordinal 1 entry leaves showKeyboard false.
                        when (entry.ordinal) {
                            0 -> { startInput = true; showKeyboard = true }
                            1 -> { startInput = false; showKeyboard = false }
                            2, 3 -> if (startInput != false) showKeyboard = entry == DialogHost.ShowKeyboard
                        }
                    } while (++i < size)
                }
                commands.clear()
                val holder = info.host
                // A true startInput restarts input before the keyboard change, and false restarts
                // it after. A null startInput skips the restart, so any batch restarts input at
                // most once.
                if (startInput == true) {
                    ((holder.d as LazyValue<*>).value as InputMethodManager)
                        .restartInput(holder.c_4 as View)
                }
                val show = showKeyboard
                if (show != null) {
                    if (show) ((holder.e as MultiTypeHandler).payload as KeyboardToggle).show()
                    else      ((holder.e as MultiTypeHandler).payload as KeyboardToggle).hide()
                }
                if (startInput == false) {
                    ((holder.d as LazyValue<*>).value as InputMethodManager)
                        .restartInput(holder.c_4 as View)
                }
            }
            18 -> with(target as AiOfferViewHolder) {
                // Measures the title's current text width and spans the gradient from the left
                // edge to that width, so the gradient covers the drawn text and not the whole
                // view. invalidate redraws the text with the new shader.
                val w = binding.appTitleText.paint.measureText(binding.appTitleText.text.toString())
                val shader = LinearGradient(
                    0f, 0f, w, binding.appTitleText.textSize,
                    intArrayOf(-12417548, -6589749, -2529936), null, Shader.TileMode.CLAMP
                )
                binding.appTitleText.paint.shader = shader
                binding.appTitleText.invalidate()
            }
            19 -> countDown()
            20 -> with(target as androidx.lifecycle.a0_2) {
                val depth = c
                val owner = g
                if (depth == 0) { d = true; owner.c(androidx.lifecycle.w_2.ON_PAUSE) }
                if (b == 0 && d) { owner.c(androidx.lifecycle.w_2.ON_STOP); e = true }
            }
            21 -> with(target as U_2) {
                val loaded = e()
                if (p.compareAndSet(false, true) && loaded) {
                    val coroutineScope = l.coroutineScope
                    val block = androidx.room.b0_2(this, null)
                    ScopeLauncher.launch(coroutineScope, s, null, block, 2)
                }
            }
            22 -> deliverResult()
            23 -> (target as ClearButtonDelegate).setIconVisible(true)
            24 -> with(target as DropdownDelegate) {
                // The popup state is read once, passed to updatePopupState, then stored, so
                // popupShowing matches the state just applied.
                val sel = textView.isPopupShowing
                updatePopupState(sel)
                popupShowing = sel
            }
            25 -> (target as TextInputLayout).e.requestLayout()
            26 -> (target as cf3).d()
            27 -> (target as pq0).b()
            28 -> (target as sx1).c()
            else -> (target as HttpURLConnection).disconnect()
        }
    }
}
