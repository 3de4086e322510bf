/*
 * Picks an enabled unlock placement from remote config and shows a preloaded rewarded ad for it.
 * adState feeds both isAdReady and showAd, so they agree on the placement. showAd runs its guards
 * in a fixed order: ads-free users, then a missing or disabled placement, then the cap, then the
 * frequency window. Cap and frequency refusals, like a failed fetch, are reported through
 * preloadManager.stateLiveData rather than thrown. On success it wires an event relay and a show
 * callback that share holders for whether a reward arrived, its type and its amount, then shows
 * the ad on the current activity.
 */
package ads.reward

import android.content.Context
import android.os.Handler
import android.os.Looper

import ads_mobile_sdk.dn2
import ads_mobile_sdk.jb2
import ads_mobile_sdk.kr0
import ads_mobile_sdk.p90
import ads_mobile_sdk.v92
import ads_mobile_sdk.zb1

import androidx.lifecycle.U_2

import belnofen.internal.TimeUtils

import app.ads.tasks.AdCallback
import app.bridge.CoroutineLauncher
import app.common.AppUtils
import app.common.ContentManager
import app.dispatch2.SwitchingCallback

import ads.preload.AdEventRelayWithRef
import ads.preload.AdPreloadManager

import kotlin.jvm.internal.Ref

class RewardedAdController(
    @JvmField val context: Context,
    utils: ContentManager,
    @JvmField val preloadManager: AdPreloadManager
) {
    @JvmField
    var loadState: RewardedVideoLoadState = RewardedVideoLoadState.NoFill

    @JvmField
    val status = U_2<DynamicNavFragment>()

    // Prefers the single-item unlock placement, then the category one
    fun adState(): String? {
        val pm = preloadManager
        val config = pm.remoteConfigHelper
        val single = config.findPlacementById("unlock_single")
        // A placement found by findPlacementById decides even when disabled; the unlock lookup is
        // used only when that returns null, and a miss in both counts as disabled.
        val singleEnabled = if (single != null) {
            single.enabled
        } else {
            config.findUnlockPlacementById("unlock_single")?.enabled ?: false
        }
        if (singleEnabled) {
            return "unlock_single"
        }
        val category = config.findPlacementById("unlock_category")
        val categoryEnabled = if (category != null) {
            category.enabled
        } else {
            config.findUnlockPlacementById("unlock_category")?.enabled ?: false
        }
        if (categoryEnabled) {
            return "unlock_category"
        }
        // Null when neither placement is enabled, which makes isAdReady return false and showAd
        // return at once.
        return null
    }

    fun isAdReady(): Boolean {
        val s = adState() ?: return false
        return preloadManager.isPlacementReady(s)
    }

    fun showAd() {
        val s = adState() ?: return
        val onRewardGranted = AdCallback(17)
        val onAdClosed = AdCallback(18)
        val context2 = preloadManager
        val placementId = s
        if (AppUtils.isAdsFree(context2.context)) {
            return
        }
        val config = context2.remoteConfigHelper
        // Enablement is checked again here through findUnlockPlacementById only, so a placement
        // that adState accepted through findPlacementById can still stop here.
        val placement = config.findUnlockPlacementById(placementId)
        if (placement == null || !placement.enabled) {
            return
        }
        if (context2.isCapReached(placement.capping, placementId)) {
            context2.stateLiveData.j(DynamicNavFragment)
            return
        }
        // frequencyTime is in seconds and the gap is in milliseconds: with frequencyTime 30, a
        // show 20000 ms after lastPlacementShownTime is refused because 20000 < 30000.
        if (TimeUtils.now() - context2.lastPlacementShownTime < placement.frequencyTime * 1000L) {
            context2.stateLiveData.j(DynamicNavFragment)
            return
        }
        val adRequestParam = config.remoteParams.placementParameter
        val adModel = config.configCache.get(adRequestParam)
        val overrideAdFormat = context2.placementIdOverride
        // A non-null placementIdOverride replaces the format from the cached ad model.
        val adFormat = overrideAdFormat ?: adModel.adFormat
        // A stopped SDK throws IllegalStateException before any ad is requested, instead of
        // returning quietly.
        if (kr0.b) {
            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
        }
        val adsRuntime = (kr0.a.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).J0
            .get() as jb2
        // Takes the preloaded ad synchronously
        val adRewardedFactory = v92(adsRuntime, adFormat, null)
        val rewardedAdResult = CoroutineLauncher.runBlocking(kotlin.coroutines.g_2.b, adRewardedFactory) as zb1?
        val rewardedAdNow = rewardedAdResult?.let { dn2(it) }
        if (rewardedAdNow != null) {
            context2.shownCount -= 1
        }
        // No ad reports SettingsScreen rather than DynamicNavFragment, which keeps no-fill apart
        // from cap and frequency refusals.
        if (rewardedAdNow == null) {
            context2.stateLiveData.j(SettingsScreen)
            return
        }
        // The preload cap is counted only once an ad was actually obtained.
        context2.incrementPreloadCap(placementId)
        // These holders start as false, an empty string and 0, and both the relay and the show
        // callback receive them, so either can read what the other writes.
        val hasReward = Ref.BooleanRef()
        val rewardType = Ref.ObjectRef<String>()
        rewardType.element = ""
        val rewardAmount = Ref.IntRef()
        val eventRelay = AdEventRelayWithRef(
            Handler(Looper.getMainLooper()),
            context2,
            adFormat,
            onAdClosed,
            placementId,
            adModel.adUnitId,
            rewardedAdNow,
            hasReward,
            onRewardGranted,
            rewardType,
            rewardAmount
        )
        // The event callback is attached before show, so no event raised during the show is
        // missed.
        rewardedAdNow.setAdEventCallback(eventRelay)
        // A current activity is required; the !! throws NullPointerException when none is held.
        val activity = context2.mainActivityHolder.current()!!
        rewardedAdNow.show(activity, SwitchingCallback(hasReward, rewardType, 13, rewardAmount))
    }

}
