/*
 * Abstract binding for the image_pager_item layout. It holds a CardView and an ImageView, plus one
 * bindable WallpaperItem whose preview image the subclass loads into the ImageView. Every static
 * inflate and bind overload reaches ViewDataBinding with R.layout.image_pager_item, using
 * DataBindingUtil's default component unless one is given.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem;
import com.landetor.wallpapers.R;

public abstract class ImagePagerItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView imageItem;
    @NonNull
    public final ImageView imageView;
    /**
     * Written only through a subclass's setWallpaperItem, so it is null until then.
     */
    @Bindable
    protected WallpaperItem mWallpaperItem;

    /**
     * imageItem and imageView have unrelated types, so the compiler catches a swap of these two
     * arguments.
     */
    public ImagePagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 androidx.cardview.widget.CardView imageItem, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageItem = imageItem;
        this.imageView = imageView;
    }

    public abstract void setWallpaperItem(@Nullable WallpaperItem wallpaperItem);

    @Nullable
    public WallpaperItem getWallpaperItem() {
        return mWallpaperItem;
    }

    @NonNull
    public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImagePagerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_pager_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_pager_item, null, false, component);
    }

    @Deprecated
    public static ImagePagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding tied to view for image_pager_item; the cast holds only for views
        // inflated from that layout.
        return (ImagePagerItemBinding) bind(component, view, R.layout.image_pager_item);
    }
}
