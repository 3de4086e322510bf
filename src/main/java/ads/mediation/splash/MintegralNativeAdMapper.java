/*
 * Connects a Mintegral native campaign to a Google mediation native ad. trackViews makes this
 * object the listener of the Mintegral media view and then registers the container and the
 * clickable views with mbNativeHandler, and untrackView undoes that registration. Both methods use
 * the inherited campaign. Both do nothing while mbNativeHandler is null, so the handler has to be
 * assigned before tracking for any registration to happen.
 */
package ads.mediation.splash;

import android.view.View;
import android.view.ViewGroup;

import ads.mediation.BaseMintegralNativeAd;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.MediaView;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.MBNativeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Native ad that registers its asset views with a Mintegral {@link MBNativeHandler}.
 */
public final class MintegralNativeAdMapper extends BaseMintegralNativeAd {

    /**
     * Assigned from outside after construction; while it stays null, trackViews and untrackView
     * register and unregister nothing.
     */
    public MBNativeHandler mbNativeHandler;

    @Override
    public final void trackViews(final View containerView,
                                 final Map<String, View> clickableAssetViews,
                                 final Map<String, View> nonClickableAssetViews) {

        // Set onMediaViewListener so the MediaView can notify this ad of events triggered by
        // the Mintegral SDK.
        Map<String, View> assetViews = new HashMap<>(clickableAssetViews);

        // These asset views are not registered with mbNativeHandler.
        assetViews.remove("3011");
        assetViews.remove("3012");
        // HashMap values come back in no defined order, so the order of the click list is
        // unspecified, and so is which MediaView the loop below picks when there are several.
        List<View> clickViews = new ArrayList<>(assetViews.values());
        for (int i = 0; i < clickViews.size(); i++) {
            View view = clickViews.get(i);
            if (view instanceof MediaView) {
                ViewGroup mediaViewChildView = (MediaView) view;
                // Only direct children of the MediaView are searched, and the first MBMediaView
                // found gets this object as its listener.
                for (int j = 0; j < mediaViewChildView.getChildCount(); j++) {
                    View childView = mediaViewChildView.getChildAt(j);
                    if (childView instanceof MBMediaView) {
                        ((MBMediaView) childView).setOnMediaViewListener(this);
                        break;
                    }
                }
                // The scan stops at the first MediaView whether or not it held an MBMediaView, so
                // later MediaViews are never inspected.
                break;
            }
        }

        if (mbNativeHandler != null) {
            mbNativeHandler.registerView(containerView, clickViews, campaign);
        }
    }

    @Override
    public final void untrackView(final View view) {
        if (mbNativeHandler != null) {
            mbNativeHandler.unregisterView(view, BaseMintegralNativeAd.collectViews(view), campaign);
        }
    }

    public MintegralNativeAdMapper(
            MediationNativeAdConfiguration mediationNativeAdConfiguration,
            MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        super(mediationNativeAdConfiguration, callback);
    }
}
