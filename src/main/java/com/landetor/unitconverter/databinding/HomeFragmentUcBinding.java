/*
 * Declares the typed handle for a layout that holds an app bar with a back arrow, a blur image, a
 * content area with a nested footer navigation binding, a navigation host and a no-internet
 * notice, plus a bindable MainViewModel. Callers get an instance from an inflate or bind overload.
 * Each overload ends in a ViewDataBinding call that uses the same constant, -2013003774, so all of
 * them must keep naming the same value. The concrete subclass fills the view fields through the
 * constructor and implements setViewModel, which stores the value that getViewModel reads back.
 */
package com.landetor.unitconverter.databinding;

import app.viewmodels.MainViewModel;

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

public abstract class HomeFragmentUcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final Button backArrow;

  @NonNull
  public final ImageView blurProjection;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final RelativeLayout fixedBottomWrapper;

  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * Holds the binding of the included footer layout rather than a View, so the footer's own views
   * and view model are reached through this object.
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
   * Written by the subclass's setViewModel. Until then it is null, and getViewModel returns that
   * null as is.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, and
   * HomeFragmentUcBindingImpl passes 2. Each view argument is stored once into a final field, so
   * no field can be re-pointed after construction.
   */
  public HomeFragmentUcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, Button backArrow, ImageView blurProjection,
      ConstraintLayout contentWrapper, RelativeLayout fixedBottomWrapper,
      FragmentContainerView navHostContainer, NewFooterNavigationBinding newBottomNavigation,
      TextView noInternetLabel, ConstraintLayout noInternetNotif,
      CoordinatorLayout rootCoordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.blurProjection = blurProjection;
    this.contentWrapper = contentWrapper;
    this.fixedBottomWrapper = fixedBottomWrapper;
    this.navHostContainer = navHostContainer;
    this.newBottomNavigation = newBottomNavigation;
    this.noInternetLabel = noInternetLabel;
    this.noInternetNotif = noInternetNotif;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentUcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentUcBinding>inflateInternal(inflater, -2013003774, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same constant as the other inflate overload and bind, so all entry points resolve to one
    // layout.
    return ViewDataBinding.<HomeFragmentUcBinding>inflateInternal(inflater, -2013003774, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static HomeFragmentUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentUcBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentUcBinding)bind(component, view, -2013003774);
  }
}
