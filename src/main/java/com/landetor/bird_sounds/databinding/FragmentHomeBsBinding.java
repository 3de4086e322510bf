/*
 * Gives typed access to the home screen's views, among them a back arrow, navHostContainer as a
 * FragmentContainerView, a PlayerViewBS and the nested NewFooterNavigationBinding, all under
 * rootCoordinatorLayout. Each reference is final and set once in the constructor, so callers use
 * the fields instead of looking views up. HomeViewModelBS is the only bindable variable; its
 * setter is abstract, and the getter returns the stored value. Instances come from inflate, with
 * or without a parent, or from bind on a view that is already inflated.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.ui.viewmodel.HomeViewModelBS;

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

import com.landetor.bird_sounds.ui.custom.PlayerViewBS;
import com.landetor.common.databinding.NewFooterNavigationBinding;

public abstract class FragmentHomeBsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adDivider;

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

  /**
   * Holds a fragment container, so child fragments are placed inside it rather than set through
   * this binding.
   */
  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * Nested binding, so the footer's views are reached through it rather than directly.
   */
  @NonNull
  public final NewFooterNavigationBinding newBottomNavigation;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ConstraintLayout noInternetNotif;

  @NonNull
  public final PlayerViewBS playerView;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected HomeViewModelBS mViewModel;

  public FragmentHomeBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adDivider, ConstraintLayout appBarLayout, Button backArrow,
      ImageView blurProjection, ImageView bottomAdDismiss, ConstraintLayout contentWrapper,
      RelativeLayout fixedBottomWrapper, FragmentContainerView navHostContainer,
      NewFooterNavigationBinding newBottomNavigation, TextView noInternetLabel,
      ConstraintLayout noInternetNotif, PlayerViewBS playerView,
      CoordinatorLayout rootCoordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDivider = adDivider;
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
    this.playerView = playerView;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  /**
   * The subclass must store the model and request a rebind for the layout to pick it up.
   */
  public abstract void setViewModel(@Nullable HomeViewModelBS viewModel);

  @Nullable
  public HomeViewModelBS getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated screen to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares its constant with the bind path, so both produce this binding type.
    return ViewDataBinding.<FragmentHomeBsBinding>inflateInternal(inflater, -2080178170, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentHomeBsBinding>inflateInternal(inflater, -2080178170, null, false, component);
  }

  public static FragmentHomeBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the home layout.
    return (FragmentHomeBsBinding)bind(component, view, -2080178170);
  }
}
