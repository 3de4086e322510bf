/*
 * Holds typed references to the fourteen views of the view_offer_row_origin layout (text fields,
 * images and constraint containers) and offers the ways to obtain them. The inflate overloads
 * create the view tree through ViewDataBinding.inflateInternal, while bind wraps a tree that has
 * already been inflated. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Fields are final and assigned once in the constructor, so
 * callers can read them but cannot swap a view after binding.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;

public abstract class ViewOfferRowOriginBinding extends ViewDataBinding {
  @NonNull
  public final TextView calculatedMonthlyPrice;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ImageView fireIc;

  @NonNull
  public final ConstraintLayout offerWrapper;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView radioButtonActive;

  @NonNull
  public final ImageView radioButtonInactive;

  @NonNull
  public final ConstraintLayout salePercentage;

  @NonNull
  public final ConstraintLayout specialOfferDiscount;

  @NonNull
  public final TextView specialOfferOldPrice;

  @NonNull
  public final TextView specialOfferTimer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Parameter order must match the subclass call exactly. Several arguments share a type, so a
   * swap would still compile but bind the wrong view.
   */
  protected ViewOfferRowOriginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calculatedMonthlyPrice, TextView discountPercentage, ConstraintLayout divider,
      ImageView fireIc, ConstraintLayout offerWrapper, TextView price, ImageView radioButtonActive,
      ImageView radioButtonInactive, ConstraintLayout salePercentage,
      ConstraintLayout specialOfferDiscount, TextView specialOfferOldPrice,
      TextView specialOfferTimer, TextView title, ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatedMonthlyPrice = calculatedMonthlyPrice;
    this.discountPercentage = discountPercentage;
    this.divider = divider;
    this.fireIc = fireIc;
    this.offerWrapper = offerWrapper;
    this.price = price;
    this.radioButtonActive = radioButtonActive;
    this.radioButtonInactive = radioButtonInactive;
    this.salePercentage = salePercentage;
    this.specialOfferDiscount = specialOfferDiscount;
    this.specialOfferOldPrice = specialOfferOldPrice;
    this.specialOfferTimer = specialOfferTimer;
    this.title = title;
    this.wrapper = wrapper;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated row is added to root or
   * whether root only supplies layout parameters.
   */
  @NonNull
  public static ViewOfferRowOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.view_offer_row_origin ties the result to this layout; an explicit component
   * replaces the default one.
   */
  @Deprecated
  @NonNull
  public static ViewOfferRowOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferRowOriginBinding>inflateInternal(inflater, R.layout.view_offer_row_origin, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ViewOfferRowOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferRowOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied during
    // inflation.
    return ViewDataBinding.<ViewOfferRowOriginBinding>inflateInternal(inflater, R.layout.view_offer_row_origin, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_offer_row_origin, using the default component.
   */
  public static ViewOfferRowOriginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferRowOriginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ViewOfferRowOriginBinding)bind(component, view, R.layout.view_offer_row_origin);
  }
}
