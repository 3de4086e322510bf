/*
 * Forwards many unrelated callback interfaces to one wrapped object. Each instance holds that
 * object in target and a kind code, and each callback casts target to the type it needs before
 * delegating. A callback reached on an instance whose target has another type throws
 * ClassCastException at that cast. The constructors decide target and kind, so a caller must pick
 * the constructor that matches the callbacks it will use. The load callbacks branch on kind: 24
 * means a DASH timing load, and any other kind is handled as an RTP load of an RtspPeriod. Several
 * callbacks post their work to a main-thread or period Handler instead of running it inline.
 */
package app.adapter

import adevents.EventReporter
import adevents.FormHost
import adevents.RewardEvent
import ads.LoadCallback
import ads.LoadError
import ads.PreloadCallback
import ads.ResponseDetails
import adview.AdUtils
import adview.CompositeContent
import adview.Creative
import adview.FormContent
import adview.FormHooks
import adview.FormLoader
import adview.FormPresenter
import adview.HtmlCreative
import adview.HtmlRenderer
import adview.HtmlView
import adview.MraidRenderer
import adview.NativeCreative
import adview.PresenterHooks
import adview.PresenterTask
import adview.ProgressHooks
import adview.RewardedPresenter
import adview.StaticRenderer
import adview.TrackerBinding
import adview.VideoContainer
import adview.VideoController
import adview.VideoCreative
import adview.VideoFrame
import adview.ViewabilityTracker
import android.app.BroadcastOptions
import android.content.Intent
import android.media.AudioAttributes
import android.media.browse.MediaBrowser
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.service.media.MediaBrowserService
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import android.widget.FrameLayout
import audio.AudioSpec
import audio.CapturePolicy
import audio.Spatialization
import breadcrumbs.BreadcrumbHook
import channels.ChannelOpener
import checks.Checks
import collect.KeyComparators
import collect.KeyedBuilder
import collect.ListMultimapImpl
import collect.ListSupplier
import collect.MultimapSpec
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.H_2
import com.google.android.gms.common.api.internal.a_2
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.measurement.internal.zzib
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2
import compat.BroadcastCompat
import compat.Holder
import config.Settings
import crashlytics.BreadcrumbHandler
import crashlytics.BreadcrumbTask
import crashlytics.CrashController
import dash.DashSource
import decoding.ParameterDecoder
import device.DeviceInfo
import errors.ErrorCodes
import events.EventSink
import extractor.ExtractorSink
import extractor.SeekIndex
import extractor.TrackSink
import files.FileJob
import files.FileResultListener
import http.ParameterValues
import http.UrlCodec
import http.ValuesBuilder
import interstitial.InterstitialHandle
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.BindException
import java.nio.channels.FileChannel
import java.util.concurrent.atomic.AtomicBoolean
import ad.parser.ContentCallback
import loading.FailureNotifier
import loading.InterstitialLoader
import logging.Logger
import measurement.ResponseCallback
import mediation.InterstitialMediator
import menu.MenuCallback
import menu.MenuModel
import observers.Observer
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import overlay.ObstructionInfo
import poolstate.PoolDrained
import poolstate.PoolFilled
import providers.Provider
import rewards.RewardedPool
import rtsp.LoaderWrapper
import rtsp.PeriodTask
import rtsp.RtpLoadable
import rtsp.RtspPeriod
import rtsp.UdpUnsupportedException
import scope.ScopeHolder
import session.SessionState
import settings.AppSettings
import source.LoadInfo
import source.SourceCallback
import splitconfig.ConfigParser
import splitconfig.ElementHandler
import splitinstall.PackageContext
import storage.FileBatch
import store.StateStore
import tracking.Channel
import tracking.Param
import upstream.LoadErrorAction
import upstream.Loadable
import upstream.LoaderActions
import upstream.LoaderCallback
import upstream.ParsedLoadable
import windowing.ActivityDelegate

/**
 * Every listed interface is implemented at once, but for a given instance only the methods whose
 * casts match its target can succeed.
 */
