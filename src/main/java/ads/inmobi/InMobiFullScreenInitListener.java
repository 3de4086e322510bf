/*
 * One initialization listener serves both full-screen formats, and the int given at construction
 * decides which loader type the stored event listener is cast back to. On success it calls that
 * loader's load method with the captured Context and the configuration downcast to the matching
 * subtype. On failure it logs the AdError and forwards it to that loader's callback when one is
 * set. InMobiRewardedAdLoader builds it with 1.
 */
package ads.inmobi;

import adsupport.InitializationListener;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public final class InMobiFullScreenInitListener implements InitializationListener {
    // 0: interstitial loader, otherwise rewarded loader
    public final int input;
    /**
     * Typed as the SDK listener interface, but both switch paths cast it back to a loader. It must
     * be the loader class that matches input, or the cast throws ClassCastException.
     */
    public final InterstitialAdEventListener eventListener;
    public final Context context;
    /**
     * Must be a MediationInterstitialAdConfiguration when input is 0 and a
     * MediationRewardedAdConfiguration otherwise, because onInitializeSuccess downcasts it.
     */
    public final MediationAdConfiguration adConfiguration;

    public InMobiFullScreenInitListener(final InterstitialAdEventListener eventListener, final Context context, final MediationAdConfiguration adConfiguration, final int input) {
        super();
        this.input = input;
        this.eventListener = eventListener;
        this.context = context;
        this.adConfiguration = adConfiguration;
    }

    @Override
    public final void onInitializeFailure(final AdError adError) {
        // Any value other than 0 takes the rewarded branch, so 1 and 5 both fail the rewarded
        // loader's callback.
        switch (this.input) {
            case 0: {
                Log.w(InMobiMediationAdapter.TAG, adError.toString());
                final MediationAdLoadCallback callback = ((InMobiInterstitialAdLoader) this.eventListener).adLoadCallback;
                // With a null callback the failure is only logged and nothing is reported.
                if (callback != null) {
                    callback.onFailure(adError);
                }
                return;
            }
            default: {
                Log.w(InMobiMediationAdapter.TAG, adError.toString());
                final MediationAdLoadCallback callback = ((InMobiRewardedAdLoader) this.eventListener).adLoadCallback;
                if (callback != null) {
                    callback.onFailure(adError);
                }
            }
        }
    }

    @Override
    public final void onInitializeSuccess() {
        switch (this.input) {
            case 0: {
                ((InMobiInterstitialAdLoader) this.eventListener).loadInterstitial(this.context, (MediationInterstitialAdConfiguration)this.adConfiguration);
                return;
            }
            default: {
                ((InMobiRewardedAdLoader) this.eventListener).loadRewarded(this.context, (MediationRewardedAdConfiguration)this.adConfiguration);
            }
        }
    }
}
