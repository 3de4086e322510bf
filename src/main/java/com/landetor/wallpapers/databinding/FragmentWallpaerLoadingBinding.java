/*
 * Abstract binding for the fragment_wallpaer_loading layout. It holds the layout's
 * ShimmerFrameLayout and one bindable LoadingViewModel variable, and offers static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_wallpaer_loading, using DataBindingUtil's default
 * component unless the caller passes one. Subclasses supply setViewModel, and the getter here only
 * reads the stored field.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.landetor.wallpapers.ui.viewmodels.LoadingViewModel;
import com.landetor.wallpapers.R;

public abstract class FragmentWallpaerLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Written only by a subclass's setViewModel, so it stays null until that is called;
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected LoadingViewModel mViewModel;

    /**
     * The subclass passes in the shimmer view it has already located, and _localFieldCount, the
     * number of observable fields the binding tracks, goes straight to ViewDataBinding.
     */
    public FragmentWallpaerLoadingBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

    @Nullable
    public LoadingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWallpaerLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; a null root with attachToRoot
        // false gives a detached view tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWallpaerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWallpaerLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWallpaerLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallpaer_loading, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWallpaerLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallpaer_loading, null,
                false, component);
    }

    @Deprecated
    public static FragmentWallpaerLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding tied to view for this layout id, so the cast
        // holds only if view is the root of a fragment_wallpaer_loading inflation.
        return (FragmentWallpaerLoadingBinding) bind(component, view, R.layout.fragment_wallpaer_loading);
    }
}
