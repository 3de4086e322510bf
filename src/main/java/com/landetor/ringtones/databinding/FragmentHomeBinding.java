/*
 * Base data binding for the home layout. The constructor stores each view and the footer's
 * included binding in final fields, and a subclass implements setViewModel. The NonNull helpers
 * without a component take DataBindingUtil's default component and forward to the deprecated
 * overloads. Those all use one layout id through ViewDataBinding.inflateInternal or bind.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.landetor.common.databinding.NewFooterNavigationBinding;

import ringtones.viewmodel.HomeViewModel;

/**
 * Data binding for the home screen. It covers the app bar with its back button, the content area
 * with the nav host, a fixed bottom area, the footer navigation and a no-internet notice. It also
 * holds a HomeViewModel variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout appBarLayout;

    @NonNull
    public final Button backButton;

    @NonNull
    public final ImageView blurProjection;

    @NonNull
    public final ImageView bottomAdDismiss;

    @NonNull
    public final ConstraintLayout contentWrapper;

    @NonNull
    public final RelativeLayout fixedBottomWrapper;

    @NonNull
    public final FragmentContainerView navHostContainer;

    /**
     * This field is the binding of an included footer layout from the common module, not a view;
     * reach the footer's views through it.
     */
    @NonNull
    public final NewFooterNavigationBinding newBottomNavigation;

    @NonNull
    public final TextView noInternetLabel;

    @NonNull
    public final ConstraintLayout noInternetNotif;

    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    /**
     * Protected so that subclasses write it in setViewModel; getViewModel reads it back, and it
     * may be null.
     */
    @Nullable
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The views arrive already found by the concrete binding; each field is final and set once
     * here.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout appBarLayout, Button backButton, ImageView blurProjection,
                                  ImageView bottomAdDismiss, ConstraintLayout contentWrapper, RelativeLayout fixedBottomWrapper,
                                  FragmentContainerView navHostContainer, NewFooterNavigationBinding newBottomNavigation,
                                  TextView noInternetLabel, ConstraintLayout noInternetNotif, CoordinatorLayout rootCoordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.blurProjection = blurProjection;
        this.bottomAdDismiss = bottomAdDismiss;
        this.contentWrapper = contentWrapper;
        this.fixedBottomWrapper = fixedBottomWrapper;
        this.navHostContainer = navHostContainer;
        this.newBottomNavigation = newBottomNavigation;
        this.noInternetLabel = noInternetLabel;
        this.noInternetNotif = noInternetNotif;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
    }

    /**
     * Abstract; the concrete binding decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewModel Home);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, -2147221497, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached; the caller adds getRoot() to a container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, -2147221497, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an existing view hierarchy of this layout instead of inflating one, then casts the
        // result.
        return (FragmentHomeBinding) bind(bindingComponent, view, -2147221497);
    }
}
