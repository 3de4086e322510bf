/*
 * Declares the loading-screen binding type. It holds the shimmer view and a view-model slot, and
 * its static inflate and bind overloads all reach ViewDataBinding with one shared constant.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.ui.viewmodel.LoadingViewModelBS;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the shimmer view of the loading screen and a LoadingViewModelBS variable.
 */
public abstract class FragmentLoadingBsBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Written by the subclass setter and returned by getViewModel; it is null until a view model
     * is set.
     */
    @Bindable
    protected LoadingViewModelBS mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the shimmer view arrives already
     * cast by the subclass.
     */
    public FragmentLoadingBsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * The deprecated overloads take an explicit component, while the non-deprecated ones pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @NonNull
    public static FragmentLoadingBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoadingBsBinding>inflateInternal(inflater, -2080178169, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoadingBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoadingBsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoadingBsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLoadingBsBinding>inflateInternal(inflater, -2080178169, null, false, component);
    }

    @Deprecated
    public static FragmentLoadingBsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this type.
        return (FragmentLoadingBsBinding)bind(component, view, -2080178169);
    }

    public static FragmentLoadingBsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract; FragmentLoadingBsBindingImpl only stores the value.
     */
    public abstract void setViewModel(@Nullable LoadingViewModelBS viewModel);

    @Nullable
    public LoadingViewModelBS getViewModel() {
        return mViewModel;
    }
}
