/*
 * Relays Fyber native ad events to the adapter's adCallback for clicks, external app launches and
 * impressions. Each call is null-safe, so events that arrive while no callback is set are dropped.
 */
package ads.nativead2

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.NativeAdEventsListener

internal class NativeAdEventsForwarder(private val adapterLoadedAd: NativeAdAdapter) :
    NativeAdEventsListener() {
    override fun onAdClicked(ad: InneractiveAdSpot) {
        adapterLoadedAd.adCallback?.reportAdClicked()
        adapterLoadedAd.adCallback?.onAdOpened()
    }

    override fun onAdWillOpenExternalApp(ad: InneractiveAdSpot) {
        adapterLoadedAd.adCallback?.onAdLeftApplication()
    }

    override fun onAdWillCloseInternalBrowser(ad: InneractiveAdSpot) {
        // no-op
    }

    override fun onAdImpression(ad: InneractiveAdSpot) {
        // An impression also reports onAdOpened, and does so before reporting the impression
        // itself.
        adapterLoadedAd.adCallback?.onAdOpened()
        adapterLoadedAd.adCallback?.reportAdImpression()
    }
}
