/*
 * Exposes twelve final view references for one layout, along with static factories that create its
 * binding. The inflate overloads hand layout resource 2131558790 to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. Each
 * overload that takes no component forwards using DataBindingUtil.getDefaultComponent(). An
 * implementing subclass locates the views and passes them to the constructor, which only assigns
 * them, so the references stay fixed for the life of the binding.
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

public abstract class ViewOfferRowOneTimeForComposeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboveContent;

  @NonNull
  public final ConstraintLayout belowContent;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ConstraintLayout elementsWrapper;

  @NonNull
  public final ConstraintLayout offerWrapper;

  @NonNull
  public final TextView oneTimeOldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView radioButtonActive;

  @NonNull
  public final ImageView radioButtonInactive;

  @NonNull
  public final ConstraintLayout radioButtonWrap;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * from it. The view arguments must come in exactly this order, because the subclass passes them
   * positionally.
   */
  public ViewOfferRowOneTimeForComposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aboveContent, ConstraintLayout belowContent,
      ConstraintLayout divider, ConstraintLayout elementsWrapper, ConstraintLayout offerWrapper,
      TextView oneTimeOldPrice, TextView price, ImageView radioButtonActive,
      ImageView radioButtonInactive, ConstraintLayout radioButtonWrap, TextView title,
      ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveContent = aboveContent;
    this.belowContent = belowContent;
    this.divider = divider;
    this.elementsWrapper = elementsWrapper;
    this.offerWrapper = offerWrapper;
    this.oneTimeOldPrice = oneTimeOldPrice;
    this.price = price;
    this.radioButtonActive = radioButtonActive;
    this.radioButtonInactive = radioButtonInactive;
    this.radioButtonWrap = radioButtonWrap;
    this.title = title;
    this.wrapper = wrapper;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root is used only to build
   * layout params for the top view.
   */
  @NonNull
  public static ViewOfferRowOneTimeForComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted; getDefaultComponent yields null unless a default has been set.
   */
  @Deprecated
  @NonNull
  public static ViewOfferRowOneTimeForComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferRowOneTimeForComposeBinding>inflateInternal(inflater, 2131558790, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent means the top view's declared layout params are not applied until a
   * parent adds it.
   */
  @NonNull
  public static ViewOfferRowOneTimeForComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferRowOneTimeForComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOfferRowOneTimeForComposeBinding>inflateInternal(inflater, 2131558790, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from this layout, using the default component.
   */
  public static ViewOfferRowOneTimeForComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the data binding mapper which binding class to build, and the result is
   * cast to this type.
   */
  @Deprecated
  public static ViewOfferRowOneTimeForComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferRowOneTimeForComposeBinding)bind(component, view, 2131558790);
  }
}
