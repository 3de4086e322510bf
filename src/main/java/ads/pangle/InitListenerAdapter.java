/*
 * Passes AdInitListener results on to a mediation InitializationCompleteCallback, and logs
 * failures under the Pangle adapter tag first.
 */
package ads.pangle;

import android.util.Log;

import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitListenerAdapter implements AdInitListener {
    public final InitializationCompleteCallback completionCallback;

    public InitListenerAdapter(final InitializationCompleteCallback callback) {
        this.completionCallback = callback;
    }

    @Override
    public void onInitializeSuccess() {
        this.completionCallback.onInitializationSucceeded();
    }

    @Override
    public void onInitializeFailed(final AdError adError) {
        Log.w(PangleMediationAdapter.TAG, adError.toString());
        // The callback gets only the AdError's b field, not the AdError object; the full error
        // text goes only to the log.
        this.completionCallback.onInitializationFailed(adError.b);
    }

}
