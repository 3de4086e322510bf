/*
 * Thin app-open adapter that hands the load callback and delegate unchanged to the
 * VungleAppOpenAdBase constructor and overrides its two hooks with fixed behaviour.
 */
package app.ads.vungle

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig
import vunglebase.VungleAppOpenAdBase
import vunglesupport.VungleDelegate

class VungleAppOpenAdapter(callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>, delegate: VungleDelegate) : VungleAppOpenAdBase(callback, delegate) {
    /**
     * Always returns null, so this adapter never supplies a bidding token.
     */
    override fun getBiddingToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }
    /**
     * Empty body: neither the AdConfig nor the configuration is used here.
     */
    override fun loadAd(adConfig: AdConfig, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {}
}
