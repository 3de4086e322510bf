/*
 * Declares a sticker item made of a wrapper layout and four image views, with two bindable
 * variables. One is a StickerQuartet that supplies up to four stickers, and the other is the view
 * model that receives clicks. Subclasses set both variables through the abstract setters. The
 * static inflate and bind helpers resolve the layout through one integer shared by every overload,
 * and the forms without a component use DataBindingUtil's default component.
 */
package com.landetor.stickers.databinding;

import app.stickers.contracts.StickerItemViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.stickers3.StickerQuartet;

public abstract class StickerItemBinding extends ViewDataBinding {
  /**
   * Sits at index 0 of the bindings array in StickerItemBindingImpl, ahead of the four images.
   */
  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * stImg1 to stImg4 show the quartet's first to fourth item, in that order.
   */
  @NonNull
  public final ImageView stImg1;

  @NonNull
  public final ImageView stImg2;

  @NonNull
  public final ImageView stImg3;

  @NonNull
  public final ImageView stImg4;

  /**
   * Holds the last quartet set, or null before one is set. StickerItemBindingImpl reads it when it
   * binds the images and again when a click arrives.
   */
  @Bindable
  protected StickerQuartet mStQuartet;

  /**
   * StickerItemBindingImpl reads this only when an image is clicked, never while it binds views.
   */
  @Bindable
  protected StickerItemViewModel mViewModel;

  /**
   * Takes the five views already located and cast by the subclass and forwards _localFieldCount
   * unchanged.
   */
  public StickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWrapper, ImageView stImg1, ImageView stImg2, ImageView stImg3,
      ImageView stImg4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWrapper = itemWrapper;
    this.stImg1 = stImg1;
    this.stImg2 = stImg2;
    this.stImg3 = stImg3;
    this.stImg4 = stImg4;
  }

  @Nullable
  public StickerQuartet getStQuartet() {
    return mStQuartet;
  }

  @Nullable
  public StickerItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStQuartet(@Nullable StickerQuartet stQuartet);

  public abstract void setViewModel(@Nullable StickerItemViewModel viewModel);

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The integer must stay equal to the one that the other inflate overload and bind use.
    return ViewDataBinding.<StickerItemBinding>inflateInternal(inflater, -2029846517, root, attachToRoot, component);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<StickerItemBinding>inflateInternal(inflater, -2029846517, null, false, component);
  }

  public static StickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static StickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view belongs to the layout named by the same integer as the
    // inflate overloads.
    return (StickerItemBinding)bind(component, view, -2029846517);
  }
}
