/*
 * Bundles many unrelated callback and helper roles into one class. Each constructor picks a role,
 * records it in kind, and stores that role's two collaborators in payload and state. Most methods
 * cast those two fields to the types their role expects, so a method should only be called on an
 * instance built for its role, or the cast throws ClassCastException. The roles here cover MRAID
 * banner and VPAID events, interstitial mediation callbacks, RTSP session replies, a keyed lock
 * registry, SQLite schema upgrades, stack-trace trimming, HTTP statements, task cleanup,
 * operation-state publishing, a frozen map and a keystore spec. Some roles nest: the interstitial
 * callbacks reach the engine through a second CompositeHandler held in payload.
 */
package app.runtime

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.U_2

import ad.banner.Action
import ad.banner.AdChoicesDialog
import ad.banner.AdErrorCode
import banner.AdEventListener
import ad.banner.AdLog
import banner.AdViewHost
import ad.banner.BannerAdView
import banner.BannerController
import banner.ClickEvent
import banner.ContextKey
import ad.banner.DispatchAdapter
import ad.banner.MediationAdEngine
import ad.banner.MonitoringEvent
import banner.MraidWebView
import banner.ProgressStat
import banner.ResizeContainer
import banner.ShadowValue
import banner.StatContext

import bridge.BillingManager
import app.bridge.JobKey

import cache.DialogButtonListener

import app.ad.StringResources

import app.coroutines.HttpClient

import collect.AdContext
import collect.ImmutableItems

import com.google.android.gms.common.api.internal.H_2
import com.google.android.gms.measurement.internal.zzob
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import coroutines.SuspendTask

import describe.DescribeResponse

import diagnostics.DebugLog

import errors.unwrapCancellation

import events.PendingEvent

import future.SettableResult

import handler.FormatError
import handler.LayoutChangeHandler

import helpers.Utils

import index.CollectionIndex

import interstitial.InterstitialAdHolder
import interstitial.InterstitialListener

import io.ktor.utils.io.t_2

import keys.KeySpecHolder

import listeners.DynamicNavFragment

import lock.WriteLock

import logging.ColorUtils

import media.Assertions
import media.StringUtils

import mediation.MediationAdapter

import model.ResourcePath

import options.OptionsResponse

import orientation.OrientationSetting

import org.json.JSONObject

import com.landetor.core.events.AppEventsHelper

import playback.LogBatch

import plugins.SaveBodyKeys

import registry.TaskRegistry

import request.HttpRequestHolder

import resize.ActionRequest

import rtsp.AdSizeSpec
import rtsp.BackNavigationEvent
import rtsp.DataLoader
import rtsp.KeepAliveMonitor
import rtsp.MediaDescription
import rtsp.RtpLoadInfo
import rtsp.RtspMediaTrack
import rtsp.RtspTrack
import rtsp.SeekableTimeline
import rtsp.SessionDescription
import rtsp.SessionHeaders
import rtsp.SessionTiming
import rtsp.TrackTiming

import runnables.DispatchRunnable

import schema.SchemaMigration
import schema.SchemaRowConsumer

import session.SessionHeader

import setup.SetupResponse

import sqlite.BindingCursorFactory

import stacktrace.ImageLoader

import tracking.StatTracker

import belnofen.internal.DensityUtils

import work.OperationFailure
import work.OperationSuccess
import work.WorkOperation

import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException

class CompositeHandler : WorkOperation, Action, AdEventListener, ImageLoader, OnCompleteListener<Any?>, InterstitialListener {
    /**
     * Role tag set once by each constructor; only toString reads it, to label kind 8 as an HTTP
     * statement.
     */
    val kind: Int
    /**
     * First collaborator of the current role; its type depends on the constructor, for example a
     * LayoutChangeHandler bridge, an SQLiteDatabase, a HashMap of locks or an HttpRequestHolder
     * template.
     */
    var payload: Any? = null
    /**
     * Second collaborator; for the kind 10 snapshot role it starts null and getSnapshot later
     * stores a frozen copy of payload here.
     */
    var state: Any? = null

    /**
     * General constructor: o1 goes to state and o2 to payload, the reverse of the four-argument
     * constructor further down.
     */
    constructor(i: Int, o1: Any?, o2: Any?) {
        kind = i
        state = o1
        payload = o2
    }

    /**
     * While expandDialog is non-null, an update to visible is dropped; every update to hidden, and
     * updates to visible when there is no dialog, reach the bridge's setViewable.
     */
    override fun onVisibilityChanged(z: Boolean) {
        if (z && (state as BannerAdView).expandDialog != null) {
            return
        }

        (payload as LayoutChangeHandler).setViewable(z)
    }

    /**
     * Forwards the stored ClickEvent to whatever click handler the host has at call time; with no
     * handler the click is dropped.
     */
    override fun dispatchClick() {
        val n1 = (state as AdViewHost).clickHandler

        if (n1 == null) {
            return
        }

        n1.handleClick(payload as ClickEvent)
    }

    /**
     * Runs when either bridge's page finishes loading. It announces supported features and the
     * placement, syncs viewability and state, then fires the ready event; only the primary bridge
     * goes on to the viewability tracker and the onViewLoaded callback.
     */
    override fun onPageLoaded(l_: LayoutChangeHandler, view: WebView) {
        val d1 = state as BannerAdView
        // The second bridge is told apart by identity (===), so any other bridge instance counts
        // as primary.
        val source = if (l_ === d1.secondBridge) " second " else " primary "
        AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: onPageLoaded callback from " + source + "webview")

        val list = ArrayList<String>()
        val activity = d1.activityRef.get() as Activity?
        val video = d1.webView
        // inlineVideo is offered only when the activity reference still resolves, the web view
        // exists and the helper check returns true.
        val flag = if (activity != null && video != null) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.l_2.m(video, activity)
        } else {
            false
        }

        if (flag) {
            list.add("'inlineVideo'")
        }

        // vpaid is always listed, so the supports list is either 'inlineVideo','vpaid' or just
        // 'vpaid'.
        list.add("'vpaid'")

        // The single quotes come from the list items, so the script reads
        // mraidbridge.setSupports('inlineVideo','vpaid').
        l_.runScript("mraidbridge.setSupports(" + TextUtils.join(",", list) + ")")
        // JSONObject.quote turns inline into the JavaScript string literal "inline".
        l_.runScript("mraidbridge.setPlacementType(" + JSONObject.quote("inline") + ")")

        // Viewability sent to the page follows the bridge's own web view flag and is false when
        // the bridge has no MraidWebView.
        val h2 = l_.webView as MraidWebView?
        l_.setViewable(h2 != null && h2.viewable)

        val currentPosition = d1.expandDialog

        // The state is set before fireReadyEvent, so it is already current when the ready event
        // runs; an expand dialog on screen means expanded, anything else default.
        if (currentPosition != null && currentPosition.isShowing) {
            d1.setState("expanded")
        } else {
            d1.setState("default")
        }

        l_.runScript("mraidbridge.fireReadyEvent()")

