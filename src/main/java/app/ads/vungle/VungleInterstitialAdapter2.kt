/*
 * Thin interstitial adapter that hands the load callback and delegate unchanged to the
 * VungleInterstitialAdBase constructor and overrides its two hooks with fixed behaviour.
 */
package app.ads.vungle

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.vungle.ads.AdConfig
import vunglebase.VungleInterstitialAdBase
import vunglesupport.VungleDelegate

class VungleInterstitialAdapter2(callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>, delegate: VungleDelegate) : VungleInterstitialAdBase(callback, delegate) {
    /**
     * Always returns null, so this adapter never supplies a bidding token for interstitial
     * requests.
     */
    override fun getBiddingToken(mediationInterstitialAdConfiguration: MediationInterstitialAdConfiguration): String? {
        return null
    }
    /**
     * Empty body: neither the AdConfig nor the interstitial configuration is used here.
     */
    override fun loadAd(adConfig: AdConfig, mediationInterstitialAdConfiguration: MediationInterstitialAdConfiguration) {}
}
