/*
 * Resumes a banner load after SDK initialization. The loader, Context, AdSize and configuration
 * are captured once at construction. On success it passes them unchanged to the loader's
 * loadBanner. On failure it logs the AdError and hands it to the loader's callback.
 */
package ads.inmobi;

import adsupport.InitializationListener;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class InMobiBannerInitListener implements InitializationListener {
    public final Context context;
    public final MediationBannerAdConfiguration adConfiguration;
    public final AdSize adSize;
    public final InMobiBannerAdLoader loadCallback;

    public InMobiBannerInitListener(final InMobiBannerAdLoader inMobiBannerAdLoader, final Context context, final AdSize adSize, final MediationBannerAdConfiguration adConfiguration) {
        super();
        this.loadCallback = inMobiBannerAdLoader;
        this.context = context;
        this.adSize = adSize;
        this.adConfiguration = adConfiguration;
    }

    @Override
    public final void onInitializeFailure(final AdError adError) {
        Log.w(InMobiMediationAdapter.TAG, adError.toString());
        // Logs under the adapter's tag, then reports the same AdError. This class does no null
        // check, so the loader's adLoadCallback is expected to be non-null here.
        this.loadCallback.adLoadCallback.onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        this.loadCallback.loadBanner(this.context, this.adSize, this.adConfiguration);
    }
}
