/*
 * Gives typed access to the views of the view_offers_wrapper layout and offers static factories
 * that either inflate that layout or wrap a tree already inflated from it. Each factory ends in
 * one of two ViewDataBinding calls, inflateInternal or bind, always with
 * R.layout.view_offers_wrapper. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * view fields are final and set only in the constructor, so a subclass has to supply every view
 * when it is built.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;
import com.landetor.classes.ui.customview.GoProOfferRaw;
import com.landetor.classes.ui.customview.GoProOfferRawOneTime;
import com.landetor.classes.ui.customview.GoProOneTimeOfferTimer;

/**
 * Holds the weekly, monthly, yearly and durable offer rows, each in a recurring and a one-time
 * variant, plus the timer view, the offers container and a label, all as public final fields.
 */
@SuppressWarnings("unchecked")
public abstract class ViewOffersWrapperBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelAnytimeLabel;

  @NonNull
  public final GoProOfferRaw durableOffer;

  @NonNull
  public final GoProOfferRawOneTime durableOfferOneTime;

  @NonNull
  public final GoProOfferRaw monthlyOffer;

  @NonNull
  public final GoProOfferRawOneTime monthlyOfferOneTime;

  @NonNull
  public final LinearLayout offers;

  @NonNull
  public final GoProOneTimeOfferTimer timerCv;

  @NonNull
  public final GoProOfferRaw weeklyOffer;

  @NonNull
  public final GoProOfferRawOneTime weeklyOfferOneTime;

  @NonNull
  public final GoProOfferRaw yearlyOffer;

  @NonNull
  public final GoProOfferRawOneTime yearlyOfferOneTime;

  /**
   * Parameters after the local field count follow the fields in alphabetical order, not their
   * order in the layout, so subclasses must match each view to its parameter by name.
   */
  public ViewOffersWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelAnytimeLabel, GoProOfferRaw durableOffer,
      GoProOfferRawOneTime durableOfferOneTime, GoProOfferRaw monthlyOffer,
      GoProOfferRawOneTime monthlyOfferOneTime, LinearLayout offers,
      GoProOneTimeOfferTimer timerCv, GoProOfferRaw weeklyOffer,
      GoProOfferRawOneTime weeklyOfferOneTime, GoProOfferRaw yearlyOffer,
      GoProOfferRawOneTime yearlyOfferOneTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAnytimeLabel = cancelAnytimeLabel;
    this.durableOffer = durableOffer;
    this.durableOfferOneTime = durableOfferOneTime;
    this.monthlyOffer = monthlyOffer;
    this.monthlyOfferOneTime = monthlyOfferOneTime;
    this.offers = offers;
    this.timerCv = timerCv;
    this.weeklyOffer = weeklyOffer;
    this.weeklyOfferOneTime = weeklyOfferOneTime;
    this.yearlyOffer = yearlyOffer;
    this.yearlyOfferOneTime = yearlyOfferOneTime;
  }

  /**
   * When root is non-null its layout params shape the top view, and it becomes the parent only if
   * attachToRoot is true. Routed through the four-argument overload using the default component.
   */
  @NonNull
  public static ViewOffersWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOffersWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOffersWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false attach flag are what make this overload detached, whatever component
    // is passed.
    return (ViewOffersWrapperBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_offers_wrapper, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewOffersWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast expects the binding built for this layout id to be of this type.
    return (ViewOffersWrapperBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_offers_wrapper, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from view_offers_wrapper instead of inflating a new tree.
   */
  public static ViewOffersWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOffersWrapperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view is expected to be the root of a view_offers_wrapper hierarchy, because the binding is
    // looked up by that layout id.
    return (ViewOffersWrapperBinding)bind(bindingComponent, view, R.layout.view_offers_wrapper);
  }
}
