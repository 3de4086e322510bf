package ads.nativead

import ads.click.BaseNativeAd
import ads.nativead.model.AdPlacements
import activity.ActivityHolder
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import androidx.lifecycle.U_2
import app.common.ContentManager
import app.ltv.LtvTracker
import app.nativeads.NativeAdDisplay
import app.remoteconfig.AdConfigManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps track of native ads, throttles their loading and retries throttled loads.
 */
class NativeAdManager(
    private val appEventsHelper: AnalyticsTracker,
    private val remoteConfigHelper: AdConfigManager,
    private val mainActivityHolder: ActivityHolder,
    private val adsRevenueHelper: LtvTracker,
    private val utils: ContentManager
) {
    companion object { private const val RETRY_DELAY = 3000L }

    private val nativeAds = mutableListOf<BaseNativeAd>()
    val liveData = U_2<NativeStateChanges>()
    private val pendingAds = mutableListOf<BaseNativeAd>()
    private var retryJob: Job? = null
    /**
     * Starts RETRY_DELAY in the past so the first load is not throttled: now - 3000 + 2000 is
     * below now.
     */
    private var lastLoadTime = System.currentTimeMillis() - RETRY_DELAY

    /**
     * --- Initialization ---
     */
    fun loadAds(ads: ArrayList<BaseNativeAd>, adSize: AdPlacements) {
        ads.forEach { ad ->
            // Check if ad is already in the List
            val previousAd = nativeAds.find { it.adUnitId == ad.adUnitId }

            // Ads are matched by adUnitId. An ad whose unit is already managed gets no observer
            // and is not stored, so updateAds acts on the stored instance instead.
            if (previousAd == null) {
                ad.loadStateLiveData.observe({
                    liveData.postValue(NativeStateChanges(ad, it))
                })
                // Register callback

                // Add to placement management
                nativeAds.add(ad)
            }
        }
        updateAds(ads, adSize)
    }

    /**
     * Loads the managed ads that are in [activeAds]. Loads held back by a recent load
     * are retried after [RETRY_DELAY].
     */
    fun updateAds(activeAds: List<BaseNativeAd>, adSize: AdPlacements) {
        nativeAds.forEach { currentAd ->
            // 1. Identify the active version of this ad for the current screen
            val activeVersion = activeAds.find { it.adUnitId == currentAd.adUnitId }
                ?: return@forEach

            // Set before the skip checks, so ads that are not loaded now still keep the latest
            // placement.
            currentAd.adSize = adSize

            // 2. Prevent redundant loads
            val alreadyLoading = currentAd.loadState == AdLoadState.IN_PROCESS_OF_LOADING
            val alreadyLoadedAndShowing = currentAd.loadState == AdLoadState.LOADED && !currentAd.canShow()
            if (alreadyLoading || alreadyLoadedAndShowing) {
                return@forEach
            }

            
            // 3. Lifecycle safety check
            if (!currentAd.isAttached() && currentAd.loadState == AdLoadState.OPENED) {
                currentAd.destroyAd()
                return@forEach
            }

            // 4. Delay/Retry logic
            val now = System.currentTimeMillis()
            // Allows at most one load per 2000 ms across all managed ads. Others are queued once
            // and retried later. Example: after a load at t=0, another ad at t=1500 is queued.
            if (lastLoadTime + 2000L > now) {
                if (!pendingAds.contains(currentAd)) {
                    pendingAds.add(currentAd)
                }
                return@forEach
            }

            lastLoadTime = System.currentTimeMillis()
            try {
                pendingAds.remove(currentAd)
            } catch (e: Exception) {
            }
            
            // 5. Load the ad
            currentAd.loadAd()
        }

        // 6. Schedule a retry for the throttled ads
        try {
            // Cancelling first keeps only one retry pending. The retry is given a copy because
            // updateAds removes entries from pendingAds.
            retryJob?.cancel()
            if (pendingAds.isNotEmpty()) {
                retryJob = MainScope().launch {
                    delay(RETRY_DELAY)
                    updateAds(pendingAds.toList(), adSize)
                }
            }
        } catch (e: Exception) { /* Ignore */
        }
    }

    fun populateNativeAdViews() {
        nativeAds.forEach { ad ->
            ad.nativeAd?.let {
                ad.onAdLoaded(it, ad::populatingNativeAdViewFinished)
            }
        }
    }

    /** Returns the first loaded [NativeAdDisplay], or null if there is none. */
    fun getFirstLoadedAd(): NativeAdDisplay? = nativeAds.filter {
        it is NativeAdDisplay && it.loadState == AdLoadState.LOADED
    }.filterIsInstance<NativeAdDisplay>().firstOrNull()

}
