/*
 * Gives typed access to the home screen layout: an app bar with a back button, a fragment
 * container, the included footer navigation and a no-internet notice. The static inflate and bind
 * methods all pass fragment_home_st to the data binding runtime. The runtime constructs the
 * concrete subclass and hands it the views found in the tree. Callers then set the view model, and
 * a lifecycle owner where LiveData is to drive the views.
 */
package com.landetor.stickers.databinding;

import com.landetor.stickers.ui.viewmodel.HomeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.landetor.stickers.R;

/**
 * Holds the views of fragment_home_st, the included footer navigation binding and a HomeViewModel
 * variable.
 */
public abstract class FragmentHomeStBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final Button backArrow;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final RelativeLayout fixedBottomWrapper;

  @NonNull
  public final FragmentContainerView navHostContainerSt;

  /**
   * The footer is a binding of its own layout, so its views and variables are reached through it;
   * the subclass passes this view model on to it.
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
   * Last view model given to setViewModel; the subclass reads its back-button visibility and
   * forwards it to the footer.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree and are kept in final fields for the life
   * of the binding.
   */
  public FragmentHomeStBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, Button backArrow, ConstraintLayout contentWrapper,
      RelativeLayout fixedBottomWrapper, FragmentContainerView navHostContainerSt,
      NewFooterNavigationBinding newBottomNavigation, TextView noInternetLabel,
      ConstraintLayout noInternetNotif, CoordinatorLayout rootCoordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.contentWrapper = contentWrapper;
    this.fixedBottomWrapper = fixedBottomWrapper;
    this.navHostContainerSt = navHostContainerSt;
    this.newBottomNavigation = newBottomNavigation;
    this.noInternetLabel = noInternetLabel;
    this.noInternetNotif = noInternetNotif;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static FragmentHomeStBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeStBinding>inflateInternal(inflater, R.layout.fragment_home_st, null, false, component);
  }

  @NonNull
  public static FragmentHomeStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, layout params come from the parent while adding the
    // view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeStBinding>inflateInternal(inflater, R.layout.fragment_home_st, root, attachToRoot, component);
  }

  public static FragmentHomeStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeStBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_home_st, or the cast to this binding type fails.
    return (FragmentHomeStBinding)bind(component, view, R.layout.fragment_home_st);
  }
}
