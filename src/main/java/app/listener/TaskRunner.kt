/*
 * Packs many small deferred actions into one Runnable type. A caller picks an integer kind and
 * passes two untyped values, and run() casts them to the types that kind expects before acting.
 * Some kinds do their own work: registering an A/B experiment, applying a thread priority and
 * StrictMode policy before a task, filling a result holder, updating ad state, or reporting ad
 * revenue and load failures to analytics. The remaining kinds only forward the pair to an SDK
 * method. Instances share no state; each holds only its kind, target and argument, fixed at
 * construction.
 */
package app.listener

import campaign.ExperimentRecord
import experiment.ExperimentData
import experiment.ExperimentException
import threading.ResultHolder
import threading.ThreadConfig
import logging.ActivityNavigator
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import ads.banner.BannerAdController
import ads.preload.AdPreloadManager
import ads.reward.RewardIdle
import ads.reward.RewardLoaded
import app.ads2.AdsContext
import app.firebase.FirebaseUserProperties
import app.ltv.LtvTracker
import ads_mobile_sdk.c73
import ads_mobile_sdk.jc2
import ads_mobile_sdk.xq1
import ads_mobile_sdk.yu2
import android.content.Context
import android.os.StrictMode
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView
import androidx.room.g0_2
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.p2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.landetor.core.ads.banners.BannerAdState
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import events.EventSink
import requests.EventRequest
import work.KeyMaterial
import adsdk.AdLoadError
import adsdk.AdValueInfo
import marker.InvocationMarker
import placement.PlacementChecker
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

// Runs one of several deferred actions, selected by kind, on the given target and argument.
class TaskRunner : Runnable {

    /**
     * Chooses the branch in run(). The secondary constructor always sets it to 5, and any value
     * outside 0–28 falls to the final else branch.
     */
    val kind: Int
    /**
     * Target and argument are held untyped, and their expected types depend entirely on kind. A
     * mismatched pair is not caught here; it fails only when run() casts it.
     */
    val target: Any?
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        // No check ties the values to the kind, so a wrong combination is built without complaint
        // and throws ClassCastException later, inside run().
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    // The marker argument is accepted but not used.
    constructor(placementName: String, manager: AdPreloadManager, marker: InvocationMarker?) {
        // Places the name as target and the manager as argument, which is the order the kind-5
        // branch casts them in.
        this.kind = 5
        this.target = placementName
        this.argument = manager
    }

