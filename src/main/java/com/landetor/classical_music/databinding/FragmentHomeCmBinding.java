/*
 * Declares the home screen binding. It holds final references to the screen's app bar, navigation
 * host, player, ad area and no-internet views, the binding of its included footer, and a bindable
 * HomeViewModelCM. Overloads of bind and inflate without a component use the default one and
 * delegate to deprecated forms that resolve this layout's id through the ViewDataBinding base
 * class. The concrete subclass fills every field from a single walk of the tree and decides how
 * setViewModel schedules view updates.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classical_music.ui.viewmodel.HomeViewModelCM;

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

import com.landetor.classical_music.ui.custom.PlayerView;
import com.landetor.common.databinding.NewFooterNavigationBinding;

public abstract class FragmentHomeCmBinding extends ViewDataBinding {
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

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final NewFooterNavigationBinding newBottomNavigation;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ConstraintLayout noInternetNotif;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @Bindable
  protected HomeViewModelCM mViewModel;

  public FragmentHomeCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adDivider, ConstraintLayout appBarLayout, Button backArrow,
      ImageView blurProjection, ImageView bottomAdDismiss, ConstraintLayout contentWrapper,
      RelativeLayout fixedBottomWrapper, FragmentContainerView navHostContainer,
      NewFooterNavigationBinding newBottomNavigation, TextView noInternetLabel,
      ConstraintLayout noInternetNotif, PlayerView playerView, CoordinatorLayout rootCoordinatorLayout) {
    // The parameters arrive in field order and are stored as passed; the subclass supplies them
    // from its bindings array, casting each slot to the declared type.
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

  public static FragmentHomeCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for this layout id; a view from another layout fails the cast.
    return (FragmentHomeCmBinding)bind(component, view, -2063400956);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeCmBinding)inflateInternal(inflater, -2063400956, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (FragmentHomeCmBinding)inflateInternal(inflater, -2063400956, null, false, component);
  }

  @Nullable
  public HomeViewModelCM getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete version stores the model, sets its dirty bit, notifies the property and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModelCM mViewModel);
}
