/*
 * Fills the pager item's view references and keeps its thumbnail image in step with the bound
 * wallpaper item. setWallpaperItem sets a dirty bit and requests a rebind; executeBindings then
 * reads the item's thumbnail URL and hands it to the shared image-loading binding. The player
 * view, card and progress bar are only exposed as references, not driven here.
 */
package com.landetor.livewallpaper.databinding;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.livewallpaper.BR;
import com.landetor.livewallpaper.R;

public class ImagePagerItemLwBindingImpl extends ImagePagerItemLwBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card, player and progress bar take slots 2 to 4; the wrapper (0) and image view (1)
        // come from their binding tags.
        sViewsWithIds.put(R.id.image_item, 2);
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public ImagePagerItemLwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots, matching the five view fields unpacked by index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImagePagerItemLwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is zero, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.imageView.setTag(null);
        this.itemWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; it falls inside the 0x3 mask, so the first pass loads
                // the image even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable was not taken.
        if (BR.wallpaperItem == variableId) {
            setWallpaperItem((com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperItem(@Nullable com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem WallpaperItem) {
        this.mWallpaperItem = WallpaperItem;
        synchronized(this) {
            // Bit 0x1 is the item bit; it and the full-refresh bit are the only ones
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallpaperItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps a concurrent setWallpaperItem from
            // being lost.
            mDirtyFlags = 0;
        }
        com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem wallpaperItem = mWallpaperItem;
        java.lang.String wallpaperItemViewpager_thumb_url = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, so the image is still rebound with a null URL
                // rather than keeping the previous item's picture.
                if (wallpaperItem != null) {
                    // read wallpaperItem.viewpager_thumb_url
                    wallpaperItemViewpager_thumb_url = wallpaperItem.getViewpager_thumb_url();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view is the only view updated per item; every argument besides the view
            // and URL is fixed.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imageView, wallpaperItemViewpager_thumb_url, 2131230949, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperItem
        flag 1 (0x2L): null
    flag mapping end*/
}
