/*
 * Implements many unrelated callback and strategy interfaces in one class, and the integer kind
 * chosen at construction decides which role an instance plays. The secondary constructors and
 * companion helpers build the matching target: audio attributes, a text view helper, a spring
 * animation spec, a request array, a deque or a concurrent map. Each callback casts the target to
 * the type its role expects and forwards to it. The roles cover ad preload analytics, streaming
 * load results, security provider lookup, animation queries, suspended view requests, interstitial
 * ad events, sign-in results and task completion latches. Calling a method on an instance built
 * for another kind fails its cast with ClassCastException.
 */
package app.ads4

import app.ads.adapters.MultiCallbackAdapter
import adjustments.AdjustmentRule
import ads.preload.AdPreloadManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import android.media.AudioAttributes
import android.support.v4.media.session.w_2
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Magnifier
import android.widget.TextView
import androidx.work.impl.WorkDatabase_Impl
import audio.AudioApi29
import audio.AudioApi32
import audio.AudioSettings
import callbacks.DisplayCallbacks
import collection.GrowableArray
import com.firebase.ui.auth.IdpResponse
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.iid.FirebaseInstanceId
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import combiners.ArrayMapper
import crypto.CryptoEngine
import crypto.ProviderPolicy
import dash.StreamingMediaSource
import display.ImpressionTimer
import errors.AuthException
import functions.ValueMapper
import geometry.PackedOffset
import handles.SolidColor
import input.CallScreenViewModel
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayDeque
import java.util.ConcurrentModificationException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlinx.serialization.descriptors.SerialDescriptor
import login.AuthRequest
import media.Assertions
import media.Platform
import operators.CombineOperator
import player.AnimationSet
import player.FiniteAnimationSpec
import player.FloatVectorAnimationSpec
import player.GoToCategoryTabEvent
import player.ThresholdAnimations
import pool.PooledEntry
import preload.CategoryUnitResult
import preload.PreloadError
import preload.PreloadResponseInfo
import provider.ProviderViewModel
import ranges.RemoteConfigListenerAdapter
import requests.ViewRequest
import results.ResultFactory
import schema.CacheKey
import selection.ShadowValue
import session.AuthSequenceState
import session.RequestHandle
import session.RequestKey
import session.RequestStore
import signin.SignInViewModel
import springs.DefaultAnimations
import sqlite.SqlConnection
import sqlite.SqlDriver
import sqliteconnection.SupportConnection
import app.sqlite.DatabaseOpenHelper
import textview.TextViewHelper
import timers.Logger2
import timers.TimerCallback
import upstream.ActionEvent
import upstream.LoadTaskRunner
import upstream.LoaderCallback
import upstream.PremiumUserEventType
import util.CharTable

/**
 * Multi-purpose callback; [kind] selects the role and [target] holds the object it works on.
 */
