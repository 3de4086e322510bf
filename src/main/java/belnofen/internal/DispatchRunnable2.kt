/*
 * Runs one of many deferred actions through a single Runnable: opCode picks the action, and
 * payload carries the object that action works on, cast to the type it expects. Most codes hand
 * the payload straight to one method of an SDK or view class, while codes 3 and 4 hold their own
 * logic. A payload that does not match its opCode fails with a ClassCastException only when run,
 * not when constructed. Any opCode outside 0 to 28, negative ones included, falls to the else
 * branch.
 */
package belnofen.internal

import ads_mobile_sdk.xq1
import ads_mobile_sdk.yb2
import ads_mobile_sdk.zc3
import ads.banner.BannerAdController
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import android.os.Bundle
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.appsflyer.api.AFActivityLifecycleCallbacksImpl
import com.landetor.core.ads.banners.BannerAdState
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivVisibilityActionTracker
import common.ValuePair
import keydata.KeyDataWriter
import keydata.KeyValueMap
import serialization.AuthSequenceState
import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class DispatchRunnable2(
    val payload: Any?,
    val opCode: Int
) : Runnable {
    override fun run() {
        when (opCode) {
            0 -> xq1.a(payload as xq1)
            1 -> (payload as yb2).c()
            2 -> (payload as zc3).a()
            // Code 3 records a banner click: it sets the controller to OPENED, then logs an
            // ads_click event to the Firebase provider only.
            3 -> {
                val adController = payload as BannerAdController
                adController.adState = BannerAdState.OPENED
                val adPlacement = adController.adPlacement.toString()
                // If adView, responseInfo or adSource is null, ad_source is logged as the text
                // "null", because toString on a null receiver returns that.
                adController.appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ads_click",
                    KeyValuePair("ad_format", "banner"),
                    KeyValuePair("ad_placement", adPlacement),
                    KeyValuePair(
                        "ad_source",
                        adController.adView?.responseInfo?.adSource.toString()
                    )
                )
            }
            // Code 4 clears the pending reference, snapshots the key-value data only when it is
            // marked, resets the mark and then writes the snapshot.
            4 -> {
                val authSequenceState = payload as AuthSequenceState
                (authSequenceState.pendingReference as AtomicReference<Any?>).set(null)
                // Stays null when the data is unmarked, which skips the write below.
                var map: Map<Any?, Any?>? = null
                // Holding the state's lock makes the mark check and the reset one step for any
                // code that synchronizes on the same object.
                synchronized(authSequenceState) {
                    val atomicMarkableReference =
                        authSequenceState.markedData as AtomicMarkableReference<KeyValueMap>
                    if (atomicMarkableReference.isMarked) {
                        val crawlDataSummary = atomicMarkableReference.reference
                        // The copy is made under the data's own lock. Wrapping a fresh HashMap as
                        // unmodifiable keeps later changes to the live data out of what gets
                        // written.
                        synchronized(crawlDataSummary) {
                            map = Collections.unmodifiableMap(HashMap(crawlDataSummary.entries))
                        }
                        // Keeps the same reference but clears the mark, so a later run writes
                        // nothing until the data is marked again.
                        atomicMarkableReference.set(atomicMarkableReference.reference, false)
                    }
                }
                // The write runs after both locks are released, so the writer holds neither of
                // them.
                if (map != null) {
                    val target = authSequenceState.writeTarget as ValuePair
                    (target.second as KeyDataWriter).write(
                        target.first as String,
                        map,
                        authSequenceState.isInternal
                    )
                }
            }
            // From code 5 onward, each code only casts the payload and passes it to one method.
            5 -> Div2View.a(payload as Div2View)
            6 -> DivVisibilityActionTracker.a(payload as DivVisibilityActionTracker)
            7 -> AppLovinFullscreenActivity.d(payload as AppLovinFullscreenActivity)
            8 -> MessagingServiceImpl.d(payload as CommunicatorMessageImpl)
            9 -> com.applovin.impl.sdk.b_2.a(payload as com.applovin.impl.sdk.b_2)
            10 -> com.applovin.impl.sdk.g_2.a(payload as com.applovin.impl.sdk.g_2)
            11 -> com.applovin.impl.sdk.network.b_2.d(payload as com.applovin.impl.sdk.network.b_2)
            12 -> MaxNativeAdView.c(payload as MaxNativeAdView)
            13 -> MaxAdPlacer.c(payload as MaxAdPlacer)
            14 -> AFLogger.b(payload as Function1<*, *>)
            15 -> AFActivityLifecycleCallbacksImpl.a(payload as AFActivityLifecycleCallbacksImpl)
            16 -> AppEventQueue.c(payload as FlushReason)
            17 -> UserDataStore.b(payload as Bundle)
            18 -> AppEventsConversionsAPITransformerWebRequests.a(payload as GraphRequest)
            19 -> CodelessMatcher.a(payload as CodelessMatcher)
            20 -> CancellationTokenSource.a(payload as CancellationTokenSource)
            21 -> Task.Companion.g(payload as TaskCompletionSource<Any?>)
            22 -> FacebookWebFallbackDialog.d(payload as FacebookWebFallbackDialog)
            23 -> FetchedAppGateKeepersManager.a(payload as FetchedAppGateKeepersManager.Callback)
            24 -> FetchedAppSettingsManager.c(payload as FetchedAppSettingsManager.FetchedAppSettingsCallback)
            // Codes 25 and 26 both call FileLruCache but expect different payloads: an array of
            // files for 25 and the cache itself for 26.
            25 -> FileLruCache.b(payload as Array<File>)
            26 -> FileLruCache.a(payload as FileLruCache)
            27 -> DeviceAuthDialog.j(payload as DeviceAuthDialog)
            28 -> ToolTipPopup.b(payload as ToolTipPopup)
            else -> (payload as com.google.android.material.timepicker.e_2).m()
        }
    }
}
