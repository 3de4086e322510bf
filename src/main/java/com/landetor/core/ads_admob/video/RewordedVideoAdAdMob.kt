/*
 * Loads and shows a Google Mobile Ads rewarded video for content unlocking, and reports progress
 * through `currentRewradedVideoState` and the `videoAdState` LiveData. `loadRewordedVideo` sends a
 * request only if it passes a one-second throttle, the current state, the premium check and the
 * remote-config enable flag; its callbacks store the ad or clear it. `showRewordedVideoAd`
 * installs full-screen callbacks, counts an impression against the CATEGORY_UNLOCK cap and shows
 * the stored ad. The reward listener sets `userEarnedReward`, and the dismissal callback reads it
 * to decide between the Reworded and Closed outcomes. Paid events feed the revenue helper and
 * analytics.
 */
package com.landetor.core.ads_admob.video

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.video.RewordedVideoState
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.ads.video.interfaces.VideoAdInterface
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.AdsCap
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class RewordedVideoAdAdMob(
    val context: Context,
    val utils: Utils,
    val adsRevenueHelper: AdsRevenueHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val sharedPrefsManager: SharedPrefsManager,
    val appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder
): VideoAdInterface, BaseAd(){

    /**
     * Dropping the reference makes the next `showRewordedVideoAd` skip showing and set NoFill.
     */
    override fun destroyAd() {
        mRewardedAd  = null
    }

    private var mRewardedAd: RewardedAd? = null
    /**
     * Starting at NoFill lets the first `loadRewordedVideo` pass the Loaded/Loading guard.
     */
    override var currentRewradedVideoState: RewordedVideoState = RewordedVideoState.NoFill
    override var videoAdState: MutableLiveData<RewordedVideoUIStates> = MutableLiveData()
    /**
     * `postValue` delivers on the main thread later, so observers first see Closed.
     */
    init {
        videoAdState.postValue(RewordedVideoUIStates.Closed)
    }

    /**
     * Stamped both when show is called and again when the ad is dismissed.
     */
    var lastImpressionTime: Long = 0

    /**
     * Reset at the start of each show, set by the reward listener, and read on dismissal.
     */
    var userEarnedReward: Boolean = false


    private var lastAdRequestTime: Long = 0
    // Ignores load requests that come less than a second after the previous one
    private fun blockOnMinAdRequestTime(): Boolean {
        val currentTime = Date().time

        // Example: with the last accepted request at 10_000 ms, a call at 10_800 gives 800 < 1_000
        // and is blocked. The timestamp is not updated, so the window counts from the last
        // accepted request.
        return if (currentTime - lastAdRequestTime < 1_000) {
            true
        } else {
            lastAdRequestTime = Date().time

            false
        }
    }

    private var blockOnAdCap: Boolean = false


    override fun returnPlacementLabel(): String {
        return "rewarded_video"
    }

    /**
     * Reads always return `lastImpressionTime`, whatever was assigned here.
     */
    override var lastRVImpressionTime: Long = 0L
        get() = lastImpressionTime


    /**
     * The setter discards its value, so each read fetches the current unit ID from remote config.
     */
    override var unitID: String
        set(value) {
        }
        get() = remoteConfigHelper.adsOnContentUnlockConfiguration.adIds.rewradedVideoId


    override fun loadRewordedVideo() {
        if (blockOnMinAdRequestTime())
            return

        // An ad that is loaded or still loading is kept unless `isExpired()` reports it stale.
        if ((currentRewradedVideoState == RewordedVideoState.Loaded || currentRewradedVideoState == RewordedVideoState.Loading) && !isExpired()) {
            return
        }


        // State becomes Loading before the premium and enable checks, so those early returns leave
        // it as Loading without sending any request.
        currentRewradedVideoState = RewordedVideoState.Loading

        val adRequest = AdRequest.Builder().build()
        if(Utils.isUserPremium(context))
            return

        if (!remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled)
            return

        // The UI sees Loading only when a request is actually sent.
        videoAdState.postValue(RewordedVideoUIStates.Loading)
        RewardedAd.load(context, unitID, adRequest, object : RewardedAdLoadCallback() {
            // Clearing the ad makes a later show fall into the NoFill branch.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
                currentRewradedVideoState = RewordedVideoState.NoFill

                videoAdState.postValue(RewordedVideoUIStates.NoFill)
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                // `loadTime` is stamped when the ad arrives, for the expiry check in the load
                // guard.
                loadTime = Date().time
                mRewardedAd = rewardedAd
                // The paid listener is attached before Loaded is posted, so revenue from any
                // impression of this ad is captured.
                mRewardedAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                    adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
                    adsRevenueHelper.setAdsRevenue(adValue.valueMicros.toDouble())

                    appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains("${adValue.valueMicros}", "${adValue.currencyCode}", "${adValue.precisionType}", remoteConfigHelper.adsOnContentUnlockConfiguration.adIds.rewradedVideoId, mRewardedAd?.responseInfo?.mediationAdapterClassName.toString())
                    // The value is converted from micros to currency units; for example, 1_500_000
                    // micros is logged as 1.5.
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "paid_ad_impression_new",
                        AppEventsHelper.ParameterObject("ad_format", "rewarded_video"),
                        AppEventsHelper.ParameterObject(
                            "ad_unit_id",
                            remoteConfigHelper.adsOnContentUnlockConfiguration.adIds.rewradedVideoId
                        ),
                        AppEventsHelper.ParameterObject(
                            "ad_placement",
                            "cat_unlock"
                        ),

                        AppEventsHelper.ParameterObject(
                            "value", adValue.valueMicros / 1_000_000.0
                        )
                    )

                }
                currentRewradedVideoState = RewordedVideoState.Loaded

                videoAdState.postValue(RewordedVideoUIStates.Loaded)
            }
        })
    }


    /**
     * Maps each cap type to its remote-config capping. REWARDED_INTERSTITIAL shares the
     * content-unlock cap, and INAPP_OFFER gets 0.
     */
    private fun getMaxNumOfImpressions(adsCapType: AdsCap.AdCapType): Int {
        return when (adsCapType) {
            AdsCap.AdCapType.SET_AS -> remoteConfigHelper.adsOnSetAsConfiguration.capping
            AdsCap.AdCapType.ON_RESUME -> remoteConfigHelper.adsOnResumeConfiguration.capping
            AdsCap.AdCapType.CATEGORY_UNLOCK -> remoteConfigHelper.adsOnContentUnlockConfiguration.capping
            AdsCap.AdCapType.SCREEN_CHANGE -> remoteConfigHelper.adsOnScreenChangeConfiguration.capping
            AdsCap.AdCapType.EXIT_APP_DIALOG -> remoteConfigHelper.adsOnExitDialogConfiguration.capping
            AdsCap.AdCapType.REWARDED_INTERSTITIAL -> remoteConfigHelper.adsOnContentUnlockConfiguration.capping
            AdsCap.AdCapType.INAPP_OFFER -> 0
        }
    }

    private fun setLastImpressionTime() {
        lastImpressionTime = Date().time
    }

    /**
     * A fresh AdsCap is built on each call, with `getMaxNumOfImpressions` as its limit lookup. The
     * result is true when the cap refuses another impression.
     */
    private fun getBlockOnAdCap(): Boolean {
        val adsCap = AdsCap(AdsCap.AdCapType.CATEGORY_UNLOCK, ::getMaxNumOfImpressions, sharedPrefsManager)
        return !adsCap.checkIfImpressionIsAllowed()
    }

    /**
     * Checks only the cap and the enable flag, not whether an ad is loaded.
     */
    override fun isRewardedVideoAllowed(): Boolean {
        return (!getBlockOnAdCap()) && remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled
    }

    override fun showRewordedVideoAd() {
        userEarnedReward = false
        // The callbacks must be set before `show` so that the shown ad reports to them.
        mRewardedAd?.let { rewardedAd ->
            rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {


                override fun onAdClicked() {

                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "paid_ad_cl",
                        AppEventsHelper.ParameterObject("ad_format", "rewarded_video"),
                        AppEventsHelper.ParameterObject("ad_placement", "cat_unlock"),
                        AppEventsHelper.ParameterObject("ad_unit_id", remoteConfigHelper.adsOnContentUnlockConfiguration.adIds.rewradedVideoId)
                    )
                    super.onAdClicked()

                }

                override fun onAdShowedFullScreenContent() {

                    Utils.soundOfAdStart.postValue(true)
                    currentRewradedVideoState = RewordedVideoState.Started

                }

                // A show failure posts Closed rather than NoFill, so the UI treats it like a
                // closed ad.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mRewardedAd = null
                    currentRewradedVideoState = RewordedVideoState.NoFill
                    videoAdState.postValue(RewordedVideoUIStates.Closed)
                }

                // Dismissal clears the ad, so a new load is needed before the next show.
                override fun onAdDismissedFullScreenContent() {
                    setLastImpressionTime()
                    mRewardedAd = null

                    if (userEarnedReward) {
                        utils.markUserReworded()
                        currentRewradedVideoState = RewordedVideoState.Reworded
                        videoAdState.postValue(RewordedVideoUIStates.Reworded)

                        // The count is stored before `returnNumOfWatchedVideoAds` is read for the
                        // event.
                        utils.storeNumOfWatchedVideoAds()
                        appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.AppsFlyer
                            ),
                            false,
                            "engage_rewarded_watched",
                            AppEventsHelper.ParameterObject(
                                "count",
                                utils.returnNumOfWatchedVideoAds()
                            )
                        )
                    }

                    // LiveData keeps only the last pending `postValue`, so the 500 ms delay lets
                    // observers receive Reworded before Closed replaces it.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        videoAdState.postValue(RewordedVideoUIStates.Closed)
                    }

                }
            }
        }

        // The same CATEGORY_UNLOCK cap that `getBlockOnAdCap` checks is incremented here.
        val adsCap = AdsCap(AdsCap.AdCapType.CATEGORY_UNLOCK, ::getMaxNumOfImpressions, sharedPrefsManager)

        if (mRewardedAd != null) {
            // The impression time and cap count are recorded when show is requested, before the ad
            // reports it is on screen.
            setLastImpressionTime()
            adsCap.incrementNumberOfImpressions()
            // `mainActivity` must be set, or the `!!` throws.
            mRewardedAd?.show(activityHolder.mainActivity!!) {
                // Called by the SDK when the user earns the reward;
                // `onAdDismissedFullScreenContent` acts on it.
                userEarnedReward = true
            }
        } else currentRewradedVideoState = RewordedVideoState.NoFill
    }


}
