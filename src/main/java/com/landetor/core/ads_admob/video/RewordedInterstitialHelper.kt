/*
 * Loads and shows one AdMob rewarded interstitial ad for content unlocking, keeping its lifecycle
 * in currentRewradedVideoState and publishing some of the transitions through videoAdState.
 * loadRewordedInterstitial throttles requests and skips when an unexpired ad is already loaded or
 * loading, for premium users, or when remote config disables the ads. A successful load caches the
 * ad and attaches a listener that reports paid-event revenue. showRewordedVideoAd attaches the
 * full-screen callback, counts the impression against the cap and shows the ad on the main
 * activity. Dismissing the ad clears it, posts Reworded if the reward was earned, then posts
 * Closed after a delay.
 */
package com.landetor.core.ads_admob.video

import android.content.Context

import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.AdsCap
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One shared instance, so the cached ad and its state are the same for every screen that injects
 * it.
 */
@Singleton
class RewordedInterstitialHelper @Inject constructor(
    @ApplicationContext val context: Context,
    val utils: Utils,
    val adsRevenueHelper: AdsRevenueHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val sharedPrefsManager: SharedPrefsManager,
    val appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder
): BaseAd() {
    /**
     * The getter always returns false, so frequency never blocks showing and the backing field is
     * never read.
     */
    private var blockOnAdFrequency = false
        get() = false
    /**
     * The getter runs on every read. It builds an AdsCap for REWARDED_INTERSTITIAL that takes its
     * limit from getMaxNumOfImpressions and its counts from shared prefs, and returns true once
     * the cap allows no more impressions.
     */
    private var blockOnAdCap = false
        get() {

            val adsCap = AdsCap(
                AdsCap.AdCapType.REWARDED_INTERSTITIAL,
                this::getMaxNumOfImpressions, sharedPrefsManager
            )

            return !adsCap.checkIfImpressionIsAllowed()
        }

    /**
     * The ad is null before a load, and again after a load failure, a dismissal, a failure to show
     * or destroyAd.
     */
    private var mRewardedInterstitial: RewardedInterstitialAd? = null
    private var lastImpressionTime = 0L
    private var lastAdRequestTime = 0L
    /**
     * Reset to false at the start of each show and set to true in the reward callback; it is read
     * when the ad is dismissed.
     */
    var userEarnedReward = false

    val videoAdState = SingleLiveData<RwInterstitialVideoState>()
    /**
     * This is the state the class itself checks. Loading, Started and the NoFill cases are never
     * posted to videoAdState.
     */
    var currentRewradedVideoState: RwInterstitialVideoState =
        RwInterstitialVideoState.NoFill

    /**
     * The timestamp only moves when a request passes, so calls at 0, 600 and 1200 ms give: 600 is
     * blocked, and 1200 passes because 1200 - 0 is at least 1000.
     */
    private fun blockOnMinAdRequestTime(): Boolean {
        if (Date().time - lastAdRequestTime < 1000) {
            return true
        }
        lastAdRequestTime = Date().time
        return false
    }

    /**
     * Set only through grantRewardedInterstitial and read through isRewardedInterstitialGranted;
     * nothing else in this class uses it.
     */
    var invokeGranted = false

    fun getLastImpressionTime(): Long {
        return lastRWI_ImpressionTime
    }

    fun isRewardedInterstitialGranted(): Boolean {
        return invokeGranted
    }

    fun grantRewardedInterstitial(grantImpression: Boolean) {
        invokeGranted = grantImpression
    }


    fun loadRewordedInterstitial() {
        if (blockOnMinAdRequestTime()) {
            return
        }

        // Avoids a duplicate request while one is in flight or a fresh ad is cached; isExpired is
        // inherited from BaseAd.
        if (
            (currentRewradedVideoState == RwInterstitialVideoState.Loaded ||
                currentRewradedVideoState == RwInterstitialVideoState.Loading) && !isExpired()
        ) {
            return
        }

        // Loading is set before the premium and config checks, so either early return leaves the
        // state at Loading.
        currentRewradedVideoState = RwInterstitialVideoState.Loading

        val adRequest = AdRequest.Builder().build()
        if (Utils.isUserPremium(context)) {
            return
        }

        if (!remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
            return
        }


        RewardedInterstitialAd.load(context,
            remoteConfigHelper.adsOnContentUnlockConfiguration.adIds.rewardedInterstititalID,
            adRequest, object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    mRewardedInterstitial = null
                    currentRewradedVideoState = RwInterstitialVideoState.NoFill

                }

                override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                    // loadTime is inherited from BaseAd and marks the start of the ad's age for
                    // the expiry check.
                    loadTime = Date().time
                    mRewardedInterstitial = rewardedInterstitialAd
                    // For each paid event, valueMicros goes to the user's total revenue as a Long
                    // and to ad revenue as a Double. It is also logged with the currency, the
                    // precision, the ad unit id and the mediation adapter class name, which a
                    // Kotlin string template turns into "null" when there is no response info.
                    mRewardedInterstitial?.onPaidEventListener =
                        OnPaidEventListener { adValue ->

                            adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
                            adsRevenueHelper.setAdsRevenue(adValue.valueMicros.toDouble())

                            appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                                "${adValue.valueMicros}",
                                adValue.currencyCode,
                                "${adValue.precisionType}",
                                remoteConfigHelper.adsOnContentUnlockConfiguration.adIds.rewardedInterstititalID,
                                "${(mRewardedInterstitial?.responseInfo)?.mediationAdapterClassName}"
                            )

                        }


                    currentRewradedVideoState = RwInterstitialVideoState.Loaded
                    videoAdState.postValue(RwInterstitialVideoState.Loaded)
                }
            })
    }


    private fun setLastImpressionTime() {
        lastImpressionTime = Date().time
    }

    /**
     * Both checks are needed, because the state can read Loaded while the ad reference has already
     * been cleared, or the other way round.
     */
    fun isRewardedInterstitialVideoLoaded(): Boolean {
        return mRewardedInterstitial != null && currentRewradedVideoState == RwInterstitialVideoState.Loaded
    }

    /**
     * Since frequency never blocks, this depends only on the cap and on the rwiFirst flag from
     * remote config.
     */
    fun isRewardedVideoAllowed(): Boolean {
        return !blockOnAdFrequency && !blockOnAdCap &&
                remoteConfigHelper.adsOnContentUnlockConfiguration.rwiFirst
    }

    /**
     * REWARDED_INTERSTITIAL and CATEGORY_UNLOCK both read the content-unlock capping, and
     * INAPP_OFFER returns 0. The when is exhaustive, so adding a new AdCapType value forces a
     * branch here.
     */
    fun getMaxNumOfImpressions(adCapType: AdsCap.AdCapType): Int {
        return when (adCapType) {
            AdsCap.AdCapType.SET_AS -> {
                remoteConfigHelper.adsOnSetAsConfiguration.capping
            }
            AdsCap.AdCapType.CATEGORY_UNLOCK -> {
                remoteConfigHelper.adsOnContentUnlockConfiguration.capping
            }
            AdsCap.AdCapType.ON_RESUME -> {
                remoteConfigHelper.adsOnResumeConfiguration.capping
            }
            AdsCap.AdCapType.EXIT_APP_DIALOG -> {
                remoteConfigHelper.adsOnExitDialogConfiguration.capping
            }
            AdsCap.AdCapType.REWARDED_INTERSTITIAL -> {
                remoteConfigHelper.adsOnContentUnlockConfiguration.capping
            }
            AdsCap.AdCapType.INAPP_OFFER -> {
                0
            }
            AdsCap.AdCapType.SCREEN_CHANGE -> {
                remoteConfigHelper.adsOnScreenChangeConfiguration.capping
            }
        }
    }


    /**
     * The getter returns lastImpressionTime, so the backing field is never used.
     */
    var lastRWI_ImpressionTime = 0L
        get() = lastImpressionTime

    fun showRewordedVideoAd() {

        userEarnedReward = false

        // The callback is attached before show so that every full-screen event is caught; if no ad
        // is loaded, the safe call does nothing.
        mRewardedInterstitial?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {

                    // Started is stored only in the field and is not posted to observers.
                    currentRewradedVideoState = RwInterstitialVideoState.Started

                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        true,
                        "rwi_ft_start"
                    )

                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "rwi_start"
                    )

                }

                override fun onAdDismissedFullScreenContent() {
                    setLastImpressionTime();

                    mRewardedInterstitial = null


                    // Reworded is posted at once, before the delayed Closed, so observers see the
                    // reward before the close.
                    if (userEarnedReward) {
                        currentRewradedVideoState = RwInterstitialVideoState.Reworded
                        videoAdState.postValue(RwInterstitialVideoState.Reworded)

                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.Firebase),
                            true,
                            "rwi_ft_done"
                        )

                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.Firebase),
                            false,
                            "rwi_done"
                        )

                        utils.storeNumOfWatchedVideoAds()
                    }

                    // The 500 ms delay runs on the main thread in GlobalScope, which is not tied
                    // to any lifecycle.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)

                        videoAdState.postValue(RwInterstitialVideoState.Closed)
                    }


                }

                // A failure to show posts Closed straight away and never posts Reworded.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mRewardedInterstitial = null
                    currentRewradedVideoState = RwInterstitialVideoState.NoFill
                    videoAdState.postValue(RwInterstitialVideoState.Closed)
                }
            }


        val adsCap = AdsCap(
            AdsCap.AdCapType.REWARDED_INTERSTITIAL,
            this::getMaxNumOfImpressions, sharedPrefsManager
        )

        // The impression time and the cap counter are updated before show is called, so the
        // impression is counted even if showing later fails.
        if (mRewardedInterstitial != null) {
            setLastImpressionTime()
            adsCap.incrementNumberOfImpressions()

            mRewardedInterstitial?.let {
                // If activityHolder.mainActivity is null, the !! operator throws here.
                it.show(activityHolder.mainActivity!!,
                    { rewardItem ->

                        userEarnedReward = true

                        // Handle the reward.
                    })
            }
        } else {
            // With no ad loaded, nothing is posted, so observers get no Closed event.
            currentRewradedVideoState = RwInterstitialVideoState.NoFill
        }


    }

    override fun returnPlacementLabel(): String = "rewarded_interstitial"

    fun getOptOutTime(): Int {
        return remoteConfigHelper.adsOnContentUnlockConfiguration.rwiOptOutTime
    }


    /**
     * Only the ad reference is dropped; currentRewradedVideoState keeps its last value.
     */
    fun destroyAd() {
        mRewardedInterstitial = null
    }
}
