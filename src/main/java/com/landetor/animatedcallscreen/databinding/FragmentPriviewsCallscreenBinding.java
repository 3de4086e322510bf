/*
 * Declares the typed holder for the category preview layout. It keeps header and unlock-button
 * views, a nested ViewCallscreenListBinding for an included list layout, and two @Bindable
 * variables: an image URL string and a CategoryListViewModel. Static inflate and bind factories
 * build instances, and a concrete subclass implements the setters.
 */
package com.landetor.animatedcallscreen.databinding;

import callscreen.viewmodel.CategoryListViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; FragmentPriviewsCallscreenBindingImpl supplies the setters and the binding logic.
 */
public abstract class FragmentPriviewsCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView adLabelForUnlockBtn;

  @NonNull
  public final TextView headerCategoryName;

  @NonNull
  public final ImageView headerImageGradient;

  /**
   * Holds a binding object, not a View, because this layout includes another layout; use its own
   * fields to reach views inside the included list.
   */
  @NonNull
  public final ViewCallscreenListBinding includeCallscreenList;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final ConstraintLayout mlHeaderColor;

  @NonNull
  public final Button mlUnlockButton;

  @NonNull
  public final ConstraintLayout motionLayout;

  /**
   * Stored as a plain String; this class does nothing else with it, and any loading from the URL
   * happens outside.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected CategoryListViewModel mViewModel;

  /**
   * Each view argument goes to the field of the same name. Several parameters share the
   * ConstraintLayout type, so their order must match exactly or views get crossed silently.
   */
  public FragmentPriviewsCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adLabelForUnlockBtn, TextView headerCategoryName,
      ImageView headerImageGradient, ViewCallscreenListBinding includeCallscreenList,
      ConstraintLayout mlHeader, ConstraintLayout mlHeaderColor, Button mlUnlockButton,
      ConstraintLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabelForUnlockBtn = adLabelForUnlockBtn;
    this.headerCategoryName = headerCategoryName;
    this.headerImageGradient = headerImageGradient;
    this.includeCallscreenList = includeCallscreenList;
    this.mlHeader = mlHeader;
    this.mlHeaderColor = mlHeaderColor;
    this.mlUnlockButton = mlUnlockButton;
    this.motionLayout = motionLayout;
  }

  /**
   * Abstract; the subclass decides whether storing a new URL triggers any rebinding.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setViewModel(@Nullable CategoryListViewModel viewModel);

  @Nullable
  public CategoryListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentPriviewsCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriviewsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPriviewsCallscreenBinding>inflateInternal(inflater, -2096889844, null, false, component);
  }

  @NonNull
  public static FragmentPriviewsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriviewsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths and bind pass the same layout id integer, so they resolve to the same
    // binding subclass.
    return ViewDataBinding.<FragmentPriviewsCallscreenBinding>inflateInternal(inflater, -2096889844, root, attachToRoot, component);
  }

  /**
   * Binds an existing view rather than inflating one; the view must come from the matching layout.
   */
  public static FragmentPriviewsCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriviewsCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPriviewsCallscreenBinding)bind(component, view, -2096889844);
  }
}