class CallbackAdapter :
    BreadcrumbHook,
    EventSink,
    LoadCallback<Any?>,
    SuccessContinuation<Any?, Void?>,
    zabz,
    AdShowListener,
    PreloadCallback,
    FileResultListener,
    ResponseCallback,
    ChannelOpener,
    PresenterHooks,
    FormHooks,
    Provider,
    ElementHandler,
    PAGInterstitialAdInteractionListener,
    MenuCallback,
    LoaderCallback<Loadable>,
    ProgressHooks,
    ExtractorSink,
    SourceCallback,
    ParameterValues {
    /**
     * Holds the one object the callbacks forward to. It is a var so registerHandler can replace it
     * after construction. It stays null after the (kind, flag) constructor until something assigns
     * it.
     */
    @JvmField
    var target: Any? = null

    // Selects which wrapped object this instance forwards to.
    @JvmField
    val kind: Int

    /**
     * Kind 26 gets a new Settings built from the shown arguments. Kind 13 gets an empty HashSet,
     * which dispatch later iterates as its observer set. Every other kind gets an asynchronous
     * Handler on the main looper, whose messages are not held back by synchronization barriers.
     */
    constructor(kind: Int) {
        this.kind = kind

        this.target = when (kind) {
            26 -> Settings(false, 5, 1.0f, 1)
            13 -> HashSet<Any?>()
            else -> Handler.createAsync(Looper.getMainLooper())
        }
    }

    /**
     * Uses kind 0 and a UTF-8 DecodingReader over the stream. releaseBuffer later hands that
     * reader's byte array back to a shared pool, so the reader must be finished with first.
     */
    constructor(stream: InputStream) {
        this.kind = 0

        this.target = DecodingReader(stream, Charsets.UTF_8)
    }

    /**
     * Builds AudioAttributes with content type 0, flags 0 and usage 1, and stores them under kind
     * 23.
     */
    constructor(spec: AudioSpec) {
        this.kind = 23

        val builder = AudioAttributes.Builder()
            .setContentType(0)
            .setFlags(0)
            .setUsage(1)
        val sdkLevel = DeviceInfo.sdkLevel
        // The two gates match the API levels where AudioAttributes.Builder first offers
        // capture-policy (29) and spatialization (32) settings. On older devices those settings
        // are skipped and the defaults remain.
        if (sdkLevel >= 29) {
            CapturePolicy.apply(builder, 1)
        }
        if (sdkLevel >= 32) {
            Spatialization.apply(builder, 0)
        }
        this.target = builder.build()
    }

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Leaves target null. Any callback that casts target to a non-null type fails on this instance
     * until target is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(state: SessionState, store: StateStore, scope: ScopeHolder) {
        this.kind = 27
        this.target = state
    }

    /**
     * Kind 29. The builder backs names, getAll, appendAll and entries.
     */
    constructor(encodedParametersBuilder: ValuesBuilder) {
        this.kind = 29
        this.target = encodedParametersBuilder
    }

    /**
     * Turns an analytics event into a breadcrumb entry and queues it on the handler's disk worker,
     * with no disk work on the caller's thread. If no handler has been registered, the event is
     * dropped. A serialization failure is logged as a warning and is not rethrown.
     */
    override fun onEvent(
        bundle: Bundle,
        name: String?,
    ) {
        val handler = target as BreadcrumbHandler?
        if (handler != null) {
            try {
                val entry = "\$A\$:" + serializeEvent(bundle, name)
                val log = handler.log
                // The offset is relative to the log's start. For example, a log started at 1,000
                // ms and an event at 4,500 ms gives an elapsed time of 3,500 ms.
                val elapsed = System.currentTimeMillis() - log.startTimeMs
                log.workers.diskWorker.submit(BreadcrumbTask(log, elapsed, entry, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Reports opened first and impression second. Both calls happen only when the mediator has a
     * callback, so a show with no callback goes unreported.
     */
    override fun onAdShowed() {
        val mediator = target as InterstitialMediator
        val callback = mediator.adCallback
        if (callback != null) {
            callback.onAdOpened()
            mediator.adCallback.reportAdImpression()
        }
    }

    override fun onAdDismissed() {
        val callback = (target as InterstitialMediator).adCallback
        if (callback != null) {
            callback.onAdClosed()
        }
    }

    override fun onAdClicked() {
        val callback = (target as InterstitialMediator).adCallback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    /**
     * For kind 24 the cancelled load goes to the DASH source as a timing load, with the elapsed
     * and duration times passed through. Other kinds only cast the loadable to RtpLoadable.
     */
    override fun onLoadCanceled(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean,
    ) {
        when (kind) {
            24 -> {
                val parsedLoadable = loadable as ParsedLoadable
                (target as DashSource).onTimingLoadCanceled(parsedLoadable, elapsedRealtimeMs, loadDurationMs)
            }
            else -> {
                loadable as RtpLoadable
            }
        }
    }

    /**
     * For kind 24, a timing load's result sets the source's clock offset, then the manifest is
     * processed. For other kinds, the RTP branch either ends the matching loader or moves the
     * period to TCP.
     */
    override fun onLoadCompleted(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
    ) {
        when (kind) {
            24 -> {
                val parsedLoadable = loadable as ParsedLoadable
                val source = target as DashSource
                val counter = LoadInfo.idCounter
                val taskId = parsedLoadable.taskId
                val dataSource = parsedLoadable.dataSource
                val uri = dataSource.lastUri
                val headers = dataSource.lastHeaders
                // LoadInfo is built from the data source's last response headers, so it reflects
                // the final request after any redirects.
                val info = LoadInfo(headers)
                source.events.loadCompleted(info, parsedLoadable.type)
                // The offset is the loaded server time minus local elapsed time. For example, a
                // result of 10,000 with elapsedRealtimeMs 4,000 gives a timeOffsetMs of 6,000.
                source.timeOffsetMs = (parsedLoadable.result as Long) - elapsedRealtimeMs
                source.processManifest(true)
            }
            else -> {
                val rtpLoadable = loadable as RtpLoadable
                val period = target as RtspPeriod
                // A nonzero buffered position cancels the wrapper that owns this loadable and sets
                // the client state to 1. With nothing buffered and UDP still in use, the period is
                // asked to retry over TCP instead.
                if (period.bufferedPositionUs != 0L) {
                    for (i in period.loaderWrappers.indices) {
                        val wrapper = period.loaderWrappers[i] as LoaderWrapper
                        // === compares identity, so only the very same loadable object matches.
                        // The break stops at the first match.
                        if (wrapper.loadInfo.loadable === rtpLoadable) {
                            wrapper.cancel()
                            break
                        }
                    }
                    period.client.state = 1
                    return
                }
                if (!period.usingTcp) {
                    RtspPeriod.retryWithTcp(period)
                }
            }
        }
    }

    /**
     * Keys are stored encoded and decoded on the way out. If two stored keys decode to the same
     * text, they become one entry in the returned set.
     */
    override fun names(): Set<String> {
        val keys = ((target as ValuesBuilder).values as Map<String, *>).keys
        return keys.map {
            UrlCodec.decodeDefaults(0, 0, it, 15, false)
        }.toSet()
    }

    /**
     * Returns true, marking the submenu as handled, even when the window has no callback to
     * notify.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (target as ActivityDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Holds the lock from n around the update and the call to m. f and q take the same lock, so
     * the three never interleave. The finally block releases the lock even if m throws.
     */
    override fun u(k: ConnectionResult) {
        val c1 = target as a_2
        val lock = c1.n
        lock.lock()
        try {
            c1.k = k
            a_2.m(c1)
        } finally {
            lock.unlock()
        }
    }

    /**
     * A new PackageContext is made on each call, pairing the reached context with that context's
     * own package name.
     */
    override fun get(): Any {
        val context = ((target as H_2).c_4 as l_2).a
        return PackageContext(context, context.packageName)
    }

    /**
     * Reads the module and errorCode attributes of the current element, maps the error name to its
     * code and records the code under the module. A missing attribute throws
     * XmlPullParserException, an unknown error name throws IllegalArgumentException, and an unset
     * map throws IllegalStateException. A repeated module overwrites its earlier code.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun handle() {
        var module: String? = null
        var errorCode: String? = null
        val configParser = target as ConfigParser
        val parser = configParser.parser
        var i = 0
        // Every attribute is scanned without stopping early, so if a name repeats, its last value
        // wins.
        while (i < parser.attributeCount) {
            if ("module" == parser.getAttributeName(i)) {
                module = parser.getAttributeValue(i)
            }
            if ("errorCode" == parser.getAttributeName(i)) {
                errorCode = parser.getAttributeValue(i)
            }
            i++
        }
        if (module == null || errorCode == null) {
            throw XmlPullParserException(
                "'split-install-error' element does not contain 'module'/'errorCode' attributes.",
                parser,
                null
            )
        }
        val code = ErrorCodes.byName[errorCode] as Int?
            ?: throw IllegalArgumentException("$errorCode is unknown error.")
        @Suppress("UNCHECKED_CAST")
        val codesByModule = configParser.builder.errorCodeByModule as MutableMap<Any?, Any?>?
            ?: throw IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set")
        codesByModule[module] = code
        // Skip to the element's end tag.
        while (parser.next() != 3) {
        }
    }

    /**
     * Runs once app settings have loaded. With null settings it only logs and returns an already
     * completed task. Otherwise pending events are flushed before cached reports are sent on the
     * controller's worker executor. trySetResult then completes reportsHandled without throwing if
     * it was already completed.
     */
    override fun then(o1: Any?): Task<Void?> {
        return if ((o1 as AppSettings?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            Tasks.forResult(null)
        } else {
            val holder = target as Holder
            CrashController.flushPendingEvents(holder.value as CrashController)
            val controller = holder.value as CrashController
            controller.coordinator.sendReports(controller.worker.executor, null)
            controller.reportsHandled.trySetResult(null)
            Tasks.forResult(null)
        }
    }

    /**
     * Each show callback forwards unchanged to the wrapped listener and does nothing while target
     * is null.
     */
    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        (target as InterstitialAdShowListener?)?.onAdShowSuccess(molocoAd)
    }

    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
        (target as InterstitialAdShowListener?)?.onAdShowFailed(molocoAdError)
    }

    override fun onAdClicked(molocoAd: MolocoAd) {
        (target as InterstitialAdShowListener?)?.onAdClicked(molocoAd)
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        (target as InterstitialAdShowListener?)?.onAdHidden(molocoAd)
    }

    /**
     * Creates a main-looper Handler on each call and posts the hand-off of the loaded ad to the
     * loader. The loader therefore sees the ad on the main thread, whichever thread the load
     * finished on.
     */
    override fun onAdLoaded(o1: Any?) {
        val interstitialAd = o1 as InterstitialHandle
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(
            com.facebook.appevents.codeless.a_2(19, target as InterstitialLoader, interstitialAd)
        )
    }

    /**
     * Both track callbacks post a PeriodTask to the period's own handler instead of running
     * inline: code 0 here and code 1 for a format change.
     */
    override fun endTracks() {
        val period = target as RtspPeriod
        period.handler.post(PeriodTask(period, 0))
    }

    override fun onFormatChanged() {
        val period = target as RtspPeriod
        period.handler.post(PeriodTask(period, 1))
    }

    /**
     * Only the loader is told, on the main thread, through a FailureNotifier with code 0. The
     * LoadError details are not passed on.
     */
    override fun onFailedToLoad(
        adError: LoadError,
    ) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(FailureNotifier(target as InterstitialLoader, 0))
    }

    /**
     * The name is encoded with flag false and each value with flag true before appending. getAll
     * and names undo this encoding on the way out.
     */
    override fun appendAll(values: Iterable<String>, name: String) {
        val encodedName = UrlCodec.encodeParameter(name, false)
        val encodedValues = values.map { UrlCodec.encodeParameter(it, true) }
        (target as ValuesBuilder).appendAll(encodedValues, encodedName)
    }

    /**
     * Every reported file joins the batch, whether it succeeded or not. One failure clears
     * allSaved, and nothing here sets it back. So allSaved stays true only if it started true and
     * every job succeeded.
     */
    override fun onFileResult(job: FileJob, file: File, success: Boolean) {
        val batch = target as FileBatch
        @Suppress("UNCHECKED_CAST")
        (batch.files as HashSet<Any?>).add(file)
        if (!success) (batch.allSaved as AtomicBoolean).set(false)
    }

    override fun onSeekIndex(seekIndex: SeekIndex) {
    }

    /**
     * The buffer count is raised before logging, so buffer_size_after shows the new size. For
     * example, a pool holding 2 logs 3. Then PoolFilled is posted to the pool state.
     */
    override fun onAdPreloaded(preloadId: String, responseInfo: ResponseDetails) {
        val pool = target as RewardedPool
        pool.bufferSize++
        val channels = listOf(Channel.Firebase)
        pool.tracker.logEvent(
            channels,
            false,
            "ads_load_success",
            Param("ad_format", "rewarded_video"),
            Param("buffer_size_after", pool.bufferSize)
        )
        pool.state.post(PoolFilled.INSTANCE)
    }

    /**
     * A failed preload is only logged with its code and message. It changes neither the buffer
     * count nor the pool state.
     */
    override fun onAdFailedToPreload(preloadId: String, adError: LoadError) {
        val pool = target as RewardedPool
        pool.tracker.logEvent(
            listOf(Channel.Firebase),
            false,
            "ads_load_fail",
            Param("ad_format", "rewarded_video"),
            Param("error_code", adError.code.toString()),
            Param("error_message", adError.message)
        )
    }

    /**
     * Under the shared lock, the first bundle is kept as given and later ones are merged into it
     * with putAll, so a repeated key takes the newer value. A null bundle leaves any stored bundle
     * as it is. The result is then set to ConnectionResult.k before m runs.
     */
    override fun f(j: Bundle?) {
        val c1 = target as a_2
        val lock = c1.n
        lock.lock()
        try {
            val current = c1.j
            if (current == null) {
                c1.j = j
            } else if (j != null) {
                current.putAll(j)
            }
            c1.k = ConnectionResult.k
            a_2.m(c1)
        } finally {
            lock.unlock()
        }
    }

    /**
     * If m is clear and l is set with d0() true, m is set, only f is told of the suspension, and
     * the method returns with l and k intact. In every other case, including a call made while m
     * is already set, m is cleared, the call passes to c, and l and k are reset to null.
     */
    override fun q(i: Int, z: Boolean) {
        val c1 = target as a_2
        val lock = c1.n
        lock.lock()
        try {
            if (!c1.m) {
                val result = c1.l
                if (result != null && result.d0()) {
                    c1.m = true
                    c1.f.onConnectionSuspended(i)
                    return
                }
            }
            c1.m = false
            c1.c.q(i, z)
            c1.l = null
            c1.k = null
        } finally {
            lock.unlock()
        }
    }

    /**
     * The name is encoded exactly as appendAll encodes it, so the lookup matches the stored key. A
     * missing name returns null, not an empty list.
     */
    override fun getAll(name: String): List<String>? {
        val encodedName = UrlCodec.encodeParameter(name, false)
        return (target as ValuesBuilder).getAll(encodedName)?.map {
            UrlCodec.decodeDefaults(0, 0, it, 11, true)
        }
    }

    /**
     * An exhausted pool posts PoolDrained. The buffer count is left unchanged here.
     */
    override fun onAdsExhausted(preloadId: String) {
        (target as RewardedPool).state.post(PoolDrained.INSTANCE)
    }

    /**
     * A failed DASH timing load is reported and logged, and the manifest is still processed
     * without the offset; it is never retried. An RTP error is stored as the preparation error
     * before preparation, and as the playback error after it, except for bind failures.
     */
    override fun onLoadError(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int,
    ): LoadErrorAction {
        when (kind) {
            24 -> {
                val parsedLoadable = loadable as ParsedLoadable
                val source = target as DashSource
                val counter = LoadInfo.idCounter
                val taskId = parsedLoadable.taskId
                val dataSource = parsedLoadable.dataSource
                val uri = dataSource.lastUri
                val headers = dataSource.lastHeaders
                val info = LoadInfo(headers)
                source.events.loadError(info, parsedLoadable.type, error, true)
                Logger.error("DashMediaSource", "Failed to resolve time offset.", error)
                source.processManifest(true)
                return LoaderActions.DONT_RETRY
            }
            else -> {
                val rtpLoadable = loadable as RtpLoadable
                val period = target as RtspPeriod
                if (!period.prepared) {
                    period.preparationError = error
                } else if (error.cause is BindException) {
                    // A busy port is retried a few times before giving up.
                    if (period.bindRetryCount++ < 3) {
                        return LoaderActions.RETRY
                    }
                } else {
                    val trackUri = rtpLoadable.track.uri.toString()
                    // The playback error carries the failing track's URI together with the
                    // original IOException.
                    period.playbackError = io.ktor.utils.io.W_2(trackUri, error)
                }
                return LoaderActions.DONT_RETRY
            }
        }
    }

    /**
     * A statSize of -1 means the descriptor is not a regular file, such as a pipe or socket. It is
     * closed before throwing so it does not leak. Otherwise an AutoCloseInputStream takes
     * ownership of the descriptor and closes it when the stream closes, so the caller must not
     * close it separately.
     */
    @Throws(IOException::class)
    override fun openChannel(): FileChannel {
        val parcelFileDescriptor = target as ParcelFileDescriptor
        if (parcelFileDescriptor.statSize == -1L) {
            parcelFileDescriptor.close()
            throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
    }

    /**
     * The track id is used directly as an index into loaderWrappers, so it must lie inside that
     * list. The type argument is not used in the lookup.
     */
    override fun track(id: Int, type: Int): TrackSink {
        val wrapper = (target as RtspPeriod).loaderWrappers[id] as LoaderWrapper
        return wrapper.output
    }

    /**
     * Each closed menu closes panels for that menu, whatever allMenusAreClosing says.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as ActivityDelegate).closePanels(menu)
    }

    /**
     * Handles the reply for a deferred deep link. Status 200, 204 or 304 with no exception
     * proceeds, and anything else is logged and stops. The fetched flag is set before the body is
     * checked, so an empty or malformed body still counts as fetched. A usable link must be
     * non-empty and openable by at least one activity. Then a _cmp event is logged, the link is
     * saved, and a broadcast is sent.
     */
    override fun onResponse(status: Int, error: IOException?, body: ByteArray?) {
        var statusCodeInt: Int
        val audioSourceId = target as zzib
        val gAudioSource = audioSourceId.g
        // For example, status 500 is logged as 500 and returns. Status 304 keeps statusCodeInt 304
        // and continues like 200.
        if (status != 200 && status != 204) {
            statusCodeInt = 304
            if (status != 304) {
                statusCodeInt = status
                zzib.g(gAudioSource)
                gAudioSource.k.c(
                    statusCodeInt, error,
                    "Network Request for Deferred Deep Link failed. response, exception"
                )
                return
            }
        } else {
            statusCodeInt = status
        }
        // Even an accepted status fails here when an exception came with it.
        if (error != null) {
            zzib.g(gAudioSource)
            gAudioSource.k.c(
                statusCodeInt, error,
                "Network Request for Deferred Deep Link failed. response, exception"
            )
            return
        }
        val mDataplaceConfig = audioSourceId.f
        zzib.e(mDataplaceConfig)
        mDataplaceConfig.deepLinkFetched.set(true)
        if (body == null || body.isEmpty()) {
            zzib.g(gAudioSource)
            gAudioSource.o.a("Deferred Deep Link response empty.")
            return
        }
        // String(body) decodes with the platform default charset, which is UTF-8 on Android.
        val jsonOrStringBody = String(body)
        try {
            val response = JSONObject(jsonOrStringBody)
            val dataplaceUrl = response.optString("deeplink", "")
            if (TextUtils.isEmpty(dataplaceUrl)) {
                zzib.g(gAudioSource)
                gAudioSource.o.a("Deferred Deep Link is empty.")
                return
            }
            val gclId = response.optString("gclid", "")
            val gBraid = response.optString("gbraid", "")
            val gSource = response.optString("gad_source", "")
            // A missing timestamp defaults to 0.0. A missing gclid, gbraid or gad_source defaults
            // to an empty string.
            val timestamp = response.optDouble("timestamp", 0.0)
            val bundle = Bundle()
            val mGoogleAnalyticsContext = audioSourceId.j
            zzib.e(mGoogleAnalyticsContext)
            val ownerScion = mGoogleAnalyticsContext.owner as zzib
            if (!TextUtils.isEmpty(dataplaceUrl)) {
                val mContext = ownerScion.b
                val intent = Intent("android.intent.action.VIEW", Uri.parse(dataplaceUrl))
                // With flags 0 this lists every activity that can VIEW the link. A null or empty
                // list falls through to the validation-failure log.
                val resolveInfos =
                    mContext.packageManager.queryIntentActivities(intent, 0)
                if (resolveInfos != null && resolveInfos.isNotEmpty()) {
                    if (!TextUtils.isEmpty(gBraid)) {
                        bundle.putString("gbraid", gBraid)
                    }
                    if (!TextUtils.isEmpty(gSource)) {
                        bundle.putString("gad_source", gSource)
                    }
                    // gclid is always put, even when empty. gbraid and gad_source are put only
                    // when non-empty.
                    bundle.putString("gclid", gclId)
                    bundle.putString("_cis", "ddp")
                    audioSourceId.n_2.O0("auto", "_cmp", bundle)
                    if (TextUtils.isEmpty(dataplaceUrl)) {
                        return
                    }
                    try {
                        val editor =
                            mContext.getSharedPreferences(
                                "google.analytics.deferred.deeplink.prefs",
                                0,
                            ).edit()
                        editor.putString("deeplink", dataplaceUrl)
                        // The double is stored as its raw bit pattern in a long, so a reader must
                        // convert it back with Double.longBitsToDouble.
                        editor.putLong("timestamp", java.lang.Double.doubleToRawLongBits(timestamp))
                        // commit writes synchronously and returns false on failure. In that case
                        // no broadcast is sent.
                        if (!editor.commit()) {
                            return
                        }
                    } catch (persistError: RuntimeException) {
                        val mGoogleAnalytics = ownerScion.g
                        zzib.g(mGoogleAnalytics)
                        mGoogleAnalytics.h.b(persistError, "Failed to persist Deferred Deep Link. exception")
                        return
                    }
                    val deepLinkIntent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                    val broadcastContext = ownerScion.b
                    // Below API 34 a plain broadcast is sent. From API 34 the options bundle built
                    // by BroadcastCompat is attached.
                    if (Build.VERSION.SDK_INT < 34) {
                        broadcastContext.sendBroadcast(deepLinkIntent)
                        return
                    }
                    BroadcastCompat.send(
                        broadcastContext,
                        deepLinkIntent,
                        BroadcastCompat.configure(BroadcastOptions.makeBasic()).toBundle()
                    )
                    return
                }
            }
            zzib.g(gAudioSource)
            gAudioSource.k.d(
                "Deferred Deep Link validation failed. gclid, gbraid, deep link",
                gclId,
                gBraid,
                dataplaceUrl
            )
            return
        } catch (parseError: JSONException) {
            zzib.g(gAudioSource)
            gAudioSource.h.b(parseError, "Failed to parse the Deferred Deep Link response. exception")
            return
        }
    }

    /**
     * Entries come from the view that ParameterDecoder.decode builds over the builder, not from
     * the builder's own storage.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return (ParameterDecoder.decode(target as ValuesBuilder) as ValuesView).entries()
    }

    companion object {
        /**
         * Produces a JSON object holding the event name and a parameters object with every bundle
         * key copied. For example, name purchase with bundle {value=5} gives
         * {"name":"purchase","parameters":{"value":5}}. JSONObject.put drops a key whose value is
         * null, and it throws JSONException for non-finite doubles; onEvent catches that
         * exception.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(bundle: Bundle, name: String?): String = JSONObject()
            .apply {
                put("name", name)
                put("parameters", JSONObject().apply {
                    bundle.keySet().forEach {
                        put(it, bundle[it])
                    }
                })
            }.toString()

        /**
         * Each call returns a new spec ordered by KeyComparators.DEFAULT.
         */
        @JvmStatic
        fun newSpec(): MultimapSpec {
            val order = KeyComparators.DEFAULT
            return MultimapSpec(order)
        }
    }

    /**
     * checkArgument requires the map from createMap to be empty, so a builder that returns a
     * filled map fails here. The check happens before that map becomes the multimap's backing map
     * alongside a new ListSupplier.
     */
    fun buildMultimap(): ListMultimapImpl {
        val map = (target as KeyedBuilder).createMap()
        val supplier = ListSupplier()
        val multimap = ListMultimapImpl()
        Checks.checkArgument(map.isEmpty())
        multimap.backingMap = map
        multimap.listSupplier = supplier
        return multimap
    }

    /**
     * Synchronized on this adapter, so concurrent dispatches run one after another. Observers are
     * called in HashSet order, which is unspecified. Adding or removing observers from the same
     * set during the loop makes the iterator throw ConcurrentModificationException.
     */
    @Synchronized
    fun dispatch(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        for (observer in target as HashSet<Observer>) {
            observer.onChanged(value)
        }
    }

    /**
     * Registration needs both a tracker and form content; if either is missing, nothing happens.
     * The ad choices view is registered as an obstruction with the shown codes before tracking
     * starts.
     */
    fun registerView(view: WebView) {
        val presenter = target as FormPresenter
        val tracker = presenter.tracker as ViewabilityTracker?
        if (tracker != null) {
            val content = presenter.content as FormContent?
            if (content != null) {
                val formView = content.view
                val adChoiceOverlay = ObstructionInfo(formView.adChoicesView, 3, 10)
                tracker.register(view, adChoiceOverlay)
                tracker.start()
            }
        }
    }

    /**
     * Keeps the cause only when one is given, so a null cause does not end up as an explicit null
     * cause.
     */
    fun onPreparationFailed(message: String, cause: IOException?) {
        (target as RtspPeriod).preparationError =
            if (cause == null) IOException(message) else IOException(message, cause)
    }

    /**
     * Replaces target with the handler, so onEvent starts forwarding only after this call. The
     * debug line is written only when the tag allows level 3, which is DEBUG.
     */
    override fun registerHandler(handler: BreadcrumbHandler) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Hands the reader's backing array back to the shared pool. Since the pool may give that array
     * out again, the reader must not be read afterwards.
     */
    fun releaseBuffer() {
        val reader = target as DecodingReader
        val pool = BufferPools.shared
        val bytes = reader.byteBuffer.array()
        pool.recycle(bytes)
    }

    /**
     * The new fraction is stored only when progress exists and AdUtils.compare reports that it
     * differs from the current value.
     */
    fun updateProgress(fraction: Float) {
        val presenter = target as RewardedPresenter
        val progress = presenter.progress
        if (progress != null) {
            val requestId = presenter.ad.requestId
            if (AdUtils.compare(progress.fraction, fraction) != 0) {
                progress.fraction = fraction
                progress.reporter as EventReporter
            }
        }
    }

    /**
     * A list becomes a list of media items, a single Parcel becomes one item, and anything else,
     * including null, sends null.
     */
    fun deliverResult(o1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = target as MediaBrowserService.Result<Any?>

        if (o1 is List<*>) {
            val mediaItems = o1.map {
                val parcel = it as Parcel
                // Each parcel is rewound to position 0, so the item is read from the start
                // wherever the parcel's position was left. It is recycled right after the item is
                // built, so it must not be touched again.
                parcel.setDataPosition(0)
                val item: MediaBrowser.MediaItem = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel)
                parcel.recycle()
                item
            }
            result.sendResult(mediaItems)
        } else if (o1 is Parcel) {
            o1.setDataPosition(0)
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(o1))
            o1.recycle()
        } else {
            result.sendResult(null)
        }
    }

    /**
     * A UDP-unsupported error while still on UDP leads to a retry over TCP instead of an error.
     * Any other error, or the same error once on TCP, becomes the playback error.
     */
    fun onPlaybackError(error: io.ktor.utils.io.W_2) {
        val period = target as RtspPeriod
        if (error is UdpUnsupportedException && !period.usingTcp) {
            RtspPeriod.retryWithTcp(period)
        } else {
            period.playbackError = error
        }
    }

    /**
     * Completes the reporter's session, grants the reward once, then replaces the current content
     * in its parent with a newly built view for the ad's creative.
     */
    fun finishPlayback() {
        val presenter = target as RewardedPresenter
        val progress = presenter.progress
        if (progress != null) {
            val requestId = presenter.ad.requestId
            val reporter = progress.reporter as EventReporter
            val session = reporter.session
            if (session != null) {
                session.onComplete()
            }
        }
        // The rewarded flag makes the reward event and the onReward callback happen at most once,
        // even if this method runs again.
        if (!presenter.rewarded) {
            presenter.rewarded = true
            AdUtils.fireEvent(presenter.ad.session, "reward", 1, PresenterTask(presenter, 1))
            val listener = presenter.listener
            if (listener != null) {
                listener.onReward(RewardEvent())
            }
        }
        val creative = presenter.ad.creative
        val content = presenter.currentContent()
        // Replacement happens only when there is a creative and the current content's parent is a
        // ViewGroup. Otherwise only the session and reward steps run.
        val parent: ViewParent? = if (content != null) content.view().parent else null
        if (creative != null && parent is ViewGroup) {
            val layoutMode = presenter.ad.layoutMode
            val group: ViewGroup = parent
            val current = presenter.currentContent()
            if (current != null) {
                // The old content is destroyed before the parent's views are removed.
                current.destroy()
            }
            if (creative is HtmlCreative) {
                group.removeAllViews()
                // Layout mode 3 wraps the creative in a CompositeContent bound to a new tracker.
                // Other modes render the creative directly into the group.
                if (layoutMode == 3) {
                    // Any previous tracker is finished before a new one replaces it, so only one
                    // tracker stays active for the presenter.
                    val oldTracker = presenter.tracker
                    if (oldTracker != null) {
                        oldTracker.finish()
                    }
                    val tracker = ViewabilityTracker.create(creative, 2, null, group.context)
                    presenter.tracker = tracker
                    val context = group.context
                    val binding = TrackerBinding(tracker, context)
                    val callback = ContentCallback(presenter, 15)
                    val composite = CompositeContent(binding, creative, callback)
                    // The presenter keeps only a WeakReference, so the content is kept alive by
                    // the view hierarchy it is added to.
                    presenter.contentRef = WeakReference(composite)
                    // -1 is MATCH_PARENT for both width and height, so the new view fills the
                    // cleared group.
                    val params = FrameLayout.LayoutParams(-1, -1)
                    group.addView(composite.htmlView as HtmlView, params)
                } else {
                    val oldTracker = presenter.tracker
                    if (oldTracker != null) {
                        oldTracker.finish()
                    }
                    presenter.tracker = ViewabilityTracker.create(creative, 2, null, group.context)
                    // Format "mraid" selects MraidRenderer, and any other format selects
                    // StaticRenderer.
                    val renderer: HtmlRenderer = if ("mraid" == creative.format) {
                        MraidRenderer(group.context)
                    } else {
                        StaticRenderer(group.context)
                    }
                    presenter.contentRef = WeakReference(renderer)
                    renderer.setListener(ContentCallback(presenter, 15))
                    renderer.render(creative)
                    val params = FrameLayout.LayoutParams(-1, -1)
                    group.addView(renderer.view(), params)
                }
            } else if (creative is VideoCreative) {
                group.removeAllViews()
                if (layoutMode == 3) {
                    val oldTracker = presenter.tracker
                    if (oldTracker != null) {
                        oldTracker.finish()
                    }
                    val tracker = ViewabilityTracker.create(creative, 2, null, group.context)
                    presenter.tracker = tracker
                    val context = group.context
                    val binding = TrackerBinding(tracker, context)
                    val callback = ContentCallback(presenter, 15)
                    val composite = CompositeContent(binding, creative, callback)
                    presenter.contentRef = WeakReference(composite)
                    val params = FrameLayout.LayoutParams(-1, -1)
                    group.addView(composite.videoView as VideoContainer, params)
                } else {
                    val oldTracker = presenter.tracker
                    if (oldTracker != null) {
                        oldTracker.finish()
                    }
                    presenter.tracker = ViewabilityTracker.create(creative, 2, null, group.context)
                    val context = group.context
                    val callback = ContentCallback(presenter, 15)
                    // Outside layout mode 3 a video plays in a new VideoFrame driven by a
                    // VideoController. The frame is added only after load has been called.
                    val frame = VideoFrame(context)
                    val controller = VideoController(frame, callback)
                    presenter.contentRef = WeakReference(controller)
                    controller.load(creative)
                    group.addView(frame, FrameLayout.LayoutParams(-1, -1))
                }
            } else if (creative is NativeCreative) {
                group.removeAllViews()
                // Native creatives are handed to the presenter to display, and no new tracker is
                // created on this path.
                presenter.showNative(creative, group)
            }
        }
    }

    /**
     * Calls o() on any existing overlay first. Then it loads the default form when html is null or
     * empty, or the given html otherwise, each with the host's custom params and context.
     */
    fun loadForm(creative: Creative, html: String?) {
        val presenter = target as FormPresenter
        val overlay = presenter.overlay as H_2?
        if (overlay != null) {
            overlay.o()
        }
        val host = presenter.host as FormHost
        val customParams = host.customParams
        val loader = FormLoader(customParams)
        if (TextUtils.isEmpty(html)) {
            host.webFormClient
            loader.loadDefault(creative, 1, null, host.context)
        } else {
            host.webFormClient
            loader.loadHtml(creative, html, 1, null, host.context)
        }
    }
}
