/*
 * Defines the contract each interstitial ad object fulfils: an adID that serves as its cache key,
 * plus load, readiness check, show with a completion callback, and destroy.
 */
package com.landetor.core.ads.interstitial.interfaces

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.interstitial.InterstitialHelper
import kotlin.Unit

interface InterstitialAdInterface {

    val adID: String

    fun loadInterstitialAd()

    fun isInterstitialLoaded(): Boolean

    fun showInterstitialWithCallback(
        adPlacement: InterstitialHelper.InterstitialAdPlacement,
        adModuleType: AdsManager.AdModuleType,
        adSequenceFinished: () -> Unit
    )

    fun destroyAd()
}
