/*
 * Wraps the Yandex rewarded video SDK behind VideoAdInterface. loadRewordedVideo throttles and
 * deduplicates requests, then builds a RewardedAdLoader whose listener stores the loaded
 * RewardedAd and posts Loaded or NoFill. showRewordedVideoAd attaches an event listener, counts
 * the impression against the CATEGORY_UNLOCK cap and shows the ad on the main activity. Dismissal
 * drops the ad, requests a new one and reports Reworded only if onRewarded fired during that
 * showing. currentRewradedVideoState tracks progress internally, while videoAdState is the
 * LiveData the UI observes.
 */
package com.landetor.core.ads_yandex.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.video.RewordedVideoState
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.ads.video.interfaces.VideoAdInterface
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.AdsCap
import com.landetor.core.firebase.json.dataclasses.AdsCap.AdCapType
import com.landetor.core.firebase.json.dataclasses.AdsCap.AdCapType.*
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
abstract class RewordedVideoAdYandex(val context: Context,
                                     val utils: Utils,
                                     val adsRevenueHelper: AdsRevenueHelper,
                                     val remoteConfigHelper: RemoteConfigHelper,
                                     val sharedPrefsManager: SharedPrefsManager,
                                     val appEventsHelper: AppEventsHelper,
                                     val activityHolder: MainActivityHolder) : BaseAd(), VideoAdInterface {
    companion object{
        private const val AD_PLACEMENT = "rewarded_video"
    }

    private var rewardedAdLoader: RewardedAdLoader? = null
    private var rewardedad: RewardedAd? = null
    /**
     * Reset at the start of each show and set by onRewarded; onAdDismissed reads it to decide
     * whether to grant the reward.
     */
    private var userEarnedReward = false
    var lastImpressionTime:Long =0L
    /**
     * Reads through to lastImpressionTime, which is stamped both when the ad is shown and again
     * when it is dismissed.
     */
    override var lastRVImpressionTime:Long = 0L
        get() = lastImpressionTime
    private var lastAdRequestTime = 0L
    /**
     * Starts as Closed. Every update uses postValue, so observers receive states asynchronously on
     * the main thread.
     */
    override var videoAdState: MutableLiveData<RewordedVideoUIStates> = MutableLiveData<RewordedVideoUIStates>().also {
        it.postValue(RewordedVideoUIStates.Closed)
    }
    override var currentRewradedVideoState: RewordedVideoState = RewordedVideoState.NoFill
    /**
     * Always reads the content unlock rewarded id from remote config, and the setter stores
     * nothing, so requests follow config changes.
     */
    override var unitID: String
        get() = remoteConfigHelper.adsOnContentUnlockConfiguration.adIds.rewradedVideoId
        set(value) {
            // the unit id always comes from the remote config
        }
    /**
     * True when less than 1000 ms have passed since the last accepted call, and only accepted
     * calls record their time. For example, a call at 0 is accepted, one at 600 is blocked and one
     * at 1200 is accepted.
     */
    private fun blockOnMinAdRequestTime(): Boolean {
        val requestTime = Date().time
        return (requestTime - lastAdRequestTime < 1000).also {
            if (!it)
                lastAdRequestTime = requestTime
        }
    }

    override fun loadRewordedVideo() {
        if(blockOnMinAdRequestTime())
            return
        // A loaded or in-flight ad is kept unless isExpired() reports it stale.
        if ((currentRewradedVideoState == RewordedVideoState.Loaded ||
                    currentRewradedVideoState == RewordedVideoState.Loading)
            && !isExpired())
            return
        // Set before the premium and config checks, so a repeat call returns at the check above,
        // and the early returns below leave the state as Loading.
        currentRewradedVideoState = RewordedVideoState.Loading
        // The loader is built only when no ad is held; otherwise the existing loader is reused for
        // the new request.
        if (rewardedad == null) {
            rewardedAdLoader = RewardedAdLoader(context).apply {
                setAdLoadListener(object : RewardedAdLoadListener {
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        Log.v("test_rewarded","yandex onAdLoaded ")
                        rewardedad = rewardedAd
                        loadTime = Date().time
                        currentRewradedVideoState = RewordedVideoState.Loaded
                        videoAdState.postValue(RewordedVideoUIStates.Loaded)
                    }

                    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                        Log.v("test_rewarded","yandex onAdFailedToLoad ${adRequestError.description}")
                        rewardedad = null
                        currentRewradedVideoState = RewordedVideoState.NoFill
                        videoAdState.postValue(RewordedVideoUIStates.NoFill)
                    }
                })
            }
        }

        // Premium users and a disabled config stop here after the loader exists, so no request is
        // sent and no UI state is posted.
        if (Utils.isUserPremium(context)) return

        if (!remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
            return 
        }
        loadRewardedAd()
    }

    /**
     * Posts Loading and sends a request with the current unit id. It is also used after dismissal
     * to preload the next ad, and sends nothing if no loader has been built.
     */
    private fun loadRewardedAd(){
        videoAdState.postValue(RewordedVideoUIStates.Loading)
        val adRequestConfiguration = AdRequestConfiguration.Builder(unitID).build()
        rewardedAdLoader?.loadAd(adRequestConfiguration)
    }

    /**
     * Maps each cap type to its remote-config impression limit. REWARDED_INTERSTITIAL shares the
     * content unlock limit, and INAPP_OFFER is fixed at 0.
     */
    internal fun getMaxNumOfImpressions(adCapType: AdCapType): Int = when (adCapType) {
        SET_AS -> remoteConfigHelper.adsOnSetAsConfiguration.capping
        ON_RESUME -> remoteConfigHelper.adsOnResumeConfiguration.capping
        CATEGORY_UNLOCK -> remoteConfigHelper.adsOnContentUnlockConfiguration.capping
        SCREEN_CHANGE -> remoteConfigHelper.adsOnScreenChangeConfiguration.capping
        EXIT_APP_DIALOG -> remoteConfigHelper.adsOnExitDialogConfiguration.capping
        REWARDED_INTERSTITIAL -> remoteConfigHelper.adsOnContentUnlockConfiguration.capping
        INAPP_OFFER -> 0
    }

    private fun setLastImpressionTime() {
        lastImpressionTime = Date().time
    }
    /**
     * Recomputed on each read by building a fresh AdsCap backed by sharedPrefsManager; it is true
     * when no further CATEGORY_UNLOCK impression is allowed.
     */
    private val blockOnAdCap: Boolean
        get() = !AdsCap(CATEGORY_UNLOCK, ::getMaxNumOfImpressions, sharedPrefsManager).checkIfImpressionIsAllowed()

    override fun isRewardedVideoAllowed(): Boolean {
        return !blockOnAdCap && remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled
    }

    /**
     * If no ad is loaded, the elvis branch at the end posts NoFill instead of showing anything.
     */
    override fun showRewordedVideoAd() {
        userEarnedReward = false
        rewardedad?.let { ad ->
        ad.setAdEventListener(object : RewardedAdEventListener {
            override fun onAdShown() {
                Utils.soundOfAdStart.postValue(true)
                currentRewradedVideoState = RewordedVideoState.Started
            }

            // The listener and ad are cleared before preloading, so the dismissed ad cannot be
            // shown again. userEarnedReward still holds this showing's result because only the
            // next show resets it.
            override fun onAdDismissed() {
                rewardedad?.setAdEventListener(null)
                rewardedad = null
                loadRewardedAd()

                setLastImpressionTime()
                if (userEarnedReward) {
                    utils.markUserReworded()
                    currentRewradedVideoState = RewordedVideoState.Reworded
                    videoAdState.postValue(RewordedVideoUIStates.Reworded)
                    utils.storeNumOfWatchedVideoAds()
                }
                // postValue keeps only the latest pending value, so posting Closed at once could
                // overwrite Reworded before observers see it; the 500 ms delay lets Reworded
                // arrive first.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    videoAdState.postValue(RewordedVideoUIStates.Closed)
                }
            }

            override fun onAdClicked() {
            }

            // Drops the ad and posts Closed, but unlike dismissal it requests no replacement.
            override fun onAdFailedToShow(adError: AdError) {
                rewardedad?.setAdEventListener(null)
                rewardedad = null
                currentRewradedVideoState = RewordedVideoState.NoFill
                videoAdState.postValue(RewordedVideoUIStates.Closed)
            }

            // Passes the SDK's raw impression data, which is null when impressionData is null, to
            // revenue logging along with the unit id and placement.
            override fun onAdImpression(impressionData: ImpressionData?) {
                adsRevenueHelper.logYaImpressionAdRevenue(impressionData?.getRawData(), AdsRevenueHelper.AdditionalYandexRevData(
                    unitID, AD_PLACEMENT, returnPlacementLabel()
                ))
            }

            override fun onRewarded(reward: Reward) {
                userEarnedReward = true
            }

        })

        // The impression is counted and time-stamped before show(), so the cap also counts
        // showings that later fail.
        val adCap = AdsCap(CATEGORY_UNLOCK, ::getMaxNumOfImpressions, sharedPrefsManager)
        rewardedad?.let {
            setLastImpressionTime()
            adCap.incrementNumberOfImpressions()
            it.show(activityHolder.mainActivity)
        }
        } ?: run {
            currentRewradedVideoState = RewordedVideoState.NoFill
            videoAdState.postValue(RewordedVideoUIStates.NoFill)
        }
    }

    /**
     * Listeners are detached first so that late SDK callbacks reach nothing in this object.
     */
    override fun destroyAd() {
        rewardedAdLoader?.setAdLoadListener(null)
        rewardedAdLoader = null
        rewardedad?.setAdEventListener(null)
        rewardedad = null
    }

    /**
     * Also sent as the placement label with impression revenue data.
     */
    override fun returnPlacementLabel(): String {
        return AD_PLACEMENT
    }
}
