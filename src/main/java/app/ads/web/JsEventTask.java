/*
 * Runs on AdEventQueue for each event that JsBridge posts, with the constructor used deciding the
 * action code: a custom event gets 0, a finished load (the WebView constructor) gets 2, and the
 * int constructor passes 1 for finished, 3 for started and 4 for a CTA click. run does nothing for
 * codes 0 to 3. Any other code walks from the bridge's listener to its native ad and its weakly
 * held view, then reports a click.
 */
package app.ads.web;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.banner.AdLog;
import ads.AdProvider;
import ads.NativeAd;
import ads.NativeAdEngine;
import ads.NativeAdProvider;
import ad.banner.StoreAdInfo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/** Handles an event received through {@link JsBridge}; only the CTA click does any work. */
public final class JsEventTask implements Runnable {
  public final int action;
  public final JsBridge bridge;

  /**
   * The event name and payload are dropped, so custom events reach run as a no-op action 0.
   */
  public JsEventTask(@NonNull final JsBridge bridge, @NonNull final String event, @Nullable final String payload) {
    action = 0;
    this.bridge = bridge;
  }

  public JsEventTask(@NonNull JsBridge bridge, int action) {
    this.action = action;
    this.bridge = bridge;
  }

  public JsEventTask(@NonNull JsBridge bridge, @NonNull WebView webView) {
    action = 2;
    this.bridge = bridge;
  }

  @Override
  public void run() {
    switch (action) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      // Reached for 4 from onCTAClicked, or any code above 3. A null listener, ad or reference, or
      // a view already collected, ends the task with no click.
      default:
        JsBridge jsBridge = bridge;
        InteractiveAdListener nativeAdProvider = jsBridge.nativeAdHolder;
        if (nativeAdProvider != null) {
          androidx.lifecycle.c_2 nativeAdHolder = ((NativeAdProvider) nativeAdProvider).holder;
          NativeAd nativeAd = (NativeAd) nativeAdHolder.c;
          if (nativeAd != null) {
            Reference<View> viewReference = (WeakReference<View>) nativeAdHolder.b;
            if (viewReference != null) {
              View view = viewReference.get();
              if (view == null) {
                return;
              }
              NativeAdEngine nativeAdEngine = nativeAd.engine;
              nativeAdEngine.getClass();
              AdLog.logDebug(null, "NativeAdEngine: Click on native html CTA received");
              StoreAdInfo ad = nativeAdEngine.adInfo;
              String adId = ad.adId;
              Context context = view.getContext();
              AdProvider provider = (AdProvider) nativeAdHolder.e;
              // The view's context goes with the ad id. The ad's trackers then get a "click"
              // event.
              nativeAdEngine.handleClick(provider, adId, 2, view, context);
              AdLog.fireEvent(ad.trackers, "click", 2, null);
            }
          }
        }
        break;
    }
  }
}
