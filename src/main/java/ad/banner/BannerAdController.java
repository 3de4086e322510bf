/*
 * Hosts a BannerWebView inside a BannerContainerView and relays the web view's events to a
 * BannerEventListener for the current BannerAd. The constructor registers the controller as the
 * web view's listener. Callers set adData and adListener before start(), which resets the
 * viewability tracker reached through the listener's reader and begins tracking once the reader is
 * attached. Renderer crashes reported through onClose are logged and counted on the reader's crash
 * callback, which reloads the ad or stops it. destroy clears both callbacks and detaches and
 * destroys the web view.
 */
package ad.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import ad.listener.BannerEventListener;
import ad.report.ErrorReport;
import ad.view.AdContainerView;

public final class BannerAdController implements BannerWebViewListener, AdViewController {
    public final BannerWebView bannerView;
    public final BannerContainerView container;
    /**
     * adData, adListener and apiCallback start null and are set from outside; most handlers below
     * return early while they are unset.
     */
    public BannerAd adData = null;
    public BannerEventListener adListener = null;
    public com.google.android.gms.common.api.internal.H_2 apiCallback = null;

    public BannerAdController(Context context) {
        BannerWebView webView = new BannerWebView(context);
        this.bannerView = webView;
        BannerContainerView mraidContainerView = new BannerContainerView(context);
        this.container = mraidContainerView;
        int typeMatchParent = ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(typeMatchParent, typeMatchParent);
        // Gravity 1 is Gravity.CENTER_HORIZONTAL, so the full-size web view is centred
        // horizontally in the container.
        layoutParams.gravity = 1;
        // The view is added at index 0 with default params and then given the match-parent params,
        // so it sits beneath any later children.
        mraidContainerView.addView(webView, 0);
        webView.setLayoutParams(layoutParams);
        // From here on, web view events arrive at onUrlLoaded, onWebViewLoaded, onError and
        // onClose.
        webView.setBannerWebViewListener(this);
    }

    @Override // ad.banner.AdViewController
    public void clearListener() {
        this.adListener = null;
    }

    @Override // ad.banner.AdViewController
    public BannerContainerView getView() {
        return this.container;
    }

    @Override // ad.banner.AdViewController
    public void pause() {
    }

    @Override // ad.banner.AdViewController
    public void resume() {
    }

    @Override // ad.banner.AdViewController
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override // ad.banner.AdViewController
    public void start() {
        BannerEventListener callbackAdapter = this.adListener;
        BannerAd bannerAd = this.adData;
        // Starting before both the listener and the ad are set does nothing; a later start() call
        // is needed.
        if (callbackAdapter == null || bannerAd == null) {
            return;
        }
        // The reader and its tracker are cast to concrete types, so a listener built with other
        // types fails here with ClassCastException.
        VastTagReader reader = (VastTagReader) callbackAdapter.reader;
        ViewabilityTracker tracker = (ViewabilityTracker) reader.tracker;
        // Resetting first drops any earlier tracking before the callback for this ad is installed.
        tracker.reset();
        tracker.callback = new TrackerCallback(0, reader, bannerAd);
        // If the reader is not attached yet, only the callback is installed and tracking waits.
        if (reader.attached) {
            tracker.track((AdContainerView) reader.adView);
        }
    }

    @Override // ad.banner.AdViewController
    public void destroy(int reason) {
        // Clearing both callbacks first stops web view events raised during teardown from reaching
        // the old listener.
        this.apiCallback = null;
        this.adListener = null;
        BannerWebView webView = this.bannerView;
        // The web view is detached from its parent before being destroyed.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy(reason);
    }

    @Override // ad.banner.BannerWebViewListener
    public void onUrlLoaded(final String url) {
        final BannerAd bannerAd = this.adData;
        if (bannerAd != null) {
            BannerEventListener callbackAdapter = this.adListener;
            // A URL is forwarded only when both the listener and the ad are set.
            if (callbackAdapter != null && bannerAd != null) {
                callbackAdapter.onUrlLoaded(bannerAd, url);
            }
        }
    }

    /**
     * Forwards the loaded WebView whenever a listener is set, even if no ad is set.
     */
    @Override // ad.banner.BannerWebViewListener
    public void onWebViewLoaded(WebView webView) {
        BannerEventListener callbackAdapter = this.adListener;
        if (callbackAdapter != null) {
            callbackAdapter.onWebViewLoaded(webView);
        }
    }

    @Override // ad.banner.BannerWebViewListener
    public void onError(String message) {
    }

    /**
     * Without a listener nothing is reported or counted.
     */
    @Override // ad.banner.BannerWebViewListener
    public void onClose() {
        final BannerEventListener galleryAdapterListener = this.adListener;
        BannerAd bannerAd = this.adData;
        if (galleryAdapterListener == null) {
            return;
        }
        // The report carries the banner id and source only when adData is set; otherwise both stay
        // null.
        ErrorReport logger = ErrorReport.create("WebView error");
        logger.details = "WebView renderer crashed";
        logger.bannerId = bannerAd == null ? null : bannerAd.bannerId;
        logger.bannerSource = bannerAd == null ? null : bannerAd.bannerSource;
        VastTagReader reader = (VastTagReader) galleryAdapterListener.reader;
        // The statistic comes from the reader's currentAd, which may differ from this controller's
        // adData.
        Logger2.sendStat(((BannerAd) reader.currentAd).statistics, "error", 1, null);
        com.google.android.gms.common.api.internal.H_2 crashCallback =
                (com.google.android.gms.common.api.internal.H_2) reader.crashCallback;
        // The error report is sent only when the reader has a crash callback; otherwise only the
        // statistic is recorded.
        if (crashCallback != null) {
            ShadowValue shadowValue = (ShadowValue) crashCallback.c_4;
            logger.origin = shadowValue.config.origin;
            logger.send();
            // The count lives on the callback's ShadowValue, so it persists across crashes: counts
            // 1 and 2 reload, and the third crash makes it 3 and stops.
            shadowValue.crashCount++;
            Logger2.warn(null, "WebView crashed " + shadowValue.crashCount + " times");
            // After more than two renderer crashes the ad is no longer reloaded
            if (shadowValue.crashCount > 2) {
                Logger2.debug(null, "No more try to reload ad, notify user...");
                com.google.android.gms.common.api.internal.r_2 reloadTask = shadowValue.reloadTask;
                AdContainerView adView = shadowValue.adView;
                // Cancels any reload already posted to the ad view before loading is stopped.
                adView.removeCallbacks(reloadTask);
                shadowValue.stopLoading();
                adView.getRenderCrashListener();
            } else {
                Logger2.debug(null, "Try reload ad without notifying user");
                shadowValue.reload();
            }
        }
    }
}
