/*
 * Preloader for interstitial ads. It is a PlayerBase built with tl2.INTERSTITIAL, and its three
 * preload overrides pass straight to PlayerBase and return its Boolean.
 */
package ads.preload2

import ads_mobile_sdk.tl2
import dialog.CategoryUnitResult
import dialog.DialogHost
import app.player.PlayerBase

class InterstitialPreloader(adType: tl2) : PlayerBase(adType) {
    override fun preloadByConfigId(preloadId: String): Boolean {
        return super.preloadByConfigId(preloadId)
    }

    override fun preloadWithId(preloadId: String): Boolean {
        return super.preloadWithId(preloadId)
    }

    override fun preloadWithConfig(preloadId: String, preloadConfiguration: DialogHost, categoryUnitResult: CategoryUnitResult?): Boolean {
        return super.preloadWithConfig(preloadId, preloadConfiguration, categoryUnitResult)
    }

    companion object {
        @JvmField
        val interstitial: InterstitialPreloader = InterstitialPreloader(tl2.INTERSTITIAL)
    }
}
