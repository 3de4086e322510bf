package belnofen.internal

import ads_mobile_sdk.dp2
import ads_mobile_sdk.kz1
import ads_mobile_sdk.tl2
import ads_mobile_sdk.zi1

import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdapter
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationNativeAdapter
import com.google.android.gms.ads.mediation.rtb.RtbAdapter

class AdapterFactory {

    fun createAdapter(
        adapterClassName: String,
        isRtb: Boolean = false,
        noMediation: Boolean = false,
        requestType: tl2 = tl2.UNKNOWN
    ): AdapterWrapper? {
        try {
            val adapter = Class.forName(adapterClassName).getDeclaredConstructor().newInstance()

            if (isRtb) {
                if (adapter is RtbAdapter) {
                    return dp2(adapter)
                }
            } else {
                if (adapter is MediationAdapter) {
                    if (requestType == tl2.BANNER && adapter is MediationBannerAdapter || requestType == tl2.INTERSTITIAL && adapter is MediationInterstitialAdapter || requestType == tl2.NATIVE && adapter is MediationNativeAdapter) {
                        if (!noMediation) {
                            return kz1(adapter)
                        }
                    }
                }
                if (adapter is Adapter) {
                    return zi1(adapter)
                }
            }
        } catch (e: Exception) {
            // An adapter that cannot be loaded or wrapped yields no wrapper.
        }
        return null
    }
}
