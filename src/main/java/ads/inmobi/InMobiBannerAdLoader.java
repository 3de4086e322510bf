/*
 * Loads a banner through the InMobi SDK once the base class supplies a BannerHolder. requestAd
 * builds an extras map from two fields of the AdMob banner configuration and a fixed tag string,
 * applies it and the keywords to the holder's InMobiBanner, then starts the load. The callback,
 * consent retry action and SDK initializer are only passed on to the base class here.
 */
package ads.inmobi;

import adloader.BannerAdLoaderBase;

import adsupport.BannerHolder;
import adsupport.ConsentRetryAction;
import adsupport.SdkInitializer;

import app.ads4.ComposableFactory;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.inmobi.ads.InMobiBanner;

import java.util.HashMap;

public final class InMobiBannerAdLoader extends BannerAdLoaderBase {
    public InMobiBannerAdLoader(final MediationAdLoadCallback mediationAdLoadCallback, final ConsentRetryAction consentRetryAction, final SdkInitializer sdkInitializer) {
        super(mediationAdLoadCallback, consentRetryAction, sdkInitializer);
    }

    @Override
    public final void requestAd(final BannerHolder bannerHolder, final MediationBannerAdConfiguration configuration) {
        // buildExtras takes the configuration's b and e fields with the fixed tag, and only the
        // parameters map of its result is kept.
        final HashMap<String, String> extras = ComposableFactory.buildExtras(configuration.b, "c_admob", configuration.e).parameters;
        final InMobiBanner banner = bannerHolder.banner;
        banner.setExtras(extras);
        banner.setKeywords("");
        // load() comes last, so the extras and keywords set above are already on the banner when
        // the request starts.
        banner.load();
    }
}
