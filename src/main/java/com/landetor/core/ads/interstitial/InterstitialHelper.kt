/*
 * Keeps one interstitial ad object per ad ID and sends load, readiness, show and destroy calls to
 * it by placement. Each placement maps to an ad ID read from remote config, so placements that
 * share an ID also share one object. Only loadInterstitialAd creates and registers objects. Until
 * a load has run for a placement's ID, the readiness check returns false and show displays
 * nothing.
 */
package com.landetor.core.ads.interstitial

import android.content.Context
import android.util.Log
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.interstitial.interfaces.InterstitialAdInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads_admob.interstitial.BaseInterstitialAdAdmob
import com.landetor.core.ads_yandex.interstitial.YaBaseInterstitialAd
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Unit

@Singleton
class InterstitialHelper @Inject constructor(
    @ApplicationContext val context: Context,
    private val utils: Utils,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val adsRevenueHelper: AdsRevenueHelper,
    private val appEventsHelper: AppEventsHelper,
    val mainActivityHolder: MainActivityHolder,
) {

    /**
     * Cache of created ad objects, searched linearly by adID. No code here ever removes an entry,
     * not even destroyAd.
     */
    private val interstitialList: MutableList<InterstitialAdInterface> = mutableListOf()

    /**
     * The when covers every placement, so adding an enum value needs a new branch here.
     */
    private fun getAdId(adPlacement: InterstitialAdPlacement): String {
        return when (adPlacement) {
            InterstitialAdPlacement.ON_START -> remoteConfigHelper.adsOnStartConfiguration.adIDS.interstitial
            InterstitialAdPlacement.ON_SET_AS -> remoteConfigHelper.adsOnSetAsConfiguration.adID
            InterstitialAdPlacement.ON_SCREEN_CHANGE -> remoteConfigHelper.adsOnScreenChangeConfiguration.adID
        }
    }

    fun loadInterstitialAd(adPlacement: InterstitialAdPlacement) {
        val adId = getAdId(adPlacement)
        // A repeat load for the same ID reuses the cached instance and calls its
        // loadInterstitialAd again instead of creating another.
        var iai = interstitialList.find { it.adID == adId }
        if (iai == null) {
            // Yandex ads for users from Russia, AdMob for everyone else
            iai = if (remoteConfigHelper.isUserFromRussia()) {
                YaBaseInterstitialAd(
                    context,
                    adId,
                    adsRevenueHelper,
                    appEventsHelper,
                    utils,
                    mainActivityHolder
                )
            } else {
                BaseInterstitialAdAdmob(
                    context,
                    adId,
                    adsRevenueHelper,
                    appEventsHelper,
                    utils,
                    mainActivityHolder
                )
            }
            interstitialList.add(iai)
        }
        Log.i("test_interstitial", "load interstitial fired for $adPlacement")
        iai.loadInterstitialAd()
    }

    fun isInterstitialLoaded(adPlacement: InterstitialAdPlacement): Boolean {
        val adId = getAdId(adPlacement)
        val ad = interstitialList.find { it.adID == adId }
        // False both when no object exists yet for the ID and when one exists but has not finished
        // loading.
        return ad != null && ad.isInterstitialLoaded()
    }

    fun showInterstitialWithCallback(
        adPlacement: InterstitialAdPlacement,
        adModuleType: AdsManager.AdModuleType,
        adSequenceFinished: () -> Unit
    ) {
        // Posted before the lookup, so observers see true even when no object is registered for
        // the start placement.
        if (adPlacement == InterstitialAdPlacement.ON_START) {
            InterFragmentCommunicationModel.entryInterstitialFired.postValue(true)
        }
        val adId = getAdId(adPlacement)
        val iai = interstitialList.find { it.adID == adId }
        // If no object is registered for the ID, nothing is shown and adSequenceFinished is not
        // called from here.
        iai?.showInterstitialWithCallback(adPlacement, adModuleType, adSequenceFinished)
    }

    fun destroyAd() {
        // Entries stay in the list afterwards, so a later load with the same ID reuses these same
        // objects.
        interstitialList.forEach { it.destroyAd() }
    }

    /**
     * type is the integer key that valueOf matches on; span is not read anywhere in this file.
     */
    enum class InterstitialAdPlacement(val type: Int, val span: Int) {
        ON_START(type = 0, span = 1),
        ON_SET_AS(type = 1, span = 2),
        ON_SCREEN_CHANGE(type = 2, span = 3);

        companion object {
            fun valueOf(type: Int): InterstitialAdPlacement {
                // first throws NoSuchElementException when no placement has the given type; for
                // example, valueOf(3) throws.
                return InterstitialAdPlacement.values().first { it.type == type }
            }
        }
    }
}
