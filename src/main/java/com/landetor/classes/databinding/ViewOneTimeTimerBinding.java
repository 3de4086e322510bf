/*
 * Gives typed access to nine views of the view_one_time_timer layout and provides static factories
 * that inflate that layout or bind an existing tree from it. The factories without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_one_time_timer. The fields match the
 * for-compose and on-start timer bindings by name and type, but each class is tied only to its own
 * layout id.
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

/**
 * Declares five ConstraintLayout containers, three TextViews and one ImageView, all final and
 * public.
 */
@SuppressWarnings("unchecked")
public abstract class ViewOneTimeTimerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout basicElement;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final ConstraintLayout elementsWrapper;

  @NonNull
  public final ImageView fireIc;

  @NonNull
  public final ConstraintLayout offerWrapper;

  @NonNull
  public final ConstraintLayout specialOfferDiscount;

  @NonNull
  public final TextView specialOfferTimer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Parameters after the local field count follow alphabetical field order, so basicElement comes
   * first even though it is not the layout's outermost view.
   */
  public ViewOneTimeTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout basicElement, TextView discountPercentage,
      ConstraintLayout elementsWrapper, ImageView fireIc, ConstraintLayout offerWrapper,
      ConstraintLayout specialOfferDiscount, TextView specialOfferTimer, TextView title,
      ConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicElement = basicElement;
    this.discountPercentage = discountPercentage;
    this.elementsWrapper = elementsWrapper;
    this.fireIc = fireIc;
    this.offerWrapper = offerWrapper;
    this.specialOfferDiscount = specialOfferDiscount;
    this.specialOfferTimer = specialOfferTimer;
    this.title = title;
    this.wrapper = wrapper;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ViewOneTimeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with the default component; the caller must add getRoot() to a parent.
   */
  @NonNull
  public static ViewOneTimeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneTimeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root with attach false, so no parent layout params apply to the top view.
    return (ViewOneTimeTimerBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_one_time_timer, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewOneTimeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast expects the layout id to produce a binding of this type.
    return (ViewOneTimeTimerBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_one_time_timer, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_one_time_timer.
   */
  public static ViewOneTimeTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneTimeTimerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view should be the root of a view_one_time_timer hierarchy, since the binding is resolved by
    // that layout id.
    return (ViewOneTimeTimerBinding)bind(bindingComponent, view, R.layout.view_one_time_timer);
  }
}