    /**
     * Each run executes exactly one branch. Exceptions propagate to the caller unless the branch
     * itself catches them.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                val experiment = this.argument as ExperimentRecord
                val experimentController = this.target as ExperimentController
                try {
                    ActivityNavigator.log("Updating active experiment: $experiment")

                    // The experiment is validated with its full map first and is then registered
                    // from a second map with "triggerEvent" removed, so the stored record carries
                    // no trigger event.
                    val tracker = experimentController.tracker
                    val experimentData = ExperimentData(
                        experiment.experimentId,
                        experiment.variantId,
                        experiment.triggerEvent,
                        Date(experiment.startTimeMillis),
                        experiment.triggerTimeoutMillis,
                        experiment.timeToLiveMillis
                    )
                    // Availability is checked before validation and registration, so nothing is
                    // added to the tracker if this call throws.
                    tracker.checkAnalyticsAvailable()
                    ExperimentData.validate(experimentData.toStringMap())
                    val experiments = ArrayList<ExperimentData>()
                    val map = experimentData.toStringMap()
                    map.remove("triggerEvent")
                    experiments.add(ExperimentData.fromMap(map))
                    tracker.addExperiments(experiments)
                } catch (e: ExperimentException) {
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message
                    )
                }
            }

            // Forwards the listener and string unchanged. A non-String argument fails its cast
            // before the call is made.
            1 -> InMobiSdk.b(
                this.target as SdkInitializationListener,
                this.argument as String
            )

            2 -> {
                val threadConfig = this.target as ThreadConfig
                // The priority is set on whatever thread is running this runnable, and it is not
                // restored afterwards. Later work on a pooled thread keeps it.
                android.os.Process.setThreadPriority(threadConfig.threadPriority)
                val policy = threadConfig.strictModePolicy
                // A null policy leaves the thread's current StrictMode policy in place rather than
                // clearing it. The wrapped runnable runs only after both settings are applied.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (this.argument as Runnable).run()
            }

            3 -> {
                val callable = this.target as Callable<*>
                val keyMaterial = this.argument as KeyMaterial
                // The holder receives exactly one outcome: the call's value or its exception.
                // Throwables that are not Exception subclasses, such as errors, skip both setters
                // and escape run().
                val holder = keyMaterial.holder as ResultHolder
                try {
                    holder.setResult(callable.call())
                } catch (e: Exception) {
                    holder.setException(e)
                }
            }

            4 -> {
                val self = this.target as AdPreloadManager?
                @Suppress("UNCHECKED_CAST")
                val block = this.argument as (() -> Unit)?
                // Any failure, including a missing target or block, is ignored.
                try {
                    // The timestamp is written before the block runs, so a null or failing block
                    // still updates lastShownTime. A null manager stops the branch before anything
                    // is written.
                    self!!.lastShownTime = Date().time
                    block!!.invoke()
                } catch (e: Exception) {
                }
            }

            5 -> {
                val placementName = this.target as String
                val manager = this.argument as AdPreloadManager
                // Premium placements are marked as loaded straight away; every other placement is
                // reset to idle.
                val isPremium = PlacementChecker.instance.isPremium(placementName)
                if (isPremium) {
                    manager.stateLiveData.value = RewardLoaded
                } else {
                    manager.stateLiveData.value = RewardIdle
                }
            }

            6 -> com.mbridge.msdk.config.component.pipeline.a_2.c(
                this.target as com.mbridge.msdk.config.component.pipeline.a_2,
                this.argument as com.mbridge.msdk.config.component.base.b_2
            )

            7 -> (this.target as FirebaseUserProperties).setProperty(this.argument as String?, false)
            8 -> {
                val task = this.target as Runnable
                val resource = this.argument as g0_2
                // The finally clause makes sure resource.a() is called whether task.run() returns
                // or throws. Any exception from the task still propagates afterwards.
                try {
                    task.run()
                } finally {
                    resource.a()
                }
            }

            9 -> {
                val provider = this.target as AdsContext
                val adValue = this.argument as AdValueInfo
                // Revenue totals are updated from the raw micro amount before any event is logged.
                // addAdRevenue receives micros as a Double, not as currency units.
                provider.adsRevenueHelper.trackRevenue(adValue.valueMicros)
                val micros = adValue.valueMicros
                provider.adsRevenueHelper.addAdRevenue(micros.toDouble())
                val microsStr = micros.toString()
                val precisionStr = adValue.precision.toString()
                val adIds = provider.remoteConfigHelper.getResumeAdConfig().adIds
                // If the interstitial or its response info is missing, the safe-call chain yields
                // null, and toString() turns that into the text "null", which is then logged as
                // the source.
                val adSourceStr = provider.interstitialAd?.responseInfo?.adSourceName.toString()
                provider.appEventsHelper.logPaidAdImpression(
                    microsStr,
                    adValue.currencyCode,
                    precisionStr,
                    adIds.appOpenId,
                    adSourceStr
                )
                // Event values are micros divided by one million. For example, 2,500,000 micros is
                // reported as 2.5.
                provider.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "paid_ad_impression_new",
                    KeyValuePair("ad_format", "app_open"),
                    KeyValuePair("ad_unit_id", provider.remoteConfigHelper.getResumeAdConfig().adIds.appOpenId),
                    KeyValuePair("ad_placement", "on_resume"),
                    KeyValuePair("value", micros.toDouble() / 1000000.0),
                    KeyValuePair("currency", "USD"),
                    KeyValuePair("module_name", provider.utils.moduleName())
                )
                LtvTracker.logEvent(
                    provider.interstitialAd?.responseInfo?.adSourceName.toString(),
                    KeyValuePair(
                        "ad_type",
                        "app_open"
                    ),
                    KeyValuePair("ad_unit", provider.remoteConfigHelper.getResumeAdConfig().adIds.appOpenId)
                )
                // Falls back to an empty string when the interstitial, its response info, its
                // extras or the key is absent.
                val mediationName =
                    provider.interstitialAd?.responseInfo?.responseExtras?.getString("mediation_group_name")
                        ?: ""
                provider.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ads_impression",
                    KeyValuePair("ad_platform", "admob"),
                    KeyValuePair(
                        "ad_source",
                        provider.interstitialAd?.responseInfo?.adSourceName.toString()
                    ),
                    KeyValuePair("ad_format", "app_open"),
                    KeyValuePair("ad_placement", "on_resume"),
                    KeyValuePair("value", micros.toDouble() / 1000000.0),
                    KeyValuePair("currency", "USD"),
                    KeyValuePair("ad_mediation_group", mediationName)
                )
            }

            // Forwards the boxed Int and runnable unchanged. A null target passes the cast because
            // the target type is nullable.
            10 -> c73.a(this.target as Int?, this.argument as Runnable)
            11 -> xq1.a(this.target as xq1, this.argument as String)
            12 -> (this.target as yu2).b(this.argument as jc2)
            13 -> run {
                // The view and both state fields are cleared before the failure event is sent, so
                // observers see NOT_LOADED even if analytics fails.
                val self = this.target as BannerAdController
                self.adView = null
                self.adState = BannerAdState.NOT_LOADED
                self.stateLiveData.value = BannerAdState.NOT_LOADED

                val loadError = this.argument as AdLoadError
                // The numeric error code is sent as text. The message is passed through as given.
                val fields = arrayOf(
                    KeyValuePair("ad_format", "banner"),
                    KeyValuePair("error_code", loadError.code.toString()),
                    KeyValuePair("error_message", loadError.message)
                )
                self.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ads_load_fail",
                    *fields
                )
            }

            14 -> run {
                val self = this.target as BannerAdController
                val adValue = this.argument as AdValueInfo
                // Follows the same revenue path as kind 9, but the unit ID comes from bannerId and
                // the ad source from the banner's own view.
                self.adsRevenueHelper.trackRevenue(adValue.valueMicros)

                val micros = adValue.valueMicros
                self.adsRevenueHelper.addAdRevenue(micros.toDouble())

                val microsStr = micros.toString()
                val precisionStr = adValue.precision.toString()
                // A missing adView makes this the text "null". The mediation group below falls
                // back to an empty string instead.
                val adSource = self.adView?.responseInfo?.adSourceName.toString()
                self.appEventsHelper.logPaidAdImpression(
                    microsStr,
                    adValue.currencyCode,
                    precisionStr,
                    self.bannerId,
                    adSource
                )

                val placement = self.adPlacement.toString()
                val mediationName =
                    self.adView?.responseInfo?.responseExtras?.getString("mediation_group_name") ?: ""
                val adSourceFinal = self.adView?.responseInfo?.adSourceName.toString()
                self.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ads_impression",
                    KeyValuePair("ad_platform", "admob"),
                    KeyValuePair("ad_source", adSourceFinal),
                    KeyValuePair("ad_format", "banner"),
                    KeyValuePair("ad_placement", placement),
                    KeyValuePair(
                        "value",
                        micros.toDouble() / 1000000.0
                    ),
                    KeyValuePair("currency", "USD"),
                    KeyValuePair("ad_mediation_group", mediationName)
                )
            }

            15 -> {
                val request = this.target as EventRequest
                // The request's name is cast to a nullable String, so a null name reaches dispatch
                // unchanged. The batch list is passed as-is.
                val sink = request.sink as EventSink
                val eventBatch = this.argument as List<*>
                sink.dispatch(request.name as String?, eventBatch)
            }

            // Kinds 16 to 28 only cast their pair and hand it to an SDK method; this class does no
            // work of its own in them.
            16 -> AppLovinFullscreenActivity.e(
                this.target as AppLovinFullscreenActivity,
                this.argument as Long
            )

            17 -> AppLovinFullscreenActivity.f(
                this.target as AppLovinFullscreenActivity,
                this.argument as p2_2
            )

            18 -> com.applovin.impl.adview.a_2.a(
                this.target as com.applovin.impl.adview.a_2, this.argument as MotionEvent
            )

            19 -> com.applovin.impl.adview.a_2.s(
                this.target as com.applovin.impl.adview.a_2, this.argument as WebView
            )

            20 -> com.applovin.impl.adview.a_2.o(
                this.target as com.applovin.impl.adview.a_2, this.argument as AppLovinAd
            )

            21 -> com.applovin.impl.sdk.nativeAd.b_2.e(
                this.target as com.applovin.impl.sdk.nativeAd.b_2,
                this.argument as AppLovinNativeAdImpl
            )

            22 -> AppLovinAdapterAdViewListener.a(
                this.target as AppLovinAdapterAdViewListener, this.argument as AppLovinAd
            )

            23 -> AccessTokenManager.b(
                this.target as AccessTokenManager,
                this.argument as AccessToken.AccessTokenRefreshCallback
            )

            24 -> FacebookSdk.i(
                this.target as Context, this.argument as String
            )

            // The target must be an ArrayList; any other List type fails this cast.
            25 -> GraphRequest.Companion.b(
                this.target as ArrayList<*>, this.argument as GraphRequestBatch
            )

            26 -> ProgressOutputStream.a(
                this.target as GraphRequestBatch.OnProgressCallback,
                this.argument as ProgressOutputStream
            )

            // Kinds 27 and 28 both take an AccessTokenAppIdPair as target and differ only in the
            // argument type and the method they call.
            27 -> AppEventQueue.b(
                this.target as AccessTokenAppIdPair, this.argument as AppEvent
            )

            28 -> AppEventQueue.d(
                this.target as AccessTokenAppIdPair, this.argument as SessionEventsState
            )

            else -> AppEventsLoggerImpl.Companion.a(
                this.target as Context, this.argument as AppEventsLoggerImpl
            )
        }
    }
}