class CallbackAdapter(val target: Any, val kind: Int) : FiniteAnimationSpec, OnFailureListener, ProviderPolicy,
    OnCompleteListener<Any?>, LoaderCallback, TimerCallback, SqlDriver, InterstitialAdListener,
    OnSuccessListener<Any?>, ValueMapper, CategoryUnitResult {

    /**
     * The database is stored as the target with kind 0. A WorkStatementAdapter over the same
     * database is also constructed with kind 3 but is not kept, so its constructor's side effects
     * are its only effect here.
     */
    constructor(database: WorkDatabase_Impl) : this(database, 0) {
        WorkStatementAdapter(database, 3)
    }

    /**
     * Kind 15 pairs with open(), which casts the target back to this helper.
     */
    constructor(openHelper: DatabaseOpenHelper) : this(openHelper, 15)

    /**
     * The target comes from initialTarget. Kind 5 gives an empty deque used by enqueue, and kind
     * 28 gives a concurrent map read by lookupSerializer. Any other kind gives a growable array of
     * view requests for cancelRequests and resumeRequests.
     */
    constructor(kind: Int) : this(initialTarget(kind), kind)

    /**
     * Kind 9 stores platform AudioAttributes that are built once from the settings.
     */
    constructor(settings: AudioSettings) : this(buildAudioAttributes(settings), 9)

    constructor(view: TextView) : this(TextViewHelper(view), 27)

    /**
     * Kind 2 makes this instance a finite animation spec; the animation query methods forward to
     * the spring spec built here.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: GoToCategoryTabEvent?) :
        this(createAnimationSpec(dampingRatio, stiffness, threshold), 2)

    /**
     * The manager's remaining cap grows by one before the event is sent, so buffer_size_after
     * reports the new count (for example 2 becomes 3). Neither preloadId nor responseInfo is used.
     */
    override fun reportLoadSuccess(preloadId: String, responseInfo: PreloadResponseInfo) {
        target as AdPreloadManager
        target.remainingCap += 1
        target.appEventsHelper.sendAnalytics(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ads_load_success",
            KeyValuePair("ad_format", "interstitial"),
            KeyValuePair("buffer_size_after", target.remainingCap)
        )
    }

    /**
     * A failure leaves the cap unchanged and reports the error code as a string, together with the
     * message.
     */
    override fun reportLoadFailure(preloadId: String, adError: PreloadError) {
        target as AdPreloadManager
        target.appEventsHelper.sendAnalytics(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ads_load_fail",
            KeyValuePair("ad_format", "interstitial"),
            KeyValuePair("error_code", adError.code.toString()),
            KeyValuePair("error_message", adError.message)
        )
    }

    override fun onPreload(preloadId: String) {
    }

    /**
     * The failure is logged and the manifest is refreshed with the flag set. NO_RETRY tells the
     * loader not to try again, so one failure ends this attempt. The target is an adapter whose
     * own target is the media source.
     */
    override fun onLoadError(
        loadable: ActionEvent,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int
    ): PremiumUserEventType {
        target as MultiCallbackAdapter
        val callback = target.target as StreamingMediaSource
        Assertions.logError(
            "DashMediaSource",
            "Failed to resolve time offset.",
            error
        )
        callback.updateManifest(true)
        return LoadTaskRunner.NO_RETRY
    }

    // Tries each preferred security provider in turn and keeps the first failure as the cause.
    @Throws(GeneralSecurityException::class)
    override fun getInstance(algorithm: String): Any? {
        // Providers are tried in this fixed order, and names that the platform does not register
        // are skipped.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0 until 3) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        // Only the first exception is kept. If the first provider throws and the second succeeds,
        // the second's instance is returned and nothing escapes.
        var cause: Exception? = null
        for (provider in providers) {
            try {
                return (target as CryptoEngine).getInstance(algorithm, provider)
            } catch (e: Exception) {
                if (cause == null) {
                    cause = e
                }
            }
        }
        // This is reached when no listed provider is installed, in which case cause is null, or
        // when every installed provider threw.
        throw GeneralSecurityException("No good Provider found.", cause)
    }

    override fun onLoadCompleted(loadable: ActionEvent, elapsedMs: Long, durationMs: Long) {
        target as MultiCallbackAdapter
        // The flag is read while holding Assertions.lock, so the read synchronizes with any writer
        // that holds the same lock. When the flag is set, the adapter's onTimeResolved runs
        // instead of the failure path.
        val initialized = synchronized(Assertions.lock) { Assertions.initialized }
        if (!initialized) {
            // The time source is not ready yet, so the offset counts as failed.
            val error = IOException(ConcurrentModificationException())
            val callback = target.target as StreamingMediaSource
            Assertions.logError("DashMediaSource", "Failed to resolve time offset.", error)
            callback.updateManifest(true)
        } else {
            target.onTimeResolved()
        }
    }

    /**
     * The single value is wrapped in a one-element array so that the array-based combiner can take
     * it.
     */
    override fun apply(obj: Any?): Any? {
        return ((target as CombineOperator).combiner as ArrayMapper).apply(arrayOf<Any?>(obj))
    }

    /**
     * The target maps each descriptor to an inner map keyed by cache key. An unknown descriptor
     * yields null rather than an exception.
     */
    fun lookupSerializer(descriptor: SerialDescriptor, key: CacheKey): Any? {
        val map = (target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        return map?.get(key)
    }

    override fun onLoadCanceled(loadable: ActionEvent, elapsedMs: Long, durationMs: Long, released: Boolean) {}

    /**
     * This forwards to the spring spec from the kind 2 constructor, as do the velocity,
     * end-velocity and duration queries below.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        first: GoToCategoryTabEvent?,
        second: GoToCategoryTabEvent?,
        velocity: GoToCategoryTabEvent?
    ): GoToCategoryTabEvent? {
        return (target as FloatVectorAnimationSpec).getValueFromNanos(playTimeNanos, first, second, velocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        first: GoToCategoryTabEvent?,
        second: GoToCategoryTabEvent?,
        velocity: GoToCategoryTabEvent?
    ): GoToCategoryTabEvent? {
        return (target as FloatVectorAnimationSpec).getVelocityFromNanos(playTimeNanos, first, second, velocity)
    }

    /**
     * The continuations are copied out before any is cancelled. The final check requires each
     * cancellation to remove its request from the array, and walking a shrinking array by index
     * would skip entries.
     */
    fun cancelRequests(e: CancellationException) {
        val requests = target as GrowableArray
        val curSize = requests.size

        val requestsToCancel = Array(curSize) { i -> (requests.content[i] as ViewRequest).continuation }

        repeat(times = curSize) { i ->
            requestsToCancel[i].cancel(e)
        }

        // If a request is still present after every continuation was cancelled, check throws
        // IllegalStateException with this message.
        check(requests.isEmpty()) { "uncancelled requests present" }
    }

    fun resumeRequests() {
        val requests = target as GrowableArray
        for (i in 0 until requests.size) {
            val continuation = (requests.content[i] as ViewRequest).continuation
            continuation.resumeWith(Result.success(Unit))
        }
        // The array is cleared only after every continuation has been resumed with a successful
        // Unit result.
        requests.clear()
    }

    override fun getEndVelocity(
        first: GoToCategoryTabEvent?,
        second: GoToCategoryTabEvent?,
        result: GoToCategoryTabEvent?
    ): GoToCategoryTabEvent? {
        return (target as FloatVectorAnimationSpec).getEndVelocity(first, second, result)
    }

    fun pollRequest(): RequestHandle? {
        target as AuthSequenceState
        val store = target.store as RequestStore
        // Setting the active flag and taking the request for this key happen under the store's
        // lock. Another thread that locks the store sees both changes or neither. When the store
        // holds nothing for the key, the result is null.
        val value = synchronized(store) {
            target.setActive(true)
            store.take((target.key as RequestKey).id)
        }
        return if (value != null) RequestHandle(value, 0) else null
    }

    fun onIdle() {}

    override fun getDurationNanos(
        first: GoToCategoryTabEvent?,
        second: GoToCategoryTabEvent?,
        velocity: GoToCategoryTabEvent?
    ): Long {
        return (target as FloatVectorAnimationSpec).getDurationNanos(first, second, velocity)
    }

    /**
     * Locking this adapter serializes concurrent enqueue calls on one instance. Key and value are
     * cleared first, so an entry waiting in the deque holds no stale references.
     */
    @Synchronized
    fun enqueue(mediaChunkIterator: PooledEntry) {
        mediaChunkIterator.key = null
        mediaChunkIterator.value = null
        target as ArrayDeque<Any>
        target.offer(mediaChunkIterator)
    }

    override fun onFinish() {
        val timer = target as ImpressionTimer
        val display = timer.display

        // An impression is reported only when the display has both a current message and
        // callbacks. Otherwise the timer's finish does nothing.
        if (display.currentMessage != null && display.callbacks != null) {
            Logger2.logd("Impression timer onFinish for: " + timer.display.currentMessage.info.name as String)
            (timer.display.callbacks as DisplayCallbacks).impressionDetected()
        }
    }

    /**
     * This reports a finite animation after confirming that the target is an animation spec.
     */
    override fun isInfinite(): Boolean {
        target as FloatVectorAnimationSpec
        return false
    }

    /**
     * The event is forwarded only when VungleInterstitialAdapter.k returns non-null for the
     * target. The same guard applies to the end, load-failure, left-application, loaded and start
     * events below.
     */
    override fun onAdClicked(baseAd: BaseAd) {
        val target = this.target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(target) != null) {
            VungleInterstitialAdapter.k(target).onAdClicked(target)
        }
    }

    override fun onFailure(e: Exception) {
        // Kind 7 hands the failure to a sign-in view model. Every other kind expects a
        // ViewModelHolder and sets the failure on its provider view model.
        when (kind) {
            7 -> {
                val exception = ResultFactory.failure(e)
                (target as SignInViewModel).setResult(exception)
            }
            else -> {
                val failure = ResultFactory.failure(e)
                val holder = target as ViewModelHolder
                val viewModel = holder.viewModel as ProviderViewModel
                viewModel.setResult(failure)
            }
        }
    }

    /**
     * The end of the ad maps to the listener's closed callback.
     */
    override fun onAdEnd(baseAd: BaseAd) {
        val target = this.target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(target) != null) {
            VungleInterstitialAdapter.k(target).onAdClosed(target)
        }
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, vungleError: VungleError) {
        val adError = VungleMediationAdapter.getAdError(vungleError)
        val s = VungleMediationAdapter.TAG
        Log.w(s, adError.toString())
        val target = this.target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(target) != null) {
            VungleInterstitialAdapter.k(target).onAdFailedToLoad(target, adError)
        }
    }

    /**
     * Play failures are only logged.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, vungleError: VungleError) {
        val adError = VungleMediationAdapter.getAdError(vungleError)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(baseAd: BaseAd) {}

    override fun onAdLeftApplication(baseAd: BaseAd) {
        val target = this.target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(target) != null) {
            VungleInterstitialAdapter.k(target).onAdLeftApplication(target)
        }
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        val target = this.target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(target) != null) {
            VungleInterstitialAdapter.k(target).onAdLoaded(target)
        }
    }

    /**
     * The start of the ad maps to the listener's opened callback.
     */
    override fun onAdStart(baseAd: BaseAd) {
        val target = this.target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(target) != null) {
            VungleInterstitialAdapter.k(target).onAdOpened(target)
        }
    }

    /**
     * Each completion counts the latch down once, whatever the task's outcome. A thread waiting on
     * the latch wakes once the expected number of tasks have finished.
     */
    override fun onComplete(task: Task<Any?>) {
        @Suppress("UNUSED_VARIABLE")
        val ref = FirebaseInstanceId.j
        (target as CountDownLatch).countDown()
    }

    /**
     * The file name is unused; each call wraps the helper's writable database in a new connection.
     */
    override fun open(fileName: String): SqlConnection {
        return SupportConnection((target as DatabaseOpenHelper).writableDatabase)
    }

    /**
     * The list holds the providers fetched for the account. If it contains the response's
     * provider, sign-in proceeds with the stored credential. An empty list fails with code 3.
     * Otherwise, for example with two providers and no match, the user is prompted for the first
     * listed provider.
     */
    override fun onSuccess(obj: Any?) {
        val fetchedProviders = obj as List<*>
        val holder = target as w_2
        val contains = fetchedProviders.contains((holder.c_4 as IdpResponse).e())
        val request = holder.e as AuthRequest
        if (contains) {
            request.signInWithCredential(holder.d as AuthCredential)
        } else if (fetchedProviders.isEmpty()) {
            request.setResult(ResultFactory.failure(AuthException(3, "No supported providers.")))
        } else {
            request.promptExistingProvider(fetchedProviders[0] as String, holder.c_4 as IdpResponse)
        }
    }

    /**
     * The selection is computed for the new position, and the handle state follows from it: a
     * collapsed selection shows the cursor handle and any other shows the selection handle.
     */
    fun update(value: CallScreenViewModel, position: Long, isStartOfSelection: Boolean, adjustment: AdjustmentRule) {
        val selection = ShadowValue.computeSelection(
            target as ShadowValue,
            value,
            position,
            isStartOfSelection,
            false,
            adjustment,
            false
        )

        val mode: SolidColor = if (RemoteConfigListenerAdapter.isCollapsed(selection)) {
            SolidColor.Cursor
        } else {
            SolidColor.Selection
        }

        (target as ShadowValue).setHandleState(mode)
    }

    /**
     * The packed offset is split into x and y for Magnifier.show; size and cornerRadius are not
     * used.
     */
    fun showMagnifier(sourceCenter: Long, size: Long, cornerRadius: Float) {
        val magnifier = target as Magnifier

        val x: Float = PackedOffset.getX(sourceCenter)
        val y: Float = PackedOffset.getY(sourceCenter)

        magnifier.show(x, y)
    }

    /**
     * Kind 24 stores a string as its target and prints it.
     */
    override fun toString(): String {
        return when (kind) {
            24 -> target as String
            else -> super.toString()
        }
    }

    companion object {
        /**
         * The arguments map in order to row index, row span, column index, column span and
         * selected, with heading always false. The result is wrapped as kind 6.
         */
        @JvmStatic
        fun obtainInstance(i2: Int, i3: Int, i4: Int, i5: Int, z1: Boolean): CallbackAdapter {
            val obtain: AccessibilityNodeInfo.CollectionItemInfo =
                AccessibilityNodeInfo.CollectionItemInfo.obtain(i2, i3, i4, i5, false, z1)
            return CallbackAdapter(obtain, 6)
        }

        /**
         * Any kind other than 5 or 28, including 0, gets a request array with room for 16 entries.
         */
        private fun initialTarget(kind: Int): Any {
            return when (kind) {
                5 -> {
                    @Suppress("UNUSED_VARIABLE")
                    val chars = CharTable.chars
                    ArrayDeque<Any>(0)
                }
                28 -> ConcurrentHashMap<Any, Any>(16)
                else -> GrowableArray(arrayOfNulls<ViewRequest>(16))
            }
        }

        /**
         * Content type, flags and usage always apply. Capture policy is set only on API 29 and
         * above, and spatialization behavior only on API 32 and above, because the builder lacks
         * those methods on older releases. For example, sdkInt 30 sets capture policy but not
         * spatialization.
         */
        private fun buildAudioAttributes(settings: AudioSettings): AudioAttributes {
            val builder = AudioAttributes.Builder()
                .setContentType(settings.contentType)
                .setFlags(settings.flags)
                .setUsage(settings.usage)
            val sdkInt = Platform.sdkInt
            if (sdkInt >= 29) {
                AudioApi29.setAllowedCapturePolicy(builder, settings.allowedCapturePolicy)
            }
            if (sdkInt >= 32) {
                AudioApi32.setSpatializationBehavior(builder, settings.spatializationBehavior)
            }
            return builder.build()
        }

        private fun createAnimationSpec(
            dampingRatio: Float,
            stiffness: Float,
            threshold: GoToCategoryTabEvent?
        ): FloatVectorAnimationSpec {
            // A non-null threshold selects threshold animations, while null uses the defaults with
            // the same damping and stiffness.
            val animations: AnimationSet = if (threshold != null) {
                ThresholdAnimations(dampingRatio, stiffness, threshold)
            } else {
                DefaultAnimations(dampingRatio, stiffness)
            }
            return FloatVectorAnimationSpec(animations)
        }
    }
}
