/*
 * Loads one native ad at a time and shows it in a caller's container. showNativeAd clears any
 * previous ad and starts a timeout on the main thread. It then requests a native ad, and
 * AdLoadCallback passes the result to AdCallbackFunction, which places adView and notifies the
 * caller. adLoadState moves from NOT_LOADED to IN_PROCESS_OF_LOADING, then to LOADED or back to
 * NOT_LOADED. destroyAd returns it to NOT_LOADED and hides the view.
 */
package ads.loader

import activity.ActivityHolder
import ads.nativead.AdLoadState
import ads_mobile_sdk.vo1
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.U_2
import app.ads.nativeview.NativeAdLargeLayout
import app.ltv.LtvTracker
import app.remoteconfig.AdConfigManager
import app.utils.Utils
import callbacks.AdLoadCallback
import kotlinx.coroutines.flow.MutableStateFlow
import tasks.TaskRunnable

class NativeAdManager(
    val appEventsHelper: AnalyticsTracker,
    val remoteConfigHelper: AdConfigManager,
    val activityHolder: ActivityHolder,
    val adsRevenueHelper: LtvTracker,
    val utils: Utils
) {
    var nativeAd: vo1? = null
    var adView: NativeAdLargeLayout? = null
    /**
     * AdCallbackFunction reads this after a successful load; when it is true, the view is not
     * attached and the caller is not notified. showNativeAd resets it to false.
     */
    var loadCancelled: Boolean = false
    val adLoadState: U_2<AdLoadState> = U_2(AdLoadState.NOT_LOADED)
    val isAdHidden: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Delay in milliseconds before the timeout task runs, unless a load result removes it first.
     */
    val loadTimeoutMs: Long = 5000

    /**
     * adView is kept and only hidden, so a later successful load can reuse and show it again.
     */
    fun destroyAd() {
        isAdHidden.value = true
        adView?.visibility = View.GONE
        nativeAd?.destroy()
        nativeAd = null
        adLoadState.m(AdLoadState.NOT_LOADED)
    }

    fun getNativeAdUnitId(): String {
        return remoteConfigHelper.getAdsConfig().adIDS.native
    }

    fun showNativeAd(group: ViewGroup?, presentingNativeAdFinished: (Boolean) -> Unit) {
        // Each call starts clean: the previous ad is destroyed and the state is NOT_LOADED before
        // any new request.
        loadCancelled = false
        nativeAd?.destroy()
        nativeAd = null
        adLoadState.m(AdLoadState.NOT_LOADED)
        val handler = Handler(Looper.getMainLooper())
        val timeoutTask = TaskRunnable(5, this, presentingNativeAdFinished)
        // The timeout is posted before the skip check. When ads are skipped, no request is made,
        // the state stays NOT_LOADED and the timeout task still runs after 5000 ms.
        handler.postDelayed(timeoutTask, loadTimeoutMs)
        val onAdLoaded: (Boolean) -> Unit =
            AdCallbackFunction(handler, timeoutTask, this, group, presentingNativeAdFinished)
        if (Utils.shouldSkipAds(activityHolder.getActivity())) {
            return
        }
        adLoadState.m(AdLoadState.IN_PROCESS_OF_LOADING)
        val adUnitId = getNativeAdUnitId()
        val nativeAdTypes = listOf(ud.b_2.NATIVE)
        // Native ad request with default options
        val request = ud.m_2(
            adUnitId, LinkedHashSet(), null, LinkedHashMap(), Bundle(), HashSet(), HashSet(),
            LinkedHashMap(), null, null, 0L, nativeAdTypes.toList(), emptyList(), false,
            ud.c_2.UNKNOWN, nd.c_2.TOP_RIGHT, null, false, emptyList(), false
        )
        // The result reaches onAdLoaded, which removes the timeout and sets LOADED or NOT_LOADED.
        ud.j_2.a(request, AdLoadCallback(this, Handler(Looper.getMainLooper()), 10, onAdLoaded))
    }
}
