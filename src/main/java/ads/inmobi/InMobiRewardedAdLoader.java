/*
 * Loads InMobi rewarded ads, which use an InMobiInterstitial object. initializeAndLoad checks the
 * server parameters and asks the SDK initializer to start with the account id. It then hands the
 * next step to an InMobiFullScreenInitListener in rewarded mode, whose success path calls
 * loadRewarded. requestAd applies extras to the holder's interstitial and loads it.
 */
package ads.inmobi;

import adholder.AdHolder;

import adloader.RewardedAdLoaderBase;

import adsupport.AdParams;
import adsupport.ConsentRetryAction;
import adsupport.SdkInitializer;

import android.content.Context;
import android.os.Bundle;

import app.ads4.ComposableFactory;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;

public final class InMobiRewardedAdLoader extends RewardedAdLoaderBase {
    public InMobiRewardedAdLoader(final MediationAdLoadCallback mediationAdLoadCallback, final ConsentRetryAction consentRetryAction, final SdkInitializer sdkInitializer) {
        super(mediationAdLoadCallback, consentRetryAction, sdkInitializer);
    }

    @Override
    public final void requestAd(final AdHolder adHolder, final MediationRewardedAdConfiguration configuration) {
        final HashMap<String, String> extras = ComposableFactory.buildExtras(configuration.b, "c_admob", configuration.e).parameters;
        ((InMobiInterstitial) adHolder.ad).setExtras(extras);
        final InMobiInterstitial interstitial = (InMobiInterstitial) adHolder.ad;
        interstitial.setKeywords("");
        interstitial.load();
    }

    /**
     * The configuration's b field supplies the Context and its d Bundle supplies the placement and
     * the accountid entry. Parameter errors end the request before any SDK initialization is
     * attempted.
     */
    public final void initializeAndLoad(final MediationRewardedAdConfiguration configuration) {
        final Context context = configuration.b;
        final Bundle bundle = configuration.d;
        final String accountId = bundle.getString("accountid");
        // A non-null result is treated as the failure to report. The placement parsed from the
        // bundle and the account id are checked together.
        final AdError error = AdParams.validateLoadParams(AdParams.parsePlacement(bundle), accountId);
        if (error != null) {
            this.adLoadCallback.onFailure(error);
            // Returning here keeps a failed validation from also starting initialization.
            return;
        }
        // Mode 1 routes success to this loader's loadRewarded and failure to its adLoadCallback.
        final InMobiFullScreenInitListener inMobiFullScreenInitListener = new InMobiFullScreenInitListener(this, context, configuration, 1);
        this.initializer.initialize(context, accountId, inMobiFullScreenInitListener);
    }
}
