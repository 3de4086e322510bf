/*
 * Declares the home screen binding. It exposes the app bar, content, bottom wrapper, navigation
 * host, no-internet notice and the included footer navigation binding, and holds one bindable
 * variable, the home view model. The subclass implements setViewModel and, in executeBindings,
 * drives backArrow and fixedBottomWrapper visibility from that model's LiveData and wires
 * bottomAdDismiss to it. The inflate and bind factories resolve fragment_home_call_screen through
 * ViewDataBinding, passing DataBindingUtil's default component when none is given.
 */
package com.landetor.animatedcallscreen.databinding;

import callscreen.viewmodel.CallScreenHomeViewModel;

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

import com.landetor.animatedcallscreen.R;
import com.landetor.common.databinding.NewFooterNavigationBinding;

public abstract class FragmentHomeCallScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  /**
   * Shown when the view model's backBtnVisible value is true, and made INVISIBLE otherwise,
   * including when that value or the model is null.
   */
  @NonNull
  public final Button backArrow;

  @NonNull
  public final ImageView blurProjection;

  /**
   * Clicks go to the view model's inAppOfferOnBottomAdClicked and do nothing when no model is set.
   */
  @NonNull
  public final ImageView bottomAdDismiss;

  @NonNull
  public final ConstraintLayout contentWrapper;

  /**
   * VISIBLE only while the bottom-navigation state is WithBottomNavigation; GONE for any other or
   * null state.
   */
  @NonNull
  public final RelativeLayout fixedBottomWrapper;

  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * Included footer binding; it receives the same view model, and its pending bindings run at the
   * end of each home rebind.
   */
  @NonNull
  public final NewFooterNavigationBinding newBottomNavigation;

  /**
   * Its text is set to the no_internet string on the initial or full rebind.
   */
  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ConstraintLayout noInternetNotif;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @Bindable
  protected CallScreenHomeViewModel mViewModel;

  /**
   * Stores the views resolved from the layout, in the order the subclass passes them from its
   * binding slots.
   */
  public FragmentHomeCallScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBarLayout, Button backArrow, ImageView blurProjection,
      ImageView bottomAdDismiss, ConstraintLayout contentWrapper, RelativeLayout fixedBottomWrapper,
      FragmentContainerView navHostContainer, NewFooterNavigationBinding newBottomNavigation,
      TextView noInternetLabel, ConstraintLayout noInternetNotif, CoordinatorLayout rootCoordinatorLayout) {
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

  public abstract void setViewModel(@Nullable CallScreenHomeViewModel viewModel);

  @Nullable
  public CallScreenHomeViewModel getViewModel() {
    // Returns null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCallScreenBinding>inflateInternal(inflater, R.layout.fragment_home_call_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentHomeCallScreenBinding>inflateInternal(inflater, R.layout.fragment_home_call_screen, null, false, component);
  }

  public static FragmentHomeCallScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCallScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeCallScreenBinding)bind(component, view, R.layout.fragment_home_call_screen);
  }
}
