/*
 * Requests an InMobi interstitial after the base class supplies an AdHolder. Extras built from the
 * AdMob interstitial configuration are applied to the holder's ad, then load() starts the request.
 * The holder's ad is cast to InMobiInterstitial, so it must hold that type.
 */
package ads.inmobi;

import adholder.AdHolder;

import adloader.InterstitialAdLoaderBase;

import adsupport.ConsentRetryAction;
import adsupport.SdkInitializer;

import app.ads4.ComposableFactory;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;

public final class InMobiInterstitialAdLoader extends InterstitialAdLoaderBase {
    public InMobiInterstitialAdLoader(final MediationAdLoadCallback mediationAdLoadCallback, final ConsentRetryAction consentRetryAction, final SdkInitializer sdkInitializer) {
        super(mediationAdLoadCallback, consentRetryAction, sdkInitializer);
    }

    @Override
    public final void requestAd(final AdHolder adHolder, final MediationInterstitialAdConfiguration configuration) {
        // Only the parameters map of buildExtras' result is used. It is fed by the configuration's
        // b and e fields and a fixed tag.
        final HashMap<String, String> extras = ComposableFactory.buildExtras(configuration.b, "c_admob", configuration.e).parameters;
        ((InMobiInterstitial) adHolder.ad).setExtras(extras);
        final InMobiInterstitial interstitial = (InMobiInterstitial) adHolder.ad;
        interstitial.setKeywords("");
        // The load runs only after the extras and keywords are set on the same object.
        interstitial.load();
    }
}
