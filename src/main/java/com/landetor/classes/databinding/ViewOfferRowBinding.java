/*
 * Holds typed references to the views of the view_offer_row layout, so callers reach each view
 * through a final field instead of looking it up by id. The abstract class only stores the views
 * that ViewOfferRowBindingImpl finds in the inflated tree and passes to its constructor. The
 * static inflate methods inflate the layout and attach a binding in one step. bind attaches a
 * binding to a tree that is already inflated. Each overload without a component argument forwards
 * to its partner with DataBindingUtil.getDefaultComponent().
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

public abstract class ViewOfferRowBinding extends ViewDataBinding {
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
   * ViewOfferRowBindingImpl fills this from slot 0 of its bindings array, which holds the root
   * view, so here offerWrapper is the same view the binding treats as its root.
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
   * Parameters follow the field names in alphabetical order, and subclasses pass views
   * positionally. Many neighbouring parameters share a type, so swapping two ConstraintLayout or
   * TextView arguments still compiles but points the fields at the wrong views.
   */
  public ViewOfferRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboveContent, ConstraintLayout basicElement,
      ConstraintLayout belowContent, TextView calculatedMonthlyPrice, TextView discountPerSubsPeriod,
      TextView discountPercentage, ConstraintLayout divider, ConstraintLayout elementsWrapper,
      ImageView fireIc, ConstraintLayout offerWrapper, TextView oneTimeOldPrice,
      ConstraintLayout percentageWrap, TextView price, ImageView radioButtonActive,
      ImageView radioButtonInactive, ConstraintLayout radioButtonWrap, ConstraintLayout saleWrap,
      ConstraintLayout specialOfferDiscount, TextView specialOfferOldPrice,
      TextView specialOfferTimer, ConstraintLayout specialOfferWrap, TextView title,
      ConstraintLayout wrapper) {
    // _localFieldCount is how many observable fields ViewDataBinding must track;
    // ViewOfferRowBindingImpl passes 0.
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
  public static ViewOfferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // row comes back detached, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferRowBinding>inflateInternal(inflater, com.landetor.classes.R.layout.view_offer_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached row whose root layout attributes have
    // no parent to be resolved against until the caller adds it somewhere.
    return ViewDataBinding.<ViewOfferRowBinding>inflateInternal(inflater, com.landetor.classes.R.layout.view_offer_row, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from view_offer_row, because the library chooses
   * the binding class from that layout id; this is what lets the cast below hold.
   */
  public static ViewOfferRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferRowBinding)bind(component, view, com.landetor.classes.R.layout.view_offer_row);
  }
}
