/*
 * Declares the binding for the wllp_quartet_list_item layout: a wrapper ConstraintLayout and four
 * ImageViews exposed as public final fields, plus two bindable variables, the search view model
 * and the WallpaperQuartet shown in the row. The concrete subclass implements the two setters,
 * while the getters return the stored fields. The static inflate and bind methods create or attach
 * a binding for that layout, using the default binding component when none is given.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.wallpapers.adapter.WallpaperQuartet;

import favorites.viewmodel.WallpaperSearchViewModel;
import com.landetor.wallpapers.R;

public abstract class WllpQuartetListItemBinding extends ViewDataBinding {

    /**
     * Read by getViewModel; written through the subclass's setViewModel so the change is flagged
     * for rebind.
     */
    @Bindable
    protected WallpaperSearchViewModel mViewModel;
    @NonNull
    public final ConstraintLayout itemWrapper;
    /**
     * The quartet shown in the row; getWllpQuartet returns it as last set, null included.
     */
    @Bindable
    protected WallpaperQuartet mWllpQuartet;
    @NonNull
    public final ImageView wllpImg1;
    @NonNull
    public final ImageView wllpImg2;
    @NonNull
    public final ImageView wllpImg3;
    @NonNull
    public final ImageView wllpImg4;

    /**
     * Stores the views found in the layout; localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    public WllpQuartetListItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout itemWrapper,
            ImageView wllpImg1, ImageView wllpImg2, ImageView wllpImg3, ImageView wllpImg4) {
        super(bindingComponent, root, localFieldCount);
        this.itemWrapper = itemWrapper;
        this.wllpImg1 = wllpImg1;
        this.wllpImg2 = wllpImg2;
        this.wllpImg3 = wllpImg3;
        this.wllpImg4 = wllpImg4;
    }

    public abstract void setViewModel(@Nullable WallpaperSearchViewModel viewModel);

    @Nullable
    public WallpaperSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the subclass shown here the setter stores the value, marks the binding dirty and
     * schedules a rebind rather than updating views at once.
     */
    public abstract void setWllpQuartet(@Nullable WallpaperQuartet wllpQuartet);

    @Nullable
    public WallpaperQuartet getWllpQuartet() {
        return mWllpQuartet;
    }

    @NonNull
    public static WllpQuartetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent with the default component; the view is attached only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WllpQuartetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WllpQuartetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // view group and the caller must attach it.
        return (WllpQuartetListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wllp_quartet_list_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static WllpQuartetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WllpQuartetListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wllp_quartet_list_item, root, attachToRoot, bindingComponent);
    }
    public static WllpQuartetListItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from wllp_quartet_list_item, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WllpQuartetListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WllpQuartetListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.wllp_quartet_list_item);
    }
}
