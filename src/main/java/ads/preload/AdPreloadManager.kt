/*
 * Decides whether a remotely configured placement may show a preloaded ad, and shows it. Each
 * check requires the placement to be enabled, under an hourly cap stored in shared preferences,
 * and past its minimum interval since the last show. showAd then fetches the ad by preload id,
 * counts the show, attaches an AdEventRelay that carries the finish callback and shows the ad on
 * the current activity. incrementPreloadCap and isCapReached share the same per-placement key
 * format, so the two must change together.
 */
package ads.preload

import Dk.L_2
import ads.reward.AdPreloadIdleState
import ads_mobile_sdk.jb2
import ads_mobile_sdk.kr0
import ads_mobile_sdk.p90
import ads_mobile_sdk.qc1
import ads_mobile_sdk.t92
import android.content.Context
import android.os.Handler
import android.os.Looper
import analytics2.AppEventsHelper
import activity.ActivityHolder
import app.common.AppUtils
import app.common.Utils
import app.ltv.LtvTracker
import app.prefs.SharedPrefsManager
import com.landetor.core.firebase.RemoteConfigHelper
import androidx.lifecycle.U_2
import belnofen.internal.G5_2
import belnofen.internal.b0_2
import com.landetor.core.ads.AdModuleType
import java.util.Date
import kotlin.coroutines.EmptyCoroutineContext
import ads.preload2.d_2

