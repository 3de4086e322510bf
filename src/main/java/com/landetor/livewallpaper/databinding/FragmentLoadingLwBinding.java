/*
 * Declares the loading screen's binding surface: the shimmer layout view and a bindable view-model
 * slot, plus static factories that inflate fragment_loading_lw or attach to a view already
 * inflated from it. Each short overload supplies the default binding component and forwards to its
 * deprecated counterpart, which calls into ViewDataBinding.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.ui.viewmodel.LWLoadingViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentLoadingLwBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @Bindable
    protected LWLoadingViewModel mViewModel;

    public FragmentLoadingLwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Implemented by the concrete binding; getViewModel returns whatever it stored.
     */
    public abstract void setViewModel(@Nullable LWLoadingViewModel viewModel);

    @Nullable
    public LWLoadingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoadingLwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoadingLwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the result stays detached.
        return ViewDataBinding.<FragmentLoadingLwBinding>inflateInternal(inflater, R.layout.fragment_loading_lw, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoadingLwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoadingLwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated tree is not attached to anything.
        return ViewDataBinding.<FragmentLoadingLwBinding>inflateInternal(inflater, R.layout.fragment_loading_lw, null, false, component);
    }

    public static FragmentLoadingLwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoadingLwBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_loading_lw; the cast narrows the general binding
        // returned by the base bind.
        return (FragmentLoadingLwBinding)bind(component, view, R.layout.fragment_loading_lw);
    }
}
