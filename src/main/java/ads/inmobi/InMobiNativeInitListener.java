/*
 * Resumes a native load after SDK initialization. Success calls the loader's loadNative with the
 * captured Context and placement id. Failure logs the AdError and passes it to the loader's
 * callback when that callback is non-null.
 */
package ads.inmobi;

import adsupport.InitializationListener;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class InMobiNativeInitListener implements InitializationListener {
    public final Context context;
    /**
     * Stored unchanged from the constructor's long argument and given to loadNative as is.
     */
    public final long placementId;
    public final InMobiNativeAdLoader loader;

    public InMobiNativeInitListener(final InMobiNativeAdLoader loader, final Context context, final long n) {
        super();
        this.loader = loader;
        this.context = context;
        this.placementId = n;
    }

    @Override
    public final void onInitializeFailure(final AdError adError) {
        Log.w(InMobiMediationAdapter.TAG, adError.toString());
        final MediationAdLoadCallback callback = this.loader.adLoadCallback;
        if (callback != null) {
            callback.onFailure(adError);
        }
    }

    @Override
    public final void onInitializeSuccess() {
        this.loader.loadNative(this.context, this.placementId);
    }
}
