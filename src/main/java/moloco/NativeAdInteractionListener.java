/*
 * Bridges native ad interaction events to a mediation callback: general clicks are reported as ad
 * clicks, and impression events are ignored.
 */
package moloco;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.moloco.sdk.publisher.NativeAd;

public final class NativeAdInteractionListener implements NativeAd.InteractionListener {
    /**
     * Called without a null check, so it must be non-null before any click arrives.
     */
    public final MediationNativeAdCallback callback;

    public NativeAdInteractionListener(MediationNativeAdCallback callback) {
        this.callback = callback;
    }

    @Override // com.moloco.sdk.publisher.NativeAd.InteractionListener
    public final void onGeneralClickHandled() {
        this.callback.reportAdClicked();
    }

    @Override // com.moloco.sdk.publisher.NativeAd.InteractionListener
    public final void onImpressionHandled() {
    }
}
