/*
 * Sends a view click to one of two static handlers on ImagePagerAdapter, passing the bound adapter
 * and the clicked view: kind 0 goes to onPlayerViewClick, any other value to onImageItemClick.
 */
package j8;

import android.view.View;

import com.landetor.livewallpaper.ui.adapter.ImagePagerAdapter;

/**
 * Click listener that forwards clicks to ImagePagerAdapter.
 */
public final class ImagePagerClickListener implements View.OnClickListener {
    public final int kind;
    public final ImagePagerAdapter adapter;

    public ImagePagerClickListener(ImagePagerAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ImagePagerAdapter.onPlayerViewClick(adapter, view);
                return;
            default:
                ImagePagerAdapter.onImageItemClick(adapter, view);
        }
    }
}
