/*
 * Gives named, typed access to every view in the view_offer_row_for_compose layout, so code using
 * the row never calls findViewById. The abstract class keeps only final references.
 * ViewOfferRowForComposeBindingImpl locates the views and supplies them through the constructor.
 * Callers get an instance either by inflating the layout with one of the inflate overloads or by
 * attaching to an already inflated tree with bind. The layout id passed to the library is what
 * determines which concrete binding comes back, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewOfferRowForComposeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboveContent;

  @NonNull
  public final ConstraintLayout basicElement;

  @NonNull
  public final ConstraintLayout belowContent;

  @NonNull
  public final TextView calculatedMonthlyPrice;

  @NonNull
  public final TextView discountPerSubsPeriod;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ConstraintLayout elementsWrapper;

  @NonNull
  public final ImageView fireIc;

  /**
   * ViewOfferRowForComposeBindingImpl assigns slot 0 here, the root of the inflated row.
   */
  @NonNull
  public final ConstraintLayout offerWrapper;

  @NonNull
  public final TextView oneTimeOldPrice;

  @NonNull
  public final ConstraintLayout percentageWrap;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView radioButtonActive;

  @NonNull
  public final ImageView radioButtonInactive;

  @NonNull
  public final ConstraintLayout radioButtonWrap;

  @NonNull
  public final ConstraintLayout saleWrap;

  @NonNull
  public final ConstraintLayout specialOfferDiscount;

  @NonNull
  public final TextView specialOfferOldPrice;

  @NonNull
  public final TextView specialOfferTimer;

  @NonNull
  public final ConstraintLayout specialOfferWrap;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Same parameter list and alphabetical order as ViewOfferRowBinding, but
   * ViewOfferRowForComposeBindingImpl reads several views from other slots. For example,
   * basicElement comes from slot 8 there and slot 11 in ViewOfferRowBindingImpl, so index lists
   * cannot be copied between the two subclasses.
   */
  public ViewOfferRowForComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboveContent, ConstraintLayout basicElement,
      ConstraintLayout belowContent, TextView calculatedMonthlyPrice, TextView discountPerSubsPeriod,
      TextView discountPercentage, ConstraintLayout divider, ConstraintLayout elementsWrapper,
      ImageView fireIc, ConstraintLayout offerWrapper, TextView oneTimeOldPrice,
      ConstraintLayout percentageWrap, TextView price, ImageView radioButtonActive,
      ImageView radioButtonInactive, ConstraintLayout radioButtonWrap, ConstraintLayout saleWrap,
      ConstraintLayout specialOfferDiscount, TextView specialOfferOldPrice,
      TextView specialOfferTimer, ConstraintLayout specialOfferWrap, TextView title,
      ConstraintLayout wrapper) {
    // The subclass passes 0 for _localFieldCount, so no observable field listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveContent = aboveContent;
    this.basicElement = basicElement;
    this.belowContent = belowContent;
    this.calculatedMonthlyPrice = calculatedMonthlyPrice;
    this.discountPerSubsPeriod = discountPerSubsPeriod;
    this.discountPercentage = discountPercentage;
    this.divider = divider;
    this.elementsWrapper = elementsWrapper;
    this.fireIc = fireIc;
    this.offerWrapper = offerWrapper;
    this.oneTimeOldPrice = oneTimeOldPrice;
    this.percentageWrap = percentageWrap;
    this.price = price;
    this.radioButtonActive = radioButtonActive;
    this.radioButtonInactive = radioButtonInactive;
    this.radioButtonWrap = radioButtonWrap;
    this.saleWrap = saleWrap;
    this.specialOfferDiscount = specialOfferDiscount;
    this.specialOfferOldPrice = specialOfferOldPrice;
    this.specialOfferTimer = specialOfferTimer;
    this.specialOfferWrap = specialOfferWrap;
    this.title = title;
    this.wrapper = wrapper;
  }

  @NonNull
  public static ViewOfferRowForComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent with attachToRoot true adds the row to it during inflation; false only
    // borrows the parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferRowForComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_offer_row_for_compose and returns the binding the library
    // creates for that layout id.
    return ViewDataBinding.<ViewOfferRowForComposeBinding>inflateInternal(inflater, com.landetor.classes.R.layout.view_offer_row_for_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferRowForComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferRowForComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot: the row is returned unattached, and layout attributes on
    // its root cannot be resolved until it is added to a parent.
    return ViewDataBinding.<ViewOfferRowForComposeBinding>inflateInternal(inflater, com.landetor.classes.R.layout.view_offer_row_for_compose, null, false, component);
  }

  /**
   * Works only on the root of a tree inflated from view_offer_row_for_compose; the cast in the
   * overload below depends on the library returning the binding for that layout.
   */
  public static ViewOfferRowForComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferRowForComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferRowForComposeBinding)bind(component, view, com.landetor.classes.R.layout.view_offer_row_for_compose);
  }
}
