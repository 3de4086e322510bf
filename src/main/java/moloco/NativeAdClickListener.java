/*
 * Forwards a view click to the owner's native ad; while the owner has no native ad, the click is
 * ignored.
 */
package moloco;

import android.view.View;

import com.moloco.sdk.publisher.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int type;
    public final ConsentRetryAction owner;

    public NativeAdClickListener(ConsentRetryAction consentRetryAction, int i) {
        this.type = i;
        this.owner = consentRetryAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both type values run the same code, so type does not change the behavior.
        switch (this.type) {
            case 0:
                NativeAd nativeAd = this.owner.nativeAd;
                if (nativeAd != null) {
                    nativeAd.handleGeneralAdClick();
                    return;
                }
                return;
            default:
                NativeAd nativeAd2 = this.owner.nativeAd;
                if (nativeAd2 != null) {
                    nativeAd2.handleGeneralAdClick();
                    return;
                }
                return;
        }
    }
}
