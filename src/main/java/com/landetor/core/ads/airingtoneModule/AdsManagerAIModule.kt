package com.landetor.core.ads.airingtoneModule

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnAICreditsReward
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Ads of the AI music module: the rewarded ad that earns credits, the module's banner and the
 * native ad shown on entry. Each earned reward is emitted on [events].
 */
class AdsManagerAIModule(
    val context: Context,
    private val adsManager: AdsManager,
    private val appEventsHelper: AppEventsHelper,
) {
    var adState: AIAdState = AIAdState.NotLoaded
    var rewardedAd: RewardedAd? = null
    var rewardEarned = false
    var adDismissed = false
    private var shown = false

    /** The rewarded ad unit for AI credits, from remote config (ads_on_ai_credit_reward_v1). */
    val adUnitId: String
        get() = try {
            Gson().fromJson(
                FirebaseRemoteConfig.getInstance().getString("ads_on_ai_credit_reward_v1"),
                AdMobAdsOnAICreditsReward::class.java
            )?.adId
        } catch (_: Exception) {
            null
        } ?: ""

    private val eventsFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Credits earned from rewarded ads, one emission per reward. */
    val events: SharedFlow<Int> = eventsFlow.asSharedFlow()

    /** Whether the module's banner holds an ad, on each banner state change. */
    val adsEnabled: LiveData<Boolean> = adsManager.bannerAdStateChanges.map { bannerAd() != null }

    fun bannerAd(): View? = adsManager.returnBannerViewIfLoaded()

    fun current(): RewardedAd? = rewardedAd

    /** Starts loading the rewarded ad; the state leaves Loading when the load ends either way. */
    fun load() {
        adState = AIAdState.Loading
        RewardedAd.load(AdRequest.Builder(adUnitId).build(), object : AdLoadCallback<RewardedAd> {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                adState = AIAdState.Loaded
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                rewardedAd = null
                adState = AIAdState.NotLoaded
            }
        })
    }

    /** Shows the loaded rewarded ad; the reward is emitted once the user earns it. */
    fun show(activity: Activity) {
        val ad = rewardedAd ?: return
        rewardEarned = false
        adDismissed = false
        ad.adEventCallback = object : RewardedAdEventCallback {
            override fun onAdShowedFullScreenContent() {
                shown = true
            }

            override fun onAdDismissedFullScreenContent() {
                shown = false
                adDismissed = true
                reset()
            }
        }
        ad.show(activity) { rewardItem ->
            rewardEarned = true
            eventsFlow.tryEmit(rewardItem.amount)
        }
    }

    fun isShown(): Boolean = shown

    /** The loaded ad is used once: after it is dismissed a new one has to be loaded. */
    fun reset() {
        rewardedAd = null
        adState = AIAdState.NotLoaded
    }

    fun finish() {
        reset()
        shown = false
    }

    /** A user action in the module may bring the app's screen-change ad. */
    fun onUserAction() {
        adsManager.showAdOrInAppOfferOnScreenChange()
    }

    /**
     * The native ad on entry into the module goes into [container]. The module has no native ad
     * unit of its own, so the sequence closes at once.
     */
    fun loadEntryNative(container: ViewGroup?, onClosed: () -> Unit) {
        onClosed()
    }
}
