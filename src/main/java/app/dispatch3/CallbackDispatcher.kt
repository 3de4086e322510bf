/*
 * Packs a deferred call into one Runnable: each instance holds an integer opcode and three untyped
 * values, and run() picks a branch by opcode, casts the values to the types that branch needs, and
 * calls the matching handler. Most branches only forward to another method. A few carry their own
 * logic: updating a playback period queue, logging native ad revenue, routing in-app message
 * actions, starting an emoji font load, persisting a non-fatal crash event and marking a banner ad
 * as loaded. The fields are never reassigned and no branch shares state with another. The only
 * contract is that the caller pairs each opcode with values of the right types in the right slots;
 * otherwise run() throws.
 */
package app.dispatch3

import ads_mobile_sdk.cv2
import ads_mobile_sdk.rj_2
import ads_mobile_sdk.vo1
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.D0_2
import androidx.fragment.app.I0_2
import androidx.fragment.app.w0_2
import com.applovin.impl.a1_2
import com.landetor.core.ads.banners.BannerAdState
import com.landetor.core.utils.LastActiveModule
import com.google.crypto.tink.internal.P_2
import com.google.gson.Gson
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Bo
import com.inmobi.media.G3
import com.inmobi.media.Ha_2
import com.inmobi.media.Sj_2
import com.inmobi.media.Uo
import com.inmobi.media.Vj_2
import com.inmobi.media.cl_2
import com.inmobi.media.core.config.models.AdConfig
import com.inmobi.media.m1_2
import com.inmobi.media.nl_2
import com.inmobi.media.va
import com.inmobi.media.xa_2
import com.inmobi.media.xi
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.downloader.h_2
import com.vungle.ads.internal.downloader.k_2
import com.vungle.ads.internal.load.i_2
import com.vungle.ads.internal.load.j_2
import com.vungle.ads.internal.model.i3_2
import com.vungle.ads.internal.network.o
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.s_2
import io.appmetrica.analytics.idsync.impl.D_2
import io.appmetrica.analytics.idsync.impl.n
import io.appmetrica.analytics.idsync.internal.model.RequestConfig
import java.util.HashMap
import java.util.concurrent.ThreadPoolExecutor
import kotlin.text.StringsKt
import org.json.JSONObject
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import events.EventMetadata
import ads.loader.NativeAdConfig
import ads.loader.NativeAdManager
import app.ads.nativeview.NativeAdLargeLayout
import app.ltv.LtvTracker
import app.remoteconfig.InAppPurchaseOffer
import ads.banner.BannerAdController
import actions.ActionCallback
import adsdk.AdRevenue
import clock.Clock
import collector.AnalyticsCollector
import crash.CrashReporter
import emoji.EmojiLoader
import emoji.FontMetadataLoader
import emoji.LoadCallback
import emojiconfig.EmojiConfigFactory
import immutable.ListBuilder
import immutable.ListSnapshot
import inapp.InAppMessageListener
import loading.LoaderCallback
import mediaevents.EventTarget
import mediaevents.LoadEvent
import mediaevents.SourceEventListener
import messaging.InAppAction
import messaging.InAppMessage
import player.Period
import player.PlayerImpl
import player.SourceList
import relay.RelayCallback
import sessionevents.SessionEventListener
import sessionevents.SessionEventTarget
import source.PeriodId
import tracking.PeriodQueueTracker

/**
 * Runs one of several deferred callbacks, chosen by [opcode], with up to three captured values.
 */
class CallbackDispatcher : Runnable {

