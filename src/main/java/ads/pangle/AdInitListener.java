/*
 * Callback pair that reports whether ad SDK initialization succeeded or failed with an AdError.
 */
package ads.pangle;

import com.google.android.gms.ads.AdError;

public interface AdInitListener {

    void onInitializeSuccess();

    void onInitializeFailed(final AdError adError);

}
