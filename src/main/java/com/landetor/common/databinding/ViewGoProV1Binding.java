/*
 * Gives typed access to every view of view_go_pro_v1 that the layout names, from the feature rows
 * and prices to the call-to-action buttons and the Lottie animation. It also carries one layout
 * variable, a GoProInterface held in mFragment. Code holding the binding reaches the views through
 * the public final fields, while the layout's own expressions reach the fragment through the
 * variable. As in the other bindings of this package, the inflate overloads build the tree, the
 * bind overloads wrap an existing one, and the overloads without a component argument pass
 * DataBindingUtil's default component on.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

/**
 * Binding for view_go_pro_v1, the first design of the go-pro screen: the monthly/yearly slider with one selected-subscription button, and the lifetime button.
 */
public abstract class ViewGoProV1Binding extends ViewDataBinding {
  /**
   * Each view field below is final, assigned once in the constructor and declared non-null, so
   * code holding the binding can use the views without null checks.
   */
  @NonNull
  public final ConstraintLayout activeBg;

  @NonNull
  public final TextView allCsNum;

  @NonNull
  public final TextView allLiveWllpNum;

  @NonNull
  public final TextView allRngtNum;

  @NonNull
  public final TextView allWllpNum;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button6;

  @NonNull
  public final ConstraintLayout ctaButton;

  @NonNull
  public final ConstraintLayout feature1;

  @NonNull
  public final ConstraintLayout feature2;

  @NonNull
  public final ConstraintLayout feature3;

  @NonNull
  public final ConstraintLayout feature4;

  @NonNull
  public final ConstraintLayout feature5;

  @NonNull
  public final ConstraintLayout feature6;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView133;

  @NonNull
  public final ImageView imageView134;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ConstraintLayout inappDurableCta;

  @NonNull
  public final ConstraintLayout links;

  @NonNull
  public final LottieAnimationView lottieProAnim;

  @NonNull
  public final ConstraintLayout monthly;

  @NonNull
  public final TextView monthlyPeriod;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final ConstraintLayout offerWrap;

  @NonNull
  public final ConstraintLayout pageTitle;

  @NonNull
  public final TextView periodDurable;

  @NonNull
  public final ConstraintLayout premiumFeaturesWrap;

  @NonNull
  public final TextView priceDurable;

  @NonNull
  public final ConstraintLayout priceWrap;

  @NonNull
  public final Button selectedSubCta;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final TextView textView194;

  @NonNull
  public final ConstraintLayout yearly;

  @NonNull
  public final TextView yearlyPeriod;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * Layout expressions read the GoProInterface through this variable, so they see null until one
   * is set.
   */
  @Bindable
  protected CommonInterfaces.GoProInterface mFragment;

  /**
   * Views arrive by position and each one goes to the same-named field. Most types repeat many
   * times, so swapping two TextView or ConstraintLayout arguments still compiles but binds a field
   * to the wrong view.
   */
  protected ViewGoProV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activeBg, TextView allCsNum, TextView allLiveWllpNum, TextView allRngtNum, TextView allWllpNum, Button backButton, Button button, Button button6, ConstraintLayout ctaButton, ConstraintLayout feature1, ConstraintLayout feature2, ConstraintLayout feature3, ConstraintLayout feature4, ConstraintLayout feature5, ConstraintLayout feature6, ImageView imageView12, ImageView imageView13, ImageView imageView133, ImageView imageView134, ImageView imageView15, ImageView imageView20, ConstraintLayout inappDurableCta, ConstraintLayout links, LottieAnimationView lottieProAnim, ConstraintLayout monthly, TextView monthlyPeriod, TextView monthlyPrice, ConstraintLayout offerWrap, ConstraintLayout pageTitle, TextView periodDurable, ConstraintLayout premiumFeaturesWrap, TextView priceDurable, ConstraintLayout priceWrap, Button selectedSubCta, TextView textView13, TextView textView193, TextView textView194, ConstraintLayout yearly, TextView yearlyPeriod, TextView yearlyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBg = activeBg;
    this.allCsNum = allCsNum;
    this.allLiveWllpNum = allLiveWllpNum;
    this.allRngtNum = allRngtNum;
    this.allWllpNum = allWllpNum;
    this.backButton = backButton;
    this.button = button;
    this.button6 = button6;
    this.ctaButton = ctaButton;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.feature6 = feature6;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView133 = imageView133;
    this.imageView134 = imageView134;
    this.imageView15 = imageView15;
    this.imageView20 = imageView20;
    this.inappDurableCta = inappDurableCta;
    this.links = links;
    this.lottieProAnim = lottieProAnim;
    this.monthly = monthly;
    this.monthlyPeriod = monthlyPeriod;
    this.monthlyPrice = monthlyPrice;
    this.offerWrap = offerWrap;
    this.pageTitle = pageTitle;
    this.periodDurable = periodDurable;
    this.premiumFeaturesWrap = premiumFeaturesWrap;
    this.priceDurable = priceDurable;
    this.priceWrap = priceWrap;
    this.selectedSubCta = selectedSubCta;
    this.textView13 = textView13;
    this.textView193 = textView193;
    this.textView194 = textView194;
    this.yearly = yearly;
    this.yearlyPeriod = yearlyPeriod;
    this.yearlyPrice = yearlyPrice;
  }

  /**
   * Declared to accept null, matching the nullable mFragment it stands for.
   */
  public abstract void setFragment(@Nullable CommonInterfaces.GoProInterface fragment);

  @Nullable
  public CommonInterfaces.GoProInterface getFragment() {
    // Returns the stored reference itself, or null before any fragment has been assigned.
    return mFragment;
  }

  @NonNull
  public static ViewGoProV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it never ran.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoProV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the LayoutParams for the layout's root view, and attachToRoot
    // decides whether the tree is also added to it.
    return ViewDataBinding.<ViewGoProV1Binding>inflateInternal(inflater, R.layout.view_go_pro_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoProV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoProV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no LayoutParams until a container adds it.
    return ViewDataBinding.<ViewGoProV1Binding>inflateInternal(inflater, R.layout.view_go_pro_v1, null, false, component);
  }

  public static ViewGoProV1Binding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoProV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_go_pro_v1 tree for the cast to succeed.
    return (ViewGoProV1Binding)bind(component, view, R.layout.view_go_pro_v1);
  }
}
