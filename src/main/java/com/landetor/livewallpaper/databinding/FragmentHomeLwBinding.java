/*
 * Holds typed references to the home screen's views: ten final fields, one of them the included
 * footer navigation binding, plus the bound HomeViewModel. The constructor only stores what the
 * subclass passes from its mapped view table. Every static inflate and bind overload is tied to
 * R.layout.fragment_home_lw and returns that subclass.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.ui.viewmodel.HomeViewModel;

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
import com.landetor.livewallpaper.R;

/**
 * Base type for the fragment_home_lw layout. The subclass binds a HomeViewModel to these views.
 */
public abstract class FragmentHomeLwBinding extends ViewDataBinding {
  /**
   * Found by id only; the home binding sets no value on it.
   */
  @NonNull
  public final ConstraintLayout appBarLayout;

  /**
   * Its visibility follows viewModel.backBtnVisible in the home binding: VISIBLE when true,
   * INVISIBLE otherwise.
   */
  @NonNull
  public final Button backArrow;

  /**
   * A click calls inAppOfferOnBottomAdClicked on the view model when one is set.
   */
  @NonNull
  public final ImageView bottomAdDismiss;

  @NonNull
  public final ConstraintLayout contentWrapper;

  /**
   * Shown or hidden depending on whether the bottom navigation state is WithBottomNavigation.
   */
  @NonNull
  public final RelativeLayout fixedBottomWrapper;

  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * Included footer binding; it receives the same view model and is executed within this binding's
   * pass.
   */
  @NonNull
  public final NewFooterNavigationBinding newBottomNavigation;

  /**
   * Its text is written once, on a full invalidation.
   */
  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ConstraintLayout noInternetNotif;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  /**
   * Backing field for getViewModel, set by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Parameters follow the field order, and the home subclass passes 3 as _localFieldCount for its
   * three observed slots.
   */
  public FragmentHomeLwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, Button backArrow, ImageView bottomAdDismiss,
      ConstraintLayout contentWrapper, RelativeLayout fixedBottomWrapper,
      FragmentContainerView navHostContainer, NewFooterNavigationBinding newBottomNavigation,
      TextView noInternetLabel, ConstraintLayout noInternetNotif,
      CoordinatorLayout rootCoordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.bottomAdDismiss = bottomAdDismiss;
    this.contentWrapper = contentWrapper;
    this.fixedBottomWrapper = fixedBottomWrapper;
    this.navHostContainer = navHostContainer;
    this.newBottomNavigation = newBottomNavigation;
    this.noInternetLabel = noInternetLabel;
    this.noInternetNotif = noInternetNotif;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeLwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLwBinding>inflateInternal(inflater, R.layout.fragment_home_lw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so nothing is attached.
    return ViewDataBinding.<FragmentHomeLwBinding>inflateInternal(inflater, R.layout.fragment_home_lw, null, false, component);
  }

  public static FragmentHomeLwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (FragmentHomeLwBinding)bind(component, view, R.layout.fragment_home_lw);
  }
}
