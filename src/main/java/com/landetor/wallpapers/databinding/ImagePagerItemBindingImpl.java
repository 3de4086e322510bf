/*
 * Concrete binding for a pager item that shows a wallpaper preview. The constructor finds the root
 * ConstraintLayout, the ImageView and the CardView, then requests a full rebind. setWallpaperItem
 * stores the item, sets its dirty bit, notifies property listeners and requests a rebind.
 * executeBindings then reads the item's preview URL and passes it to
 * ImageViewBindingsKt.setImageUrl. Dirty bit 0x1 means the item changed and 0x2 means a full
 * rebind, so either bit reloads the image.
 */
package com.landetor.wallpapers.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem;
import com.landetor.wallpapers.R;

public class ImagePagerItemBindingImpl extends ImagePagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The CardView is found by id into slot 2. mapBindings finds the root (slot 0) and the
        // ImageView (slot 1) through their layout tags.
        sViewsWithIds.put(R.id.image_item, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImagePagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagePagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing because a full rebind already covers the item bit
                // 0x1.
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
        // 8454153 is the id of the wallpaperItem variable
        if (8454153 == variableId) {
            setWallpaperItem((WallpaperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperItem(@Nullable WallpaperItem WallpaperItem) {
        this.mWallpaperItem = WallpaperItem;
        // Updated under the same lock that executeBindings uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the wallpaperItem variable changed.
        notifyPropertyChanged(8454153);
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
            mDirtyFlags = 0;
        }
        WallpaperItem wallpaperItem = mWallpaperItem;
        String wallpaperItemPreview_image_url = null;

        // After setWallpaperItem the flags are 0x1, and after invalidateAll they are 0x2. Both 0x1
        // & 0x3 and 0x2 & 0x3 are non-zero, so either path reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the URL null, and that null is still passed to setImageUrl below.
            if (wallpaperItem != null) {
                wallpaperItemPreview_image_url = wallpaperItem.getPreview_image_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever an item change or a full rebind is pending, even if the URL is the
            // same as last time.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imageView, wallpaperItemPreview_image_url, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and sets the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