class AdPreloadManager(
    val appEventsHelper: AppEventsHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val sharedPrefsManager: SharedPrefsManager,
    val mainActivityHolder: ActivityHolder,
    val adsRevenueHelper: LtvTracker,
    val context: Context,
    val utils: Utils,
) {
    var isPreloading: Boolean = false
    var isShowing: Boolean = false
    var preloadId: String? = null
    var shownCount: Int = 0
    var remainingCap: Int = 0
    /**
     * Sets the spacing for showAd and shouldPreloadOnScreenChange; isPlacementReady measures from
     * lastPlacementShownTime instead.
     */
    var lastShownTime: Long = 0
    var lastPlacementShownTime: Long = 0
    var placementIdOverride: String? = null

    val stateLiveData: U_2<Any?> =
        U_2<Any?>().apply { j(AdPreloadIdleState) }

    fun incrementPreloadCap(placementId: String) {
        // Retrieve the current state of number before increment
        val capNumKey = "preload_cap_${placementId}_num"

        val editor = sharedPrefsManager.prefs
        val currentCap = editor.getInt(capNumKey, 0)

        // Increment and store the shown number
        editor.edit().apply {
            // For placement home with 2 stored, this writes 3 to preload_cap_home_num.
            putInt(capNumKey, currentCap + 1)
            apply()
        }
    }

    fun shouldPreloadOnScreenChange(): Boolean {
        val placement = remoteConfigHelper.findPlacementById("on_screen_change")
            ?: return false // placement disabled remotely

        if (!placement.enabled) return false

        if (isCapReached(placement.capping, "on_screen_change")) return false

        val currentTime = G5_2.d()
        // frequencyTime is multiplied by 1000 first, so with frequencyTime 30 any difference below
        // 30000 returns false.
        if (currentTime - lastShownTime < placement.frequencyTime * 1000L) {
            return false
        }

        // Without a preloadId there is nothing to look up, so the answer is false.
        val preloadId = preloadId ?: return false
        val ad = d_2.a.m0(preloadId)

        return ad
    }

    /**
     * Keeps a one-hour window. If more than 3600000 ms have passed since the stored reset time,
     * the count is zeroed and false is returned; otherwise the count is compared to capping, so 3
     * stored with capping 3 gives true. A missing time reads as 0, so the first check always
     * resets, and the window starts at a check rather than at a show.
     */
    fun isCapReached(capping: Int, placementId: String): Boolean {
        // Create keys
        val capNumKey = "preload_cap_${placementId}_num"
        val capTimeKey = "preload_cap_${placementId}_time"

        // Retrieve the last reset time and current shown count
        val editor = sharedPrefsManager.prefs
        val lastResetTime = editor.getLong(capTimeKey, 0L)
        val currentTime = Date().time

        // Check if more than 1 hour has passed since the last reset
        if (currentTime - lastResetTime > 3600000L) {
            editor.edit().apply {
                putLong(capTimeKey, Date().time)
                putInt(capNumKey, 0)
                apply()
            }
            return false // Cap is not reached because we just reset the count
        }
        val currentCount = editor.getInt(capNumKey, 0)
        // Check if cap has been reached
        return currentCount >= capping
    }

    /**
     * Uses the same gating as shouldPreloadOnScreenChange, but for an unlock placement, spaced
     * from lastPlacementShownTime, and without looking up any preloaded ad.
     */
    fun isPlacementReady(placementId: String): Boolean {
        val placement = remoteConfigHelper.findUnlockPlacementById(placementId)
            ?: return false // placement disabled remotely

        if (!placement.enabled) return false
        if (isCapReached(placement.capping, placementId)) return false

        val currentTime = G5_2.d()

        if (currentTime - lastPlacementShownTime < placement.frequencyTime * 1000L) {
            return false
        }
        return true
    }

    /**
     * Each early return calls adSequenceFinished first, so the caller's sequence continues even
     * when nothing is shown. All placement checks run before any SDK call.
     */
    fun showAd(
        placementId: String,
        adModuleType: AdModuleType,
        finishBeforeShow: Boolean,
        adSequenceFinished: () -> Unit,
    ) {

        if (AppUtils.isAdsFree(context)) {
            adSequenceFinished()
            return
        }

        val placement = remoteConfigHelper.findPlacementById(placementId)
        //if missing or disabled remotely
        if (placement?.enabled != true) {
            adSequenceFinished()
            return
        }

        if (isCapReached(placement.capping, placementId)) {
            adSequenceFinished()
            return
        }

        if (G5_2.d() - lastShownTime < placement.frequencyTime * 1000L) {
            adSequenceFinished()
            return
        }

        val group = remoteConfigHelper.remoteParams.preloadGroup
        val net = remoteConfigHelper.configCache.configFor(group)
        // A stored preloadId wins; otherwise the adFormat of the config for the remote
        // preloadGroup serves as the lookup id.
        val preloadId = preloadId ?: net.adFormat

        //get the preloaded ad from the sdk
        if (kr0.b) {
            // This path throws without calling adSequenceFinished.
            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
        }
        val sdk = (kr0.a.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).J0.get() as jb2
        val response = L_2.J(EmptyCoroutineContext, t92(sdk, preloadId, null)) as b0_2?
        val ad = if (response != null) qc1(response) else null

        if (ad == null) {
            adSequenceFinished()
            return
        }
        // This is reached only with an ad in hand, so failed lookups leave remainingCap unchanged.
        remainingCap--

        if (finishBeforeShow) {
            adSequenceFinished()
        }

        incrementPreloadCap(placementId)
        // The no-op stops adSequenceFinished from running a second time when it already ran above.
        val finishedCallback: () -> Unit = if (finishBeforeShow) {
            { /*NO-OP since the callback was already called */}
        } else {
            adSequenceFinished
        }
        //attach the fullscreen callback and show
        ad.setAdEventCallback(
            AdEventRelay(
                mainHandler = Handler(Looper.getMainLooper()),
                adWrapper = this,
                placement = placementId,
                adUnitId = net.adUnitId,
                adInfo = ad,
                onFinished = finishedCallback
            )
        )
        val activity = mainActivityHolder.currentActivity()
        // With no current activity the ad is not shown, but its show was already counted, and
        // finishedCallback runs at once.
        if (activity != null) ad.show(activity) else finishedCallback()
    }
}
