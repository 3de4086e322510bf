/*
 * Exposes the views of the wllp_fragment_home layout as final fields, among them an app bar, a
 * back button, a fragment container for navigation, a no-internet notice and a bottom wrapper, and
 * holds one bindable HomeViewModel. The footer navigation comes from an included layout of the
 * common module, so it is held as its own binding rather than as a view. Inflation and binding go
 * through static overloads that default the binding component and hand the layout resource to
 * ViewDataBinding. setViewModel is abstract, so the update logic sits in a subclass.
 */
package com.landetor.wallpapers.databinding;

import com.landetor.wallpapers.ui.viewmodels.HomeViewModel;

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
import com.landetor.wallpapers.R;

public abstract class WllpFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final Button backArrow;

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
   * Nested binding for the included footer layout; its own views and variables are reached through
   * this object.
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
   * Last view model passed to setViewModel, possibly null; protected so the subclass can write it
   * before rebinding.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass in this order; the parameter list and the field
   * assignments must stay in step, because two same-typed parameters, for example two
   * ConstraintLayout ones, can be swapped without any type error.
   */
  public WllpFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, Button backArrow, ImageView blurProjection,
      ImageView bottomAdDismiss, ConstraintLayout contentWrapper,
      RelativeLayout fixedBottomWrapper, FragmentContainerView navHostContainer,
      NewFooterNavigationBinding newBottomNavigation, TextView noInternetLabel,
      ConstraintLayout noInternetNotif, CoordinatorLayout rootCoordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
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

  @NonNull
  public static WllpFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WllpFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WllpFragmentHomeBinding>inflateInternal(inflater, R.layout.wllp_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WllpFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the layout is inflated standalone and its root gets no parent layout
    // parameters.
    return ViewDataBinding.<WllpFragmentHomeBinding>inflateInternal(inflater, R.layout.wllp_fragment_home, null, false, component);
  }

  public static WllpFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from wllp_fragment_home instead of inflating a new one.
    return (WllpFragmentHomeBinding)bind(component, view, R.layout.wllp_fragment_home);
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the subclass stores the model, marks its views dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