        // Primary-only block: a load in the second bridge neither touches the tracker nor raises
        // onViewLoaded.
        if (l_ !== d1.secondBridge) {
            val holder = d1.adHolder
            if (holder != null) {
                val tracker = (holder.controller as BannerController).viewabilityTracker as H_2?
                tracker?.a()
            }

            d1.listener?.onViewLoaded(view)
        }
    }

    /**
     * Handles an MRAID resize request. It succeeds only from the default state, with properties
     * already stored by onSetResizeProperties, and with both container and web view visible on
     * screen. Each failure logs, reports a resize error to the bridge and returns false.
     */
    override fun onResize(): Boolean {
        val d1 = state as BannerAdView
        val bridge = payload as LayoutChangeHandler
        // Kotlin != on strings compares contents, so resized, expanded or any other state is
        // refused here.
        if (d1.mraidState != "default") {
            AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: Unable to resize - wrong state for resize - " + d1.mraidState)
            bridge.notifyError("resize", "wrong state for resize " + d1.mraidState)
            return false
        }
        val properties = d1.resizeProperties
        if (properties == null) {
            AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: Unable to resize - resize properties not set")
            bridge.notifyError("resize", "resize properties not set")
            return false
        }
        val container = d1.container
        if (container != null) {
            val view = d1.webView
            if (view != null) {
                // Fresh rects are stored into the properties so the steps below read positions
                // measured at this moment.
                properties.containerRect = Rect()
                properties.viewRect = Rect()
                // getGlobalVisibleRect returns false when a view has no visible part, which leads
                // to the views-not-visible error.
                if (container.getGlobalVisibleRect(properties.containerRect as Rect) && view.getGlobalVisibleRect(properties.viewRect as Rect)) {
                    // The new ResizeContainer is stored on the view before validation; the
                    // close-button check clears it again if the resize is refused.
                    val l3_ = ResizeContainer(d1.context)
                    d1.resizeContainer = l3_

                    val props = d1.resizeProperties
                    val viewRect = props.viewRect as Rect?
                    val containerRect = props.containerRect as Rect?
                    if (viewRect != null && containerRect != null) {
                        // The position is the web view's offset inside the container plus the
                        // requested offset. Example: view top 300, container top 100 and offsetY
                        // 20 give top 220.
                        val top = viewRect.top - containerRect.top + props.offsetY
                        props.top = top
                        props.left = viewRect.left - containerRect.left + props.offsetX
                        // Without offscreen permission, an overflowing creative is pulled back so
                        // its bottom or right edge meets the container edge. Example: container
                        // height 800, top 700 and height 250 give top 550.
                        if (!props.allowOffscreen) {
                            if (top + props.height > containerRect.height()) {
                                AdLog.debug(null, "MraidPresenter\$ResizeHelper: Try to reposition creative vertically because of resize allowOffscreen:false and out of max size properties")
                                props.top = (props.containerRect as Rect).height() - props.height
                            }
                            if (props.left + props.width > (props.containerRect as Rect).width()) {
                                AdLog.debug(null, "MraidPresenter\$ResizeHelper: Try to reposition creative horizontally because of resize allowOffscreen:false and out of max size properties")
                                props.left = (props.containerRect as Rect).width() - props.width
                            }
                        }
                        // Size and margins place the resize container at the computed offset
                        // inside the original container.
                        val params = FrameLayout.LayoutParams(props.width, props.height)
                        params.topMargin = props.top
                        params.leftMargin = props.left
                        l3_.layoutParams = params
                        l3_.setCloseGravity(props.closePosition)
                    } else {
                        AdLog.debug(null, "MraidPresenter\$ResizeHelper: Setup views before resizing")
                    }

                    // the close button must stay inside the visible part of the container
                    val checked = d1.resizeProperties
                    val closeContainer = d1.resizeContainer
                    val closeVisible: Boolean
                    // With no container rect the check fails outright. Otherwise Gravity.apply
                    // places a square of closeSize at closePosition inside the ad rect, and that
                    // square must lie within the visible area.
                    if (checked.containerRect as Rect? == null) {
                        closeVisible = false
                    } else {
                        val bounds = checked.containerRect as Rect
                        // visibleArea starts at the ad's own top-left, so only overflow past the
                        // container's right or bottom edge fails. Example: container 0,0-1000,800
                        // and an ad at left 900 with width 300 give a right-aligned 50px close
                        // area at 1150-1200, which is rejected.
                        val visibleArea = Rect(checked.left, checked.top, bounds.right, bounds.bottom)
                        val left = checked.left
                        val top = checked.top
                        val adArea = Rect(left, top, checked.width + left, checked.height + top)
                        val closeArea = Rect()
                        val gravity = checked.closePosition
                        val size = closeContainer.closeSize
                        Gravity.apply(gravity, size, size, adArea, closeArea)
                        closeVisible = visibleArea.contains(closeArea)
                    }
                    if (!closeVisible) {
                        AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: Unable to resize - close button is out of visible range")
                        bridge.notifyError("resize", "close button is out of visible range")
                        d1.resizeContainer = null
                        return false
                    }

                    // The web view is detached first because an Android view may have only one
                    // parent; addView would throw otherwise.
                    val parent = d1.webView.parent as ViewGroup?
                    parent?.removeView(d1.webView)

                    // LayoutParams(-1, -1) is MATCH_PARENT on both axes, so the web view fills the
                    // resize container.
                    d1.resizeContainer.addView(
                        d1.webView,
                        FrameLayout.LayoutParams(-1, -1)
                    )

                    // Closing the resize container is routed to a DispatchAdapter built from this
                    // listener with code 6.
                    d1.resizeContainer.setOnCloseListener(DispatchAdapter(this, 6))

                    // The view tree is changed only after every check has passed, so a refused
                    // resize leaves the original layout untouched.
                    d1.container.addView(d1.resizeContainer)

                    d1.setState("resized")

                    val holder = d1.adHolder
                    if (holder != null) {
                        // If a tracker exists, its ShadowValue starts only when the view state is
                        // active, not finished, and either forced or not hidden; resized is then
                        // set in every case.
                        val tracker = (holder.controller as BannerController).viewabilityTracker as H_2?
                        if (tracker != null) {
                            val shadow = tracker.c_4 as ShadowValue
                            val viewState = shadow.viewState
                            if (!viewState.finished && viewState.active && (viewState.forced || !viewState.hidden)) {
                                shadow.start()
                            }
                            viewState.resized = true
                        }
                    }

                    return true
                }
                // Reached when either the container or the web view has an empty global visible
                // rect.
                AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: Unable to resize - views not visible")
                bridge.notifyError("resize", "views not visible")
                return false
            }
        }
        // Reached when the container or the web view is null.
        AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: Unable to resize - views not initialized")
        bridge.notifyError("resize", "views not initialized")
        return false
    }

    /**
     * Four-argument form: o1 goes to payload and o2 to state; the Boolean is not stored.
     */
    constructor(o1: Any?, o2: Any?, z: Boolean, i: Int) {
        kind = i
        payload = o1
        state = o2
    }

    /**
     * Keystore role (kind 12): payload is the private odt_storage preferences, and state is a
     * KeySpecHolder with no cached key yet and a spec for the named key alias.
     */
    constructor(context: Context) {
        kind = 12

        payload = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE)
        val g_ = KeySpecHolder()
        g_.cachedKey = null

        DebugLog.log("%s : create specs", "KeyGeneratorSpecCreator")
        // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. GCM with NoPadding is authenticated
        // encryption, and setRandomizedEncryptionRequired(false) lets callers supply their own IV
        // instead of one generated by the keystore.
        g_.spec = KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3)
            .setBlockModes(
                *arrayOf<String>(
                    "GCM"
                )
            )
            .setEncryptionPaddings(
                *arrayOf<String>(
                    "NoPadding"
                )
            )
            .setRandomizedEncryptionRequired(false).build()

        state = g_
    }

    /**
     * Passes an open-URL request to the listener together with the banner; nothing happens if
     * either is absent.
     */
    override fun onOpen(uri: Uri) {
        val d1 = state as BannerAdView
        val k = d1.listener
        if (k != null) {
            val m1 = d1.banner
            if (m1 != null) {
                k.onOpenUrl(m1, uri.toString())
            }
        }
    }

    /**
     * Validates and stores MRAID resize properties. The new ActionRequest is installed on the view
     * first and reset to null on every failure, so after a false return onResize reports the
     * properties as not set.
     */
    override fun onSetResizeProperties(width: Int, height: Int, offsetX: Int, offsetY: Int, closePosition: Int, allowOffscreen: Boolean): Boolean {
        val g_ = ActionRequest()
        g_.allowOffscreen = true
        val d1 = state as BannerAdView
        d1.resizeProperties = g_
        val container = d1.container
        val bridge = payload as LayoutChangeHandler
        if (container == null) {
            AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: Unable to set resize properties: container view for resize is not defined")
            bridge.notifyError("setResizeProperties", "container view for resize is not defined")
            d1.resizeProperties = null
            return false
        }
        // Both sides must be at least 50 before conversion; for example 320x50 passes, while
        // 320x49 fails with the closeable-container error.
        if (width >= 50 && height >= 50) {
            g_.allowOffscreen = allowOffscreen
            val context = d1.context
            // Sizes and offsets are converted through DensityUtils with unit code 1, and the
            // results are truncated to whole pixels.
            val widthPx = DensityUtils.toPixels(context, 1, width.toFloat()).toInt()
            val heightPx = DensityUtils.toPixels(context, 1, height.toFloat()).toInt()
            val offsetXPx = DensityUtils.toPixels(context, 1, offsetX.toFloat()).toInt()
            val offsetYPx = DensityUtils.toPixels(context, 1, offsetY.toFloat()).toInt()
            g_.width = widthPx
            g_.height = heightPx
            g_.offsetX = offsetXPx
            g_.offsetY = offsetYPx
            g_.closePosition = closePosition
            // With offscreen disallowed, the converted size must fit the container's current
            // visible rect; a request 400px wide against a visible container 360px wide is
            // refused.
            if (!allowOffscreen) {
                val rect = Rect()
                d1.container.getGlobalVisibleRect(rect)
                val current = d1.resizeProperties
                if (current.width > rect.width() || current.height > rect.height()) {
                    AdLog.debug(
                        null,
                        "MraidPresenter\$MyMraidBridgeListener: Unable to set resize properties: allowOffscreen is false, maxSize is (" +
                            rect.width() + "," + rect.height() + ") resize properties: (" + d1.resizeProperties.width + "," +
                            d1.resizeProperties.height + ")"
                    )
                    bridge.notifyError("setResizeProperties", "resize properties with allowOffscreen false out of viewport")
                    d1.resizeProperties = null
                    return false
                }
            }
            return true
        }
        AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: Unable to set resize properties: properties cannot be less than closeable container")
        bridge.notifyError("setResizeProperties", "properties cannot be less than closeable container")
        d1.resizeProperties = null
        return false
    }

    override fun onIdle() {
    }

    /**
     * Records a named VPAID event in the banner stats with code 999, but only after onVpaidReady.
     * Earlier calls report an error to the bridge and return false; a call after ready with no
     * holder or banner still returns true without tracking.
     */
    override fun onVpaidEvent(s: String): Boolean {
        val d1 = state as BannerAdView
        if (!d1.vpaidReady) {
            (payload as LayoutChangeHandler).notifyError("vpaidEvent", "Calling VPAID command before VPAID init")
            return false
        }

        val holder = d1.adHolder
        if (holder != null) {
            val m1 = d1.banner
            if (m1 != null) {
                AdLog.trackEvent(m1.stats, s, 999, null)
            }
        }

        return true
    }

    /**
     * Fires the progress stats whose time mark has been reached. Each pending ProgressStat uses
     * its seconds value or, when that is negative, a percentage of the duration.
     */
    override fun onPlayheadEvent(remainingTime: Float, duration: Float): Boolean {
        val d1 = state as BannerAdView
        if (!d1.vpaidReady) {
            (payload as LayoutChangeHandler).notifyError("playheadEvent", "Calling VPAID command before VPAID init")
            return false
        }

        // Negative times are ignored without an error, and the method still returns true.
        if (remainingTime >= 0.0f && duration >= 0.0f) {
            val holder = d1.adHolder
            if (holder != null && d1.banner != null) {
                val h_ = (holder.controller as BannerController).statTracker as StatTracker
                if (!(h_.events as List<*>).isEmpty()) {
                    // Elapsed time is duration minus remaining. Example: duration 30 and remaining
                    // 12 give 18; a stat at 25% resolves to 7.5s and fires, while one at 20s stays
                    // queued.
                    val f3 = duration - remainingTime
                    val i_ = ArrayList<ProgressStat>()
                    val it = (h_.events as MutableList<*>).iterator()
                    while (it.hasNext()) {
                        val stat = it.next() as ProgressStat

                        var e = stat.seconds

                        if (e < 0.0f) {
                            val f5 = stat.percent
                            if (f5 >= 0.0f) {
                                e = duration / 100.0f * f5
                            }
                        }

                        if (e >= 0.0f && e <= f3) {
                            i_.add(stat)
                            // Fired stats are removed from the tracker's list through the
                            // iterator, so a later playhead update does not pick them up again.
                            it.remove()
                        }
                    }

                    // The batch may be empty and is sent only if a stat sender exists; without
                    // one, the stats already removed are not sent.
                    if (AdLog.statSender != null) {
                        val m2_ = MonitoringEvent(h_.context as StatContext, 1)
                        AdLog.statSender.send(i_, null, m2_, h_.holder as H_2, null)
                    }
                }
            }
        }

        return true
    }

    /**
     * Kind 1 role keeping the event parameters in state; requireNonNull throws
     * NullPointerException before anything is stored.
     */
    constructor(eventParams: zzob) {
        kind = 1
        Objects.requireNonNull(eventParams)
        state = eventParams
    }

    /**
     * Roles built from a kind alone. Kind 2 sets up an operation-state holder and future and marks
     * them RESTORED, 10 prepares a map for getSnapshot, and 13 a lock map plus a pool object built
     * with 25. Any other kind leaves both fields null.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            2 -> {
                payload = U_2()
                state = SettableResult()
                // markState runs only after both fields are assigned, because it casts payload and
                // state.
                markState(WorkOperation.RESTORED)
            }
            10 -> {
                payload = HashMap<Any?, Any?>()
            }
            13 -> {
                payload = HashMap<Any?, Any?>()
                state = H_2(25)
            }
        }
    }

    /**
     * Unlocks onVpaidEvent and onPlayheadEvent; nothing in this class sets the flag back to false.
     */
    override fun onVpaidReady() {
        val d1 = state as BannerAdView
        d1.vpaidReady = true
    }

    /**
     * Stack-trace trimming role (kind 6): payload holds the trimming strategies and state a Utils
     * trimmer used as the last step.
     */
    constructor(c_4: Array<ImageLoader>) {
        kind = 6
        payload = c_4
        state = Utils(19)
    }

    /**
     * HTTP statement role (kind 8): payload is the request template, which is copied on every
     * execution, and state is the client that runs it.
     */
    constructor(builder: HttpRequestHolder, client: HttpClient) {
        kind = 8
        payload = builder
        state = client
    }

    /**
     * RTSP role (kind 9): state is the session object that every RTSP callback below casts to, and
     * payload is a handler from StringUtils.createHandler(null).
     */
    constructor(client: AdSizeSpec) {
        kind = 9
        state = client
        payload = StringUtils.createHandler(null)
    }

    /**
     * Labels each console line by the bridge that produced it, matched by identity.
     */
    override fun onConsoleMessage(message: ConsoleMessage, l_: LayoutChangeHandler) {
        AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: Console message: from " + (if (l_ === (state as BannerAdView).secondBridge) " second " else " primary ") + "webview: " + message.message())
    }

    /**
     * Handles the OPTIONS reply. It is ignored once a keep-alive monitor exists, because that is
     * created only when sources are prepared. Otherwise DESCRIBE is sent with the current URI and
     * session id.
     */
    fun handleDescribe(j_: OptionsResponse) {
        val d1 = state as AdSizeSpec
        if (d1.keepAliveMonitor != null) {
            return
        }

        val methods = j_.supportedMethods as ImmutableItems<Any?>

        // An empty method list counts as permission to send DESCRIBE; a non-empty list must
        // contain code 2, or the session error names DESCRIBE as unsupported.
        if (!methods.isEmpty() && !methods.contains(2)) {
            d1.sessionListener.onSessionError("DESCRIBE not supported.", null)
        } else {
            val uri = d1.uri
            val sessionId = d1.sessionId
            d1.messageSender.sendDescribe(uri, sessionId)
        }
    }

    /**
     * Moves the RTSP state from 2 to 1 and clears pausePending; checkState throws for any other
     * starting state. A stored seek position restarts playback from it, converted from
     * microseconds to milliseconds.
     */
    fun resumePlayback() {
        val d1 = state as AdSizeSpec
        Assertions.checkState(d1.rtspState == 2)
        d1.rtspState = 1
        d1.pausePending = false
        val i2: Long = d1.pendingSeekPositionUs
        // -9223372036854775807L (Long.MIN_VALUE + 1) marks a position or timestamp as unset
        // throughout this class.
        if (i2 != -9223372036854775807L) {
            d1.startPlayback(StringUtils.usToMs(i2))
        }
    }

    /**
     * Handles the reply that starts sources playing. It requires state 1 or 2, sets 2 and starts
     * the keep-alive timer once. It then matches the tracks being loaded with the per-track timing
     * from the server and settles any pending seek.
     */
    fun onSourcesPrepared(i_: LogBatch) {
        val d1 = state as AdSizeSpec
        val i1: Int = d1.rtspState
        Assertions.checkState(i1 == 1 || i1 == 2)
        d1.rtspState = 2

        // The monitor is created once per session object and first runs 30000 ms later; its
        // running flag prevents a second post.
        if (d1.keepAliveMonitor == null) {
            val l_ = KeepAliveMonitor(d1)
            d1.keepAliveMonitor = l_
            if (!l_.running) {
                l_.running = true
                l_.handler.postDelayed(l_, 30000L)
            }
        }

        // The pending seek is consumed here, so resumePlayback will not restart from it later.
        d1.pendingSeekPositionUs = -9223372036854775807L
        val c1 = d1.playbackListener

        // The range start is converted to microseconds once and reused as the seek position for
        // every matched track.
        val l1: Long = StringUtils.msToUs((i_.timing as SessionTiming).startMs)
        val c4 = i_.trackTimings as ImmutableItems<*>

        val paths = ArrayList<String?>(c4.size)

        // Collects the URI path of each timed track; checkNotNull throws when a URI has no path.
        for (i in 0 until c4.size) {
            val path = (c4[i] as TrackTiming).uri.path
            Assertions.checkNotNull(path)
            paths.add(path)
        }

        val baseClass = c1.owner as BackNavigationEvent

        // Any selected load whose path the server did not time makes the timeline unseekable. If a
        // seek is pending, it is marked for retry, and loading is reset, resumed and its tracks
        // set up again.
        var i2 = 0
        while (i2 < BackNavigationEvent.selectedLoadInfos(baseClass).size) {
            if (!paths.contains((BackNavigationEvent.selectedLoadInfos(baseClass)[i2] as RtpLoadInfo).uri().path)) {
                val t_ = BackNavigationEvent.timelineListener(baseClass).c_4 as SeekableTimeline

                t_.isSeekable = false
                t_.refreshTimeline()

                if (BackNavigationEvent.hasPendingSeek(baseClass)) {
                    baseClass.retryPending = true
                    BackNavigationEvent.resetState(baseClass)
                    BackNavigationEvent.resumeLoading(baseClass)
                    BackNavigationEvent.maybeSetupTracks(baseClass)
                }
            }
            i2++
        }

        var i3 = 0

        while (i3 < c4.size) {

            val c_ = c4[i3] as TrackTiming
            val uri = c_.uri
            var f_: DataLoader? = null

            // Finds the first non-canceled track whose load URI equals this timing's URI; timings
            // with no such track are skipped.
            var i4 = 0
            while (true) {
                val tracks = baseClass.tracks
                if (i4 >= tracks.size) {
                    break
                }

                if (!(tracks[i4] as RtspTrack).canceled) {
                    val a1 = (tracks[i4] as RtspTrack).loadInfo

                    if (a1.uri().equals(uri)) {
                        f_ = a1.loadable
                        break
                    }
                }

                i4++
            }

            if (f_ != null) {
                val a1: Long = c_.rtpTimestamp
                // The first RTP timestamp and sequence number are written only while the reader
                // has not started; an unset timestamp is never written.
                if (a1 != -9223372036854775807L) {
                    val reader = f_.payloadReader
                    if (!reader.started) {
                        f_.payloadReader.firstRtpTimestamp = a1
                    }
                }

                val b1 = c_.sequenceNumber
                val reader = f_.payloadReader
                if (!reader.started) {
                    f_.payloadReader.firstSequenceNumber = b1
                }

                // When the requested seek is still the pending one, every matched loader gets the
                // range start and this track's RTP timestamp as its seek point.
                if (BackNavigationEvent.hasPendingSeek(baseClass) && BackNavigationEvent.requestedSeekPositionUs(baseClass) == BackNavigationEvent.pendingSeekPositionUs(baseClass)) {
                    f_.seekPositionUs = l1
                    f_.seekRtpTimestamp = a1
                }

            }
            i3++
        }

        // If requested and pending seek positions are equal, state is reset and loading resumes;
        // if they differ, state is reset and seekToUs goes to the pending position. With no
        // pending seek, a saved resume position is applied only once the source is prepared.
        if (BackNavigationEvent.hasPendingSeek(baseClass)) {
            if (BackNavigationEvent.requestedSeekPositionUs(baseClass) == BackNavigationEvent.pendingSeekPositionUs(baseClass)) {
                BackNavigationEvent.resetState(baseClass)
                BackNavigationEvent.resumeLoading(baseClass)
            } else {
                BackNavigationEvent.resetState(baseClass)
                baseClass.seekToUs(BackNavigationEvent.pendingSeekPositionUs(baseClass))
            }

        } else if (BackNavigationEvent.pendingSeekPositionUsToResume(baseClass) != -9223372036854775807L && baseClass.prepared) {
            baseClass.seekToUs(BackNavigationEvent.pendingSeekPositionUsToResume(baseClass))
            BackNavigationEvent.maybeSetupTracks(baseClass)
        }
    }

    /**
     * Handles a SETUP reply: any state except -1 is accepted and set to 1. The session id from the
     * reply is stored, and sendDescribe in handleDescribe uses it, before the next setup step
     * runs.
     */
    fun onTrackSelected(g_: SetupResponse) {
        val d1 = state as AdSizeSpec
        Assertions.checkState(d1.rtspState != -1)
        d1.rtspState = 1
        d1.sessionId = (g_.sessionHeader as SessionHeader).sessionId
        d1.continueSetup()
    }

    /**
     * Drops one holder of the named lock. The count and map changes run under this object's
     * monitor, and the lock itself is unlocked only after that monitor is released.
     */
    fun releaseLock(lockString: String) {
        val c = synchronized(this) {
            val found = (payload as HashMap<Any?, Any?>)[lockString]
            com.moloco.sdk.internal.publisher.H_2.c0(found, "Argument must not be null")
            val current = found as WriteLock

            val interested = current.interestedThreads
            // Releasing a key with no holders left throws; for example, a second release after a
            // single acquire.
            if (interested < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + lockString + ", interestedThreads: " + current.interestedThreads
                )
            }

            current.interestedThreads = interested - 1
            // The last holder removes the map entry, and the removed object must be the same lock
            // that was just decremented, or an IllegalStateException is thrown.
            if (current.interestedThreads == 0) {
                val removedLock = (payload as HashMap<Any?, Any?>).remove(lockString) as WriteLock
                if (!removedLock.equals(current)) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + current + ", but actually removed: " + removedLock + ", safeKey: " + lockString
                    )
                }

                // released locks are kept for reuse, up to ten of them
                val pool = state as H_2
                // The pool deque has its own monitor, nested inside this object's one; when it
                // already holds 10 entries, offer is skipped and the lock is simply dropped.
                synchronized(pool.c_4 as ArrayDeque<*>) {
                    if ((pool.c_4 as ArrayDeque<*>).size < 10) {
                        (pool.c_4 as ArrayDeque<Any?>).offer(removedLock)
                    }
                }
            }
            current
        }

        c.lock.unlock()
    }

    /**
     * Upgrades the SQLite schema from version i to 17. Each block applies only when i is below its
     * version, so a database at version 0 passes through every block in order, and one at 16 runs
     * only the last. Table-creating steps go through migrateIfAbsent, so a partly present table
     * group throws and a complete one is skipped.
     */
    fun runMigrations(i: Int) {
        val startTime = System.currentTimeMillis()

        // Version 0 creates the base table groups; the SchemaMigration code number decides which
        // tables it creates.
        if (i < 1) {
            migrateIfAbsent(
                arrayOf<String>(
                    "mutation_queues",
                    "mutations",
                    "document_mutations"
                ), SchemaMigration(this, 1)
            )
            migrateIfAbsent(
                arrayOf<String>(
                    "targets",
                    "target_globals",
                    "target_documents"
                ), SchemaMigration(this, 3)
            )
            migrateIfAbsent(
                arrayOf<String>(
                    "remote_documents"
                ), SchemaMigration(this, 6)
            )

        }

        val db = payload as SQLiteDatabase
        // Databases at versions 1 and 2 drop and recreate the three target tables; version 0 is
        // left out because it has just created them above.
        if (i < 3 && i != 0) {
            if (tableExists("targets")) {
                db.execSQL("DROP TABLE targets")
            }
            if (tableExists("target_globals")) {
                db.execSQL("DROP TABLE target_globals")
            }
            if (tableExists("target_documents")) {
                db.execSQL("DROP TABLE target_documents")
            }
            migrateIfAbsent(
                arrayOf<String>(
                    "targets",
                    "target_globals",
                    "target_documents"
                ), SchemaMigration(this, 3)
            )
        }

        if (i < 4) {
            // target_globals is expected to hold exactly one row; when the count differs, a row of
            // zeros is inserted, bound as strings.
            if (DatabaseUtils.queryNumEntries(db, "target_globals") != 1L) {
                db.execSQL(
                    "INSERT INTO target_globals (highest_target_id, highest_listen_sequence_number, last_remote_snapshot_version_seconds, last_remote_snapshot_version_nanos) VALUES (?, ?, ?, ?)",
                    arrayOf(0.toString(), 0.toString(), 0.toString(), 0.toString())
                )
            }
            if (!hasColumn("target_globals", "target_count")) {
                db.execSQL("ALTER TABLE target_globals ADD COLUMN target_count INTEGER")
            }

            // target_count is set to the current number of targets; the update has no where
            // clause, so it applies to every row.
            val targetCount = DatabaseUtils.queryNumEntries(db, "targets")
            val values = ContentValues()
            values.put("target_count", targetCount)
            db.update("target_globals", values, null, null)
        }
        // The column is added only if it is absent, so repeating the step does not fail on a
        // duplicate column.
        if (i < 5 && !hasColumn("target_documents", "sequence_number")) {
            db.execSQL("ALTER TABLE target_documents ADD COLUMN sequence_number INTEGER")
        }

        if (i < 6) {
            // Each mutation queue row goes to a SchemaRowConsumer with code 2; use closes the
            // cursor even when the consumer throws.
            val queueConsumer = SchemaRowConsumer(this, 2)
            db.rawQuery("SELECT uid, last_acknowledged_batch_id FROM mutation_queues", null)
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        queueConsumer.accept(cursor)
                    }
                }
        }

        if (i < 7) {
            // Reads the single highest listen sequence number; an empty target_globals fails the
            // hard assertion.
            var highestListenSequenceNumber: Long? = null
            db.rawQuery("SELECT highest_listen_sequence_number FROM target_globals LIMIT 1", null)
                .use { cursor ->
                    if (cursor.moveToFirst()) {
                        highestListenSequenceNumber = cursor.getLong(0)
                    }
                }
            StringResources.hardAssert(
                highestListenSequenceNumber != null,
                "Missing highest sequence number"
            )
            val sentinelSequenceNumber = highestListenSequenceNumber!!

            val sentinelInsert = db.compileStatement(
                "INSERT INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)"
            )

            // Adds sentinel rows with target 0 for documents that lack one, 100 paths per query.
            // Each pass inserts the rows it found, so the NOT EXISTS filter shrinks and the loop
            // ends after a pass that finds none; 250 documents take passes of 100, 100, 50 and one
            // empty pass.
            val batchSize = 100
            // The factory is built with the batch size and is the only source for the LIMIT ?
            // parameter, since no selection arguments are passed.
            val cursorFactory = BindingCursorFactory(arrayOf<Any?>(batchSize), 2)
            val rowsProcessed = BooleanArray(1)
            do {
                rowsProcessed[0] = false
                db.rawQueryWithFactory(
                    cursorFactory,
                    "SELECT RD.path FROM remote_documents AS RD WHERE NOT EXISTS (SELECT TD.path FROM target_documents AS TD WHERE RD.path = TD.path AND TD.target_id = 0) LIMIT ?",
                    null,
                    null
                )
                    .use { cursor ->
                        while (cursor.moveToNext()) {
                            rowsProcessed[0] = true
                            val path = cursor.getString(0)
                            sentinelInsert.clearBindings()
                            sentinelInsert.bindString(1, path)
                            sentinelInsert.bindLong(2, sentinelSequenceNumber)

                            // executeInsert returns -1 when the insert fails, and the hard
                            // assertion turns that into an error.
                            StringResources.hardAssert(
                                sentinelInsert.executeInsert() != -1L,
                                "Failed to insert a sentinel row"
                            )
                        }
                    }
            } while (rowsProcessed[0])
        }
        // Feeds the transformer the decoded path of every remote document and every document
        // mutation, each after popLast. INSERT OR REPLACE means repeated collection and parent
        // pairs do not conflict.
        if (i < 8) {
            migrateIfAbsent(arrayOf<String>("collection_parents"), SchemaMigration(this, 0))
            val pathAdder = CollectionIndex(7)
            val insertStatement = db.compileStatement(
                "INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)"
            )
            val transformer = DialogButtonListener(2, pathAdder, insertStatement)
            db.rawQuery("SELECT path FROM remote_documents", null).use { cursor ->
                while (cursor.moveToNext()) {
                    transformer.accept(AppEventsHelper.decodeResourcePath(cursor.getString(0)).popLast() as ResourcePath)
                }
            }
            db.rawQuery("SELECT path FROM document_mutations", null).use { cursor ->
                while (cursor.moveToNext()) {
                    transformer.accept(AppEventsHelper.decodeResourcePath(cursor.getString(0)).popLast() as ResourcePath)
                }
            }
        }
        if (i < 9) {
            // The two read-time columns must appear together; the hard assertion rejects a table
            // that has only one of them.
            val hasReadTimeSeconds = hasColumn("remote_documents", "read_time_seconds")
            val hasReadTimeNanos = hasColumn("remote_documents", "read_time_nanos")
            StringResources.hardAssert(
                hasReadTimeSeconds == hasReadTimeNanos,
                "Table contained just one of read_time_seconds or read_time_nanos"
            )

            // When both columns exist only loadTargets runs; otherwise both columns are added.
            if (hasReadTimeSeconds && hasReadTimeNanos) {
                loadTargets()
            } else {
                db.execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_seconds INTEGER")
                db.execSQL("ALTER TABLE remote_documents ADD COLUMN read_time_nanos INTEGER")
            }
        }
        // A database already at version 9 also runs loadTargets; lower versions took the branch
        // above.
        if (i == 9) {
            loadTargets()
        }
        if (i < 11) {
            // Every target row passes through a SchemaRowConsumer with code 1, while loadTargets
            // uses code 0 on the same query.
            val targetConsumer = SchemaRowConsumer(this, 1)
            db.rawQuery("SELECT target_id, target_proto FROM targets", null)
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        targetConsumer.accept(cursor)
                    }
                }
        }
        if (i < 12) {
            migrateIfAbsent(
                arrayOf<String>(
                    "bundles",
                    "named_queries"
                ), SchemaMigration(this, 7)
            )
        }
        // Adds path_length and fills it in batches of 100 rows that are still NULL. Each update
        // takes its row out of the next query, so the loop stops after an empty pass. The stored
        // value is the count of decoded path segments, for example 4 for a four-segment path.
        if (i < 13) {
            if (!hasColumn("remote_documents", "path_length")) {
                db.execSQL("ALTER TABLE remote_documents ADD COLUMN path_length INTEGER")
            }
            val batchSize = 100
            val cursorFactory = BindingCursorFactory(arrayOf<Any?>(batchSize), 2)
            val updatePathLengthForPathStmt = db.compileStatement(
                "UPDATE remote_documents SET path_length = ? WHERE path = ?"
            )
            val hasMoreToProcess = BooleanArray(1)
            do {
                hasMoreToProcess[0] = false

                db.rawQueryWithFactory(
                    cursorFactory,
                    "SELECT path FROM remote_documents WHERE path_length IS NULL LIMIT ?",
                    null,
                    null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        hasMoreToProcess[0] = true
                        val path = cursor.getString(0)
                        val resourcePath = AppEventsHelper.decodeResourcePath(path)
                        updatePathLengthForPathStmt.clearBindings()
                        updatePathLengthForPathStmt.bindLong(1, resourcePath.segments.size.toLong())
                        updatePathLengthForPathStmt.bindString(2, path)
                        // The update result is checked against -1 by hard assertion.
                        StringResources.hardAssert(
                            updatePathLengthForPathStmt.executeUpdateDelete() != -1,
                            "Failed to update document path"
                        )
                    }
                }
            } while (hasMoreToProcess[0])

        }
        // Creates the overlay and data_migrations tables, then queues BUILD_OVERLAYS; OR IGNORE
        // keeps an existing entry from raising a conflict.
        if (i < 14) {
            migrateIfAbsent(
                arrayOf<String>(
                    "document_overlays"
                ), SchemaMigration(this, 8)
            )
            migrateIfAbsent(
                arrayOf<String>(
                    "data_migrations"
                ), SchemaMigration(this, 4)
            )
            db.execSQL(
                "INSERT OR IGNORE INTO data_migrations (migration_name) VALUES (?)",
                arrayOf<Any>("BUILD_OVERLAYS")
            )
        }
        if (i < 15) {
            // Rows whose read_time_seconds is NULL get 0 in both read-time columns.
            db.execSQL(
                "UPDATE remote_documents SET read_time_seconds = 0, read_time_nanos = 0 WHERE read_time_seconds IS NULL"
            )
        }
        if (i < 16) {
            migrateIfAbsent(
                arrayOf<String>(
                    "index_configuration", "index_state", "index_entries"
                ), SchemaMigration(this, 2)
            )
        }
        if (i < 17) {
            migrateIfAbsent(
                arrayOf<String>(
                    "globals"
                ), SchemaMigration(this, 5)
            )
        }

        // Logs the elapsed time, with 17 as the version the steps above end at.
        ColorUtils.log(
            1,
            "SQLiteSchema",
            "Migration from version %s to %s took %s milliseconds",
            i,
            17,
            System.currentTimeMillis() - startTime
        )
    }

    /**
     * Passes every target row to a SchemaRowConsumer with code 0; use closes the cursor when the
     * loop ends or throws.
     */
    fun loadTargets() {
        val targetConsumer = SchemaRowConsumer(this, 0)

        (payload as SQLiteDatabase).rawQuery("SELECT target_id, target_proto FROM targets", null)
            .use { cursor ->
                while (cursor.moveToNext()) {
                    targetConsumer.accept(cursor)
                }
            }
    }

    fun hasColumn(table: String, columnName: String): Boolean {
        val columnNames = ArrayList<String>()

        var cursor: Cursor? = null
        try {
            cursor = (payload as SQLiteDatabase).rawQuery(
                "PRAGMA table_info($table)",
                null
            )
            val columnIndex: Int = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                columnNames.add(cursor.getString(columnIndex))
            }
        } finally {
            cursor?.close()
        }

        return columnNames.indexOf(columnName) != -1
    }

    /**
     * True when sqlite_master has any row for that tbl_name, which covers the table and any index
     * on it; moveToFirst is false on an empty result.
     */
    fun tableExists(table: String): Boolean {
        return (payload as SQLiteDatabase).rawQueryWithFactory(
            BindingCursorFactory(arrayOf<Any?>(table), 2),
            "SELECT 1=1 FROM sqlite_master WHERE tbl_name = ?",
            null,
            null
        )
            .use { cursor ->
                cursor.moveToFirst()
            }
    }

    /**
     * Interstitial callbacks: payload is the engine-side CompositeHandler, whose state is the
     * MediationAdEngine and payload the ContextKey, and state is the adapter this listener serves.
     * An event is acted on only while that adapter is still current, compared by identity, so
     * callbacks from a replaced adapter are ignored.
     */
    override fun onClick() {
        AdLog.debug(null, "MyTargetInterstitialAdAdapter: Ad clicked")

        val c_4 = payload as CompositeHandler
        val d1 = c_4.state as MediationAdEngine

        if (d1.currentAdapter === state as MediationAdapter) {
            // The click is recorded in the network stats with code 2 before the app listener is
            // told.
            AdLog.trackEvent((c_4.payload as ContextKey).stats, "click", 2, null)
            (d1.adListener as DynamicNavFragment).onClick()
        }
    }

    /**
     * Hands over to notifyNoAd on the engine-side handler, which applies the same current-adapter
     * check.
     */
    override fun onNoAd(g1: AdErrorCode) {
        AdLog.debug(null, "MyTargetInterstitialAdAdapter: No ad (" + g1.reason + ")")
        (payload as CompositeHandler).notifyNoAd(g1, state as MediationAdapter)
    }

    /**
     * Every JS alert is logged and confirmed at once, with nothing shown to the user.
     */
    override fun onJsAlert(s: String, result: JsResult) {
        AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: JS Alert - $s")
        result.confirm()
    }

    /**
     * The reward goes to the reward listener first, and only then is a reward stat recorded with
     * code 999.
     */
    override fun onVideoCompleted() {
        AdLog.debug(null, "MyTargetInterstitialAdAdapter: Video completed")
        val c_4 = payload as CompositeHandler
        val d1 = c_4.state as MediationAdEngine

        if (d1.currentAdapter === state as MediationAdapter) {
            (d1.rewardListener as DynamicNavFragment).onReward()
            AdLog.trackEvent((c_4.payload as ContextKey).stats, "reward", 999, null)
        }
    }

    /**
     * Only the listener is told; no stat is recorded for a failed show.
     */
    override fun onShowFailed() {
        AdLog.debug(null, "MyTargetInterstitialAdAdapter: On failed to show")
        val d1 = (payload as CompositeHandler).state as MediationAdEngine
        if (d1.currentAdapter === state as MediationAdapter) {
            (d1.adListener as DynamicNavFragment).onShowFailed()
        }
    }

    /**
     * The show stat is recorded with code 1 before the listener is told.
     */
    override fun onDisplay() {
        AdLog.debug(null, "MyTargetInterstitialAdAdapter: Ad displayed")
        val c_4 = payload as CompositeHandler
        val d1 = c_4.state as MediationAdEngine

        if (d1.currentAdapter === state as MediationAdapter) {
            AdLog.trackEvent((c_4.payload as ContextKey).stats, "show", 1, null)
            (d1.adListener as DynamicNavFragment).onDisplay()
        }
    }

    /**
     * A load marks this network as successful in the engine, then tells the interstitial holder's
     * own listener if one is set.
     */
    override fun onLoad() {
        AdLog.debug(null, "MyTargetInterstitialAdAdapter: Ad loaded")

        val c_4 = payload as CompositeHandler
        val d1 = c_4.state as MediationAdEngine

        if (d1.currentAdapter === state as MediationAdapter) {
            val m1 = c_4.payload as ContextKey
            AdLog.debug(null, "MediationInterstitialAdEngine\$AdapterListener: Data from " + m1.name + " ad network loaded successfully")
            d1.onAdapterResult(m1, true)
            val ad = (d1.adListener as DynamicNavFragment).ad as InterstitialAdHolder
            val listener = ad.listener
            listener?.onLoad()
        }
    }

    /**
     * Traces of at most 1024 frames are returned unchanged. Longer ones go to the first strategy
     * in payload, and if the result is still over 1024, the Utils trimmer in state trims it again;
     * for example, 3000 frames cut to 1500 by the strategy are passed on.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val list = payload as Array<ImageLoader>
        var g = elements
        for (i in 0 until 1) {
            val strategy = list[i]
            if (g.size <= 1024) {
                break
            }
            g = strategy.trimStackTrace(elements)
        }

        return if (g.size > 1024) (state as Utils).trimStackTrace(g) else g
    }

    /**
     * Starts MRAID expansion from the default or resized state by storing the optional URI and
     * showing an AdChoicesDialog. Other states, or a destroyed web view, return false.
     */
    override fun onExpand(t: Uri?): Boolean {
        val d1 = state as BannerAdView
        val webView = d1.webView
        var expanded = false
        if (webView == null) {
            AdLog.debug(null, "MraidPresenter: Cannot expand - webview destroyed")
        } else if (d1.mraidState == "default" || d1.mraidState == "resized") {
            d1.expandUri = t
            AdChoicesDialog(d1, d1.context).show()
            expanded = true
        }
        return expanded
    }

    /**
     * Orientation properties are always refused in this banner role; the bridge gets false.
     */
    override fun onOrientationProperties(z: Boolean, a_: OrientationSetting): Boolean {
        AdLog.debug(null, "MraidPresenter\$MyMraidBridgeListener: Orientation properties isn't supported in standard banners")
        return false
    }

    /**
     * Close dismisses the expand dialog if one exists; with no dialog nothing happens.
     */
    override fun onClose() {
        val p1 = (state as BannerAdView).expandDialog ?: return
        p1.dismiss()
    }

    /**
     * When the task completes, its completion source is removed from the registry's pending set
     * under the registry lock; the task result is not examined.
     */
    override fun onComplete(task: Task<Any?>) {
        val c_4 = payload as TaskRegistry

        val d = state as TaskCompletionSource<*>
        synchronized(c_4.lock) {
            c_4.pendingSources.remove(d)
        }
    }

    /**
     * The dismissal reaches the listener only for the current adapter.
     */
    override fun onDismiss() {
        AdLog.debug(null, "MyTargetInterstitialAdAdapter: Ad dismissed")
        val d1 = (payload as CompositeHandler).state as MediationAdEngine
        if (d1.currentAdapter === state as MediationAdapter) {
            (d1.adListener as DynamicNavFragment).onDismiss()
        }
    }

    /**
     * Finishes a response: it completes the job taken from the coroutine context, passes the
     * content to t_2.a, and waits for the job. The !! throws if the context has no job under
     * JobKey.KEY.
     */
    suspend fun runSuspended(h_: SuspendTask) {
        val job = h_.coroutineContext[JobKey.KEY]!! as BillingManager
        job.complete()

        try {
            t_2.a(h_.content)
        } catch (t: Throwable) {
            // a failure while cancelling the content does not stop the cleanup
        }

        // join is awaited last, even when the content call threw, so the caller resumes only after
        // it returns.
        job.join()
    }

    /**
     * Posts a DispatchRunnable for the event to the handler in payload; with no handler the event
     * is dropped.
     */
    fun postDeferred(e_: PendingEvent) {
        synchronized(e_) {
        }
        val handler = payload as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(16, this, e_))
        }
    }

    /**
     * Runs block on a response fetched without a saved body, and finishes that response afterwards
     * even if block throws. A CancellationException is rethrown in the form returned by
     * unwrapCancellation.
     */
    suspend fun <T> runGuarded(block: suspend (SuspendTask) -> T): T {
        try {
            val response = fetchResponse()
            try {
                return block(response)
            } finally {
                runSuspended(response)
            }
        } catch (e: CancellationException) {
            throw unwrapCancellation(e)
        }
    }

    /**
     * Executes a copy of the template, so the request in payload is unchanged by calls. It returns
     * the response of the object the helper derives from the call, after finishing the call's own
     * response.
     */
    suspend fun executeRequest(): SuspendTask {
        try {
            val d1 = HttpRequestHolder()
            d1.takeFrom(payload as HttpRequestHolder)
            val call = (state as HttpClient).execute(d1)
            val saved = com.moloco.sdk.internal.publisher.H_2.v0(call)
            val response = saved.response()
            runSuspended(call.response())
            return response
        } catch (e: CancellationException) {
            throw unwrapCancellation(e)
        }
    }

    /**
     * Only the HTTP statement role has its own text, for example HttpStatement[url]; other roles
     * use the default.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> "HttpStatement[" + (payload as HttpRequestHolder).url + "]"
            else -> super.toString()
        }
    }

    /**
     * Works like executeRequest but marks the copy with SKIP_SAVE_BODY and returns the live
     * response, which the caller must finish with runSuspended, as runGuarded does.
     */
    suspend fun fetchResponse(): SuspendTask {
        try {
            val d1 = HttpRequestHolder()
            d1.takeFrom(payload as HttpRequestHolder)
            d1.attributes.put(SaveBodyKeys.SKIP_SAVE_BODY, Unit)
            val call = (state as HttpClient).execute(d1)
            return call.response()
        } catch (e: CancellationException) {
            throw unwrapCancellation(e)
        }
    }

    @Synchronized
    fun getSnapshot(): Map<*, *> {
        if (state as Map<*, *>? == null) {
            state = Collections.unmodifiableMap(HashMap(payload as HashMap<Any?, Any?>))
        }
        return state as Map<*, *>
    }

    /**
     * Runs the migration only when none of the tables exist, skips it when all exist, and throws
     * on a mix. Example: for [a, b, c] with a present and c absent, the message ends with a exists
     * and c does not.
     */
    fun migrateIfAbsent(tableNames: Array<String>, runnable: Runnable) {
        val tableDescription = "[" + TextUtils.join(", ", tableNames) + "]"

        // found holds whether the first table exists, and every later table must match it.
        var found = false
        for (i in tableNames.indices) {
            val table = tableNames[i]
            val isFound = tableExists(table)
            if (i == 0) {
                found = isFound
            } else if (isFound != found) {
                var message = "Expected all of $tableDescription to either exist or not, but "
                message += if (found) {
                    tableNames[0] + " exists and " + table + " does not"
                } else {
                    tableNames[0] + " does not exist and " + table + " does"
                }
                throw IllegalStateException(message)
            }
        }

        if (!found) {
            runnable.run()
        } else {
            ColorUtils.log(
                1,
                "SQLiteSchema",
                "Skipping migration because all of $tableDescription already exist"
            )
        }
    }

    /**
     * Publishes the new operation state to the holder in payload, then settles the future in
     * state: success sets its value and failure its exception, while any other state leaves it
     * pending.
     */
    fun markState(operationState: com.moloco.sdk.internal.publisher.H_2) {
        (payload as U_2).j(operationState)
        val future = state as SettableResult
        if (operationState is OperationSuccess) {
            future.set(operationState)
        } else if (operationState is OperationFailure) {
            future.setException(operationState.throwable)
        }
    }

    /**
     * Handles the DESCRIBE reply. It parses the SDP range into session timing, keeps only media
     * with a known encoding, and creates and starts one track per kept medium before updating the
     * timeline. A parse failure or no playable media ends in a session error with no tracks added.
     */
    fun onDescribeResponse(r_: DescribeResponse) {
        // When the range attribute is missing, the default timing is kept.
        var c1 = SessionTiming.DEFAULT
        val s = (r_.sessionDescription as SessionDescription).attributes.get("range") as String?
        val d1 = state as AdSizeSpec

        if (s != null) {
            try {
                c1 = SessionTiming.parse(s)
            } catch (y0_: FormatError) {
                d1.sessionListener.onSessionError("SDP format error.", y0_)
                return
            }
        }

        val uri = d1.uri
        val n_ = AdContext<Any?>()
        var i = 0
        while (true) {
            val d2 = r_.sessionDescription as SessionDescription
            if (i >= d2.mediaDescriptions.size) {
                break
            }
            val c_ = d2.mediaDescriptions.get(i) as MediaDescription
            // Encoding names are upper-cased first, so a lowercase name such as h264 still
            // matches.
            val str = AppEventsHelper.toUpperCase(c_.rtpMap.encoding)

            val supported = when (str) {
                "MPEG4-GENERIC", "L8", "AC3", "AMR", "L16", "VP8", "VP9", "H264", "H265", "OPUS", "PCMA", "PCMU",
                "MP4A-LATM", "AMR-WB", "MP4V-ES", "H263-1998", "H263-2000" -> true
                else -> false
            }

            if (supported) {
                n_.add(RtspMediaTrack(r_.headers as SessionHeaders, c_, uri))
            }
            i++
        }

        val g0 = n_.build()
        val b1 = d1.sessionListener

        if (g0.isEmpty()) {
            b1.onSessionError("No playable track.", null)
            return
        }

        val c4 = b1.owner as BackNavigationEvent
        var i2 = 0
        while (i2 < g0.size) {
            // Tracks are numbered by their position among playable media, not in the full SDP
            // list.
            val q_ = RtspTrack(c4, g0[i2] as RtspMediaTrack, i2, c4.trackListener)
            c4.tracks.add(q_)
            q_.startLoading()
            i2++
        }

        val h_ = BackNavigationEvent.timelineListener(c4)
        val a1 = c1.startMs
        val b2 = c1.stopMs
        // The duration is stop minus start, converted to microseconds. An unset stop makes the
        // timeline live and not seekable, while a 0 to 60000 ms range gives a seekable, non-live
        // one.
        val l1 = StringUtils.msToUs(b2 - a1)
        val c_4 = h_.c_4 as SeekableTimeline
        c_4.durationUs = l1
        c_4.isSeekable = !(b2 == -9223372036854775807L)
        c_4.isLive = b2 == -9223372036854775807L
        c_4.isPlaceholder = false
        c_4.refreshTimeline()
        // timelineReady is set last, after refreshTimeline has published the new values.
        d1.timelineReady = true
    }

    /**
     * Reports a failed load for this network to the engine, but only if the reporting adapter is
     * still the current one; reports from any other adapter are ignored.
     */
    fun notifyNoAd(g1: AdErrorCode, b_: MediationAdapter?) {
        val d1 = state as MediationAdEngine

        if (d1.currentAdapter !== b_) {
            return
        }

        val m1 = payload as ContextKey
        AdLog.debug(null, "MediationInterstitialAdEngine\$AdapterListener: No data from " + m1.name + " ad network - " + g1)
        d1.onAdapterResult(m1, false)
    }
}