    /**
     * Selects the branch in run(). Any value without its own case, including negatives, falls to
     * the else branch.
     */
    val opcode: Int
    /**
     * The captured values are stored untyped. A type mismatch surfaces as an exception only when
     * run() executes, not when the dispatcher is built.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(primary: Any?, tertiary: Any?, secondary: String?, opcode: Int) {
        // This overload takes tertiary before secondary and accepts only a String? for secondary,
        // so callers must follow its argument order rather than the field order.
        this.opcode = opcode
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Same assignments as the other constructor, but secondary may be any type and the opcode
     * comes third, before tertiary.
     */
    constructor(primary: Any?, secondary: Any?, opcode: Int, tertiary: Any?) {
        this.opcode = opcode
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Executes on whatever thread this Runnable is posted to. Branch 22 records that thread with
     * its crash event.
     */
    override fun run() {
        // The cast order inside each branch, not the field order, defines what a caller must
        // supply. Branches 12 and 15 pass tertiary before secondary.
        when (opcode) {
            0 -> AnalyticsClient.b(
                primary as Sdk.SDKError.Reason,
                secondary as String,
                tertiary as s_2
            )
            1 -> h_2.a(
                primary as k_2,
                secondary as com.vungle.ads.internal.downloader.h_2,
                tertiary as com.vungle.ads.internal.load.c_2
            )
            2 -> {
                // Rebuilds the period queue tracker from the builder's list, with tertiary as the
                // reading period id.
                val playerImpl = primary as PlayerImpl
                val periods = (secondary as ListBuilder).build()
                val collector = playerImpl.analyticsCollector
                val player = collector.player
                val tracker = collector.queueTracker
                // The queue is replaced on every run, even when the list is empty.
                tracker.queue = ListSnapshot.copyOf(periods)
                // With an empty list, the playing and reading ids keep their previous values. With
                // entries, the first entry becomes the playing id.
                if (!periods.isEmpty()) {
                    tracker.playingPeriodId = periods.get(0) as PeriodId
                    tracker.readingPeriodId = tertiary as PeriodId
                }
                // The current period is computed only when none is set yet, from the player, the
                // new queue, the playing id and the tracker's period.
                if (tracker.currentPeriodId == null) {
                    tracker.currentPeriodId = PeriodQueueTracker.findCurrentPeriodId(
                        player,
                        tracker.queue as ListSnapshot?,
                        tracker.playingPeriodId as PeriodId?,
                        tracker.period as Period?
                    )
                }
                // Runs last, so the timeline refresh sees the queue and ids set above.
                tracker.updateTimelines(player.currentTimeline)
            }
            3 -> {
                // Reaches the analytics collector through the source list held in field d of
                // primary.
                val collector = ((primary as P_2).d as SourceList).analyticsCollector as AnalyticsCollector
                // The pair carries the window index in first and the period id in second. A null
                // or non-Int first makes the Int cast throw.
                val event = secondary as Pair<*, *>
                collector.onSessionError(
                    event.first as Int,
                    event.second as PeriodId,
                    tertiary as Exception
                )
            }
            4 -> {
                // The window index and period id come from the target; the listener and load event
                // pass through unchanged.
                val target = primary as EventTarget
                (secondary as SourceEventListener).onEvent(
                    target.windowIndex,
                    target.periodId,
                    tertiary as LoadEvent
                )
            }
            5 -> i_2.a(
                primary as j_2,
                secondary as i3_2,
                tertiary as o
            )
            6 -> {
                // Same shape as branch 4, but it reports a session error with the exception from
                // tertiary.
                val target = primary as SessionEventTarget
                (secondary as SessionEventListener).onSessionError(
                    target.windowIndex,
                    target.periodId,
                    tertiary as Exception
                )
            }
            7 -> n.a(primary as D_2, secondary as n, tertiary as RequestConfig)
            8 -> {
                val manager = primary as NativeAdManager
                // Wraps the provider's context with a fixed theme resource id, so the large layout
                // is built under that theme.
                val adView = NativeAdLargeLayout(
                    ContextThemeWrapper(manager.contextProvider.context(), 2132083503)
                )
                // The view is stored on the manager before binding, so the manager already holds
                // it while bind and the callback run.
                manager.adView = adView
                val callback = ActionCallback(manager, 11)
                adView.bind(
                    secondary as vo1,
                    tertiary as NativeAdConfig,
                    callback
                )
            }
            9 -> {
                val responseInfo = primary as NativeAdManager
                val option = secondary as AdRevenue
                // Revenue goes to the LTV tracker twice: once as raw micros and once as a Double
                // of the same micros.
                responseInfo.ltvTracker.recordMicros(option.valueMicros)
                responseInfo.ltvTracker.recordValue(option.valueMicros.toDouble())
                val priceStr = option.valueMicros.toString()
                val precisionStr = option.precision.toString()
                val adUnitId = responseInfo.adUnitId()
                // A null response info yields the text "null" rather than a null, because toString
                // on a null receiver returns that string.
                val networkName =
                    (tertiary as vo1).responseInfo?.networkName.toString()
                responseInfo.analytics.logAdRevenue(priceStr, option.currency, precisionStr, adUnitId, networkName)
                val firebasePlatform = listOf(AnalyticsProvider.Firebase)
                // Micros convert to currency units by dividing by one million. For example,
                // 2500000 micros gives 2.5.
                val value = option.valueMicros / 1000000.0
                // This event targets only the Firebase provider, with a fixed placement and
                // currency. The revenue call above uses the currency the ad reported.
                responseInfo.analytics.logEvent(
                    firebasePlatform, false, "paid_ad_impression_new",
                    KeyValuePair("ad_format", "native"),
                    KeyValuePair("ad_unit_id", responseInfo.adUnitId()),
                    KeyValuePair("ad_placement", "ai_on_start"),
                    KeyValuePair("value", value),
                    KeyValuePair("currency", "USD"),
                    KeyValuePair("module_name", responseInfo.moduleProvider.currentModuleName())
                )
                // The network name is read again from tertiary, with the same "null" text when
                // response info is missing.
                LtvTracker.logImpression(
                    (tertiary as vo1).responseInfo?.networkName.toString(),
                    KeyValuePair("ad_type", "native"),
                    KeyValuePair("ad_unit", responseInfo.adUnitId())
                )
            }
            // Branches 10 through 19 only cast and forward; their behaviour lives in the called
            // methods.
            10 -> Bo.a(
                primary as AdConfig.WebAssetCacheConfig,
                secondary as Bo,
                tertiary as Context
            )
            11 -> G3.a(primary as G3, secondary as ViewGroup, tertiary as Uo)
            // Tertiary is passed second and secondary third here, matching the target's parameter
            // order.
            12 -> Ha_2.a(
                primary as xi,
                tertiary as Ha_2,
                secondary as String
            )
            13 -> Sj_2.a(
                primary as Vj_2,
                secondary as ImageView,
                tertiary as kotlin.Pair<*, *>
            )
            14 -> cl_2.a(
                primary as m1_2,
                secondary as cl_2,
                tertiary as InMobiAdRequestStatus
            )
            15 -> m1_2.a(
                primary as m1_2,
                tertiary as xi,
                secondary as String
            )
            // Shares its method name with branch 15. The overload is chosen by argument types: two
            // function values here instead of an xi and a String.
            16 -> m1_2.a(
                primary as m1_2,
                secondary as () -> Unit,
                tertiary as (Any?) -> Unit
            )
            17 -> nl_2.b(
                primary as InMobiUnifiedIdInterface,
                secondary as JSONObject,
                tertiary as Error
            )
            18 -> va.a(primary as va, secondary as xi, tertiary as Context)
            // Same method name as branch 18, selected by the xa_2 and Activity argument types.
            19 -> va.a(primary as va, secondary as xa_2, tertiary as Activity)
            20 -> {
                val module = primary as InAppMessageListener
                // Holds the three function values invoked below, for purchase offers,
                // continue-with-ads and promotional content.
                val moduleName = module.callbacks

                val message = secondary as InAppMessage
                val action = tertiary as InAppAction

                // A null data map skips every loop below, so no callback fires.
                val data = message.data as Map<*, *>?
                val actionId = action.actionName

                // The action name is tested against three fixed names in order. A null name, or
                // one matching none of them, does nothing.
                if (actionId != null && StringsKt.G(actionId, "inapp_offer", false)) {
                    data?.forEach {
                        if (it.key == "purchase_offer") {
                            // A value that is not a String fails this cast outside the try, and
                            // run() ends with that exception.
                            var offer = it.value as String?
                            var inAppPurchaseOffer: InAppPurchaseOffer? = null
                            try {
                                // A malformed or null offer string leaves inAppPurchaseOffer null,
                                // and the callback below still runs with null.
                                inAppPurchaseOffer = Gson().fromJson(
                                    offer,
                                    InAppPurchaseOffer::class.java
                                )
                            } catch (e: Exception) {
                            }
                            moduleName.onPurchaseOffer.invoke(inAppPurchaseOffer)
                        }

                    }
                } else if (actionId != null && StringsKt.G(actionId, "continue_with_ads", false)) {
                    data?.forEach {
                        if (it.key == "interstitial_id") {
                            // Only a non-empty id reaches the callback. Map keys are unique, so it
                            // fires at most once.
                            if (!(it.value as CharSequence?).isNullOrEmpty()) {
                                moduleName.onContinueWithAds.invoke(it.value)
                            }
                        }
                    }
                } else if (actionId != null && StringsKt.G(actionId, "promotional_content", false)) {
                    // Both values start null and are reset before each parse attempt, so a failed
                    // parse leaves them null.
                    var moduleId: LastActiveModule? = null
                    var categoryIdToOpen: Any? = null
                    data?.forEach {
                        if (it.key == "module_id") {
                            moduleId = null
                            try {
                                // valueOf throws for a name that is not a LastActiveModule
                                // constant, and a null value fails the cast. Both are caught,
                                // leaving moduleId null.
                                moduleId = LastActiveModule.valueOf(it.value as String)
                            } catch (e: Exception) {
                            }
                        }
                        if (it.key == "category_id") {
                            categoryIdToOpen = null
                            try {
                                categoryIdToOpen = it.value
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Copied to a local val because moduleId is a var captured and changed in the
                    // lambda, which Kotlin cannot smart cast.
                    val activeModule = moduleId
                    if (activeModule != null) {
                        // The callback needs both a valid module and a category. For example, a
                        // module_id that names no constant suppresses it even when category_id is
                        // present.
                        val categoryId = categoryIdToOpen as String?
                        if (categoryId != null) {
                            moduleName.onPromotionalContent.invoke(activeModule, categoryId)
                        }
                    }
                }
            }
            21 -> {
                val interruptWrapper = primary as EmojiLoader
                val interrupt = secondary as LoaderCallback
                val executor = tertiary as ThreadPoolExecutor
                try {
                    // A null config is turned into an exception, so it takes the same failure path
                    // as any load error.
                    val delegate = EmojiConfigFactory.create(interruptWrapper.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // The cast expects the loader to be a FontMetadataLoader. Any other type
                    // throws and is handled by the catch below.
                    val config = delegate.loader as FontMetadataLoader
                    // The executor is assigned under the loader's own lock before load is called.
                    synchronized(config.lock) { config.executor = executor }
                    delegate.loader.load(LoadCallback(interrupt, executor))
                } catch (t: Throwable) {
                    // Failure is reported before the executor is shut down. On success the
                    // executor is left running, since it was also handed to LoadCallback.
                    interrupt.onFailed(t)
                    executor.shutdown()
                }
            }
            22 -> {
                val manager = primary as CrashReporter
                val controller = manager.controller
                // Thread and time are captured when run() executes, so the event records where and
                // when this Runnable ran, not when it was created.
                val thread = Thread.currentThread()
                val timeStamp = System.currentTimeMillis()

                val dataCollectionArbiter1 = controller.crashHandler
                // The event is skipped while the crash handler reports it is already handling an
                // exception. With no handler, it proceeds.
                if (dataCollectionArbiter1 == null || !dataCollectionArbiter1.handlingException.get()) {
                    // Milliseconds become whole seconds by integer division. For example, 12345 ms
                    // gives 12.
                    val epochSecond = timeStamp / 1000L
                    val currentSessionId1 = controller.currentSessionId()
                    // With no open session nothing is persisted; only a warning is logged.
                    if (currentSessionId1 == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        val eventMetadata = EventMetadata(
                            currentSessionId1,
                            epochSecond,
                            tertiary as Map<String, String>?
                        )
                        val reporter = controller.sessionReporter
                        val message = "Persisting non-fatal event for session " + currentSessionId1
                        // Level 2 is Log.VERBOSE, so the message appears only when verbose logging
                        // is enabled for this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // Secondary supplies the Throwable and tertiary the optional key map
                        // inside the metadata. The event is written with type "error" and a false
                        // final flag.
                        reporter.persistEvent(secondary as Throwable?, thread, "error", eventMetadata, false)
                    }
                }
            }
            23 -> {
                val group = primary as ViewGroup
                val animInfo = tertiary as androidx.fragment.app.e_2
                // endViewTransition runs before the call on animInfo, so the group has finished
                // with the view first.
                group.endViewTransition(secondary as View)
                animInfo.c.a_4.c(animInfo)
            }
            24 -> {
                val transitionInfo = tertiary as androidx.fragment.app.p_2
                val inFragment = (primary as I0_2).c_4
                val outFragment = (secondary as I0_2).c_4
                val isPop = transitionInfo.o
                val sharedElementMap = transitionInfo.n
                val transitionImpl2 = w0_2.a
                // For a pop, the outgoing fragment's callback is used; otherwise the incoming
                // fragment's callback is used.
                val sharedElementCallback = if (isPop) {
                    outFragment.enterTransitionCallback
                } else {
                    inFragment.enterTransitionCallback
                }
                // This runs after the entering views are laid out, so it reports the shared
                // elements' end.
                if (sharedElementCallback != null) {
                    // Keys and values go in as two new lists in the map's iteration order, with
                    // null as the third argument.
                    sharedElementCallback.onSharedElementEnd(
                        ArrayList(sharedElementMap.keys), ArrayList(sharedElementMap.values), null
                    )
                }
            }
            25 -> {
                val lastInEpicenterRect2 = tertiary as Rect
                // Only the rect and view are used; primary is ignored in this branch.
                D0_2.j(lastInEpicenterRect2, secondary as View)
            }
            26 -> {
                val jsonData = secondary as HashMap<*, *>
                val actualContext = tertiary as Context
                (primary as cv2).a(jsonData, actualContext)
            }
            27 -> {
                val pbResponse = secondary as rj_2
                val helper = primary as BannerAdController
                // Updates run in order: stored ad, load time, state field, then the state data.
                // Anything reading the state data afterwards finds the ad and timestamp already
                // set.
                helper.bannerAd = pbResponse
                helper.loadedAt = Clock.now()
                val state = BannerAdState.LOADED
                helper.state = state
                helper.stateData.update(state)
                helper.analytics.logEvent(
                    listOf(AnalyticsProvider.Firebase), false, "ads_load_success",
                    KeyValuePair<String, Any?>("ad_format", "banner")
                )
                // The property is read into a local, so the null check can smart cast it.
                val bannerView = helper.bannerAd
                if (bannerView != null) {
                    // Ad events are relayed through a RelayCallback built with 23, the Handler
                    // from tertiary and this controller.
                    bannerView.setAdEventCallback(RelayCallback(23, tertiary as Handler, helper))
                }
            }
            28 -> {
                // Tertiary is passed uncast, so any value is accepted for it.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c(
                    primary as com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2,
                    secondary as String, tertiary
                )
            }
            else -> {
                // Every opcode outside 0 to 28 lands here. An unexpected opcode therefore still
                // casts and calls this handler rather than doing nothing.
                a1_2.b(primary as a1_2, secondary as com.applovin.impl.w0_2, tertiary as Activity)
            }
        }
    }

}
