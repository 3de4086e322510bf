/*
 * Keeps a banner ad view's size in step with its layout: on every layout change it clears the
 * cached size, recomputes it and passes the new size to the handler.
 */
package ad.banner;

import android.view.View;

import app.layout.LayoutChangeHandler;

public final class LayoutChangeListener implements View.OnLayoutChangeListener
{
    public final BannerAdView adView;
    public final LayoutChangeHandler callback;

    public LayoutChangeListener(BannerAdView adView, LayoutChangeHandler callback)
    {
        this.adView = adView;
        this.callback = callback;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8)
    {
        BannerAdView adView = this.adView;
        // Drop the cached size so it is computed again for the new layout
        adView.cachedSize = null;
        adView.updateSize();
        // Runs after updateSize, so the handler sees the recomputed size.
        this.callback.onLayoutChanged(adView.size);
    }
}
