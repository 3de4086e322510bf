/*
 * Declares the binding for the ringtones list screen: final fields hold the header views, the
 * unlock button with its ad label, the loading progress bar and the binding of the included
 * ringtone list layout. Three bindable variables (the owning fragment, a header color string and
 * the list view model) are set through abstract setters that the concrete binding implements,
 * while the getters here return the stored values. The static inflate and bind overloads fill in
 * the default component where the caller gives none and pass this layout's id on to
 * ViewDataBinding.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.ui.fragments.RingtonesFragment;

import ringtones.viewmodel.RingtoneListViewModel;

public abstract class FragmentRingtonesBinding extends ViewDataBinding {
  @NonNull
  public final TextView adLabelForUnlockBtn;

  @NonNull
  public final TextView headerCategoryName;

  @NonNull
  public final ImageView headerImageGradient;

  /**
   * A nested binding object, not a view; the list layout's own views are reached through it.
   */
  @NonNull
  public final ViewRingtonesListBinding includeRingonesList;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final ConstraintLayout mlHeaderColor;

  @NonNull
  public final Button mlUnlockButton;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final ProgressBar progressBarLoading;

  @Bindable
  protected RingtonesFragment mFragment;

  /**
   * Kept as a plain string; no parsing or checking happens here.
   */
  @Bindable
  protected String mHeaderColor;

  @Bindable
  protected RingtoneListViewModel mViewModel;

  /**
   * The subclass passes the views in the order it found them, and each parameter is stored
   * unchanged in the matching final field.
   */
  public FragmentRingtonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLabelForUnlockBtn, TextView headerCategoryName, ImageView headerImageGradient,
      ViewRingtonesListBinding includeRingonesList, ConstraintLayout mlHeader,
      ConstraintLayout mlHeaderColor, Button mlUnlockButton, ConstraintLayout motionLayout,
      ProgressBar progressBarLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabelForUnlockBtn = adLabelForUnlockBtn;
    this.headerCategoryName = headerCategoryName;
    this.headerImageGradient = headerImageGradient;
    this.includeRingonesList = includeRingonesList;
    this.mlHeader = mlHeader;
    this.mlHeaderColor = mlHeaderColor;
    this.mlUnlockButton = mlUnlockButton;
    this.motionLayout = motionLayout;
    this.progressBarLoading = progressBarLoading;
  }

  public abstract void setFragment(@Nullable RingtonesFragment fragment);

  @Nullable
  public RingtonesFragment getFragment() {
    return mFragment;
  }

  public abstract void setHeaderColor(@Nullable String headerColor);

  @Nullable
  public String getHeaderColor() {
    return mHeaderColor;
  }

  public abstract void setViewModel(@Nullable RingtoneListViewModel viewModel);

  @Nullable
  public RingtoneListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRingtonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects which concrete binding ViewDataBinding builds.
    return ViewDataBinding.<FragmentRingtonesBinding>inflateInternal(inflater, -2147221495, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingtonesBinding>inflateInternal(inflater, -2147221495, null, false, component);
  }

  @Deprecated
  public static FragmentRingtonesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it was inflated from this layout.
    return (FragmentRingtonesBinding)bind(component, view, -2147221495);
  }
}
