/*
 * Starts an InMobi native ad request. The configuration is read from the inherited adConfiguration
 * field and turned into an extras map. That map is applied to the InMobiNative held as the
 * DispatchHandler's delegate before load() is called. The delegate must be an InMobiNative, or the
 * casts throw.
 */
package ads.inmobi;

import adloader.NativeAdLoaderBase;

import adsupport.ConsentRetryAction;
import adsupport.SdkInitializer;

import app.ads4.ComposableFactory;

import app.dispatch6.DispatchHandler;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.inmobi.ads.InMobiNative;

import java.util.HashMap;

public final class InMobiNativeAdLoader extends NativeAdLoaderBase {
    public InMobiNativeAdLoader(final MediationNativeAdConfiguration configuration, final MediationAdLoadCallback mediationAdLoadCallback, final ConsentRetryAction consentRetryAction, final SdkInitializer sdkInitializer) {
        super(configuration, mediationAdLoadCallback, consentRetryAction, sdkInitializer);
    }

    @Override
    public final void requestAd(final DispatchHandler dispatchHandler) {
        // Read from the inherited field rather than passed into requestAd, so it is whatever the
        // base class stored from the constructor's configuration argument.
        final MediationNativeAdConfiguration configuration = this.adConfiguration;
        final HashMap<String, String> extras = ComposableFactory.buildExtras(configuration.b, "c_admob", configuration.e).parameters;
        ((InMobiNative) dispatchHandler.delegate).setExtras(extras);
        final InMobiNative inMobiNative = (InMobiNative) dispatchHandler.delegate;
        inMobiNative.setKeywords("");
        inMobiNative.load();
    }
}
