/*
 * Exposes the views of the fragment_stickers layout as typed final fields: a header with a
 * category label, a nested binding for the included stickers list, unlock and add-pack buttons
 * with their labels, a progress bar and a group of single-sticker views. It also declares two
 * bindable variables, an image URL string and a StickerItemsViewModel, whose setters are left
 * abstract for the concrete subclass while the getters return the stored fields. Every static
 * factory ends in ViewDataBinding.bind or inflateInternal with R.layout.fragment_stickers and
 * casts the result.
 */
package com.landetor.stickers.databinding;

import app.stickers.StickerItemsViewModel;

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

import com.landetor.stickers.R;

public abstract class FragmentStickersBinding extends ViewDataBinding {
  @NonNull
  public final TextView adLabelForUnlockBtn;

  @NonNull
  public final Button addStickerPackBtn;

  @NonNull
  public final ConstraintLayout bottomBtnWrap;

  @NonNull
  public final TextView headerCategoryName;

  /**
   * A nested binding rather than a view; the included layout's own views and variables are reached
   * through it.
   */
  @NonNull
  public final ViewStickersListBinding includeStickersList;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final Button mlUnlockButton;

  /**
   * Typed as ConstraintLayout, so only ConstraintLayout methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView packAddedLabel;

  @NonNull
  public final ProgressBar packProgressBar;

  @NonNull
  public final ConstraintLayout singleStickerBackgroundDim;

  @NonNull
  public final ConstraintLayout singleStickerClickBackground;

  @NonNull
  public final ImageView singleStickerImg;

  @NonNull
  public final ConstraintLayout singleStickerWrap;

  /**
   * Holds the last value passed to setImageUrl; it is null until a value is set.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected StickerItemsViewModel mViewModel;

  /**
   * Uses the default component and delegates to the deprecated overload, which casts the base
   * binding returned for this layout.
   */
  public static FragmentStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; the root is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStickersBinding)bind(component, view, R.layout.fragment_stickers);
  }

  @Deprecated
  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentStickersBinding)inflateInternal(inflater, R.layout.fragment_stickers, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStickersBinding)inflateInternal(inflater, R.layout.fragment_stickers, null, false, component);
  }

  /**
   * Fields are assigned in parameter order, and several parameters share a type (five
   * ConstraintLayouts, three TextViews, two Buttons), so swapping two arguments in the subclass
   * would still compile but bind the wrong view.
   */
  public FragmentStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLabelForUnlockBtn, Button addStickerPackBtn, ConstraintLayout bottomBtnWrap,
      TextView headerCategoryName, ViewStickersListBinding includeStickersList,
      ConstraintLayout mlHeader, Button mlUnlockButton, ConstraintLayout motionLayout,
      TextView packAddedLabel, ProgressBar packProgressBar,
      ConstraintLayout singleStickerBackgroundDim, ConstraintLayout singleStickerClickBackground,
      ImageView singleStickerImg, ConstraintLayout singleStickerWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabelForUnlockBtn = adLabelForUnlockBtn;
    this.addStickerPackBtn = addStickerPackBtn;
    this.bottomBtnWrap = bottomBtnWrap;
    this.headerCategoryName = headerCategoryName;
    this.includeStickersList = includeStickersList;
    this.mlHeader = mlHeader;
    this.mlUnlockButton = mlUnlockButton;
    this.motionLayout = motionLayout;
    this.packAddedLabel = packAddedLabel;
    this.packProgressBar = packProgressBar;
    this.singleStickerBackgroundDim = singleStickerBackgroundDim;
    this.singleStickerClickBackground = singleStickerClickBackground;
    this.singleStickerImg = singleStickerImg;
    this.singleStickerWrap = singleStickerWrap;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind; getImageUrl only returns
   * mImageUrl.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setViewModel(@Nullable StickerItemsViewModel viewModel);

  @Nullable
  public StickerItemsViewModel getViewModel() {
    return mViewModel;
  }
}
