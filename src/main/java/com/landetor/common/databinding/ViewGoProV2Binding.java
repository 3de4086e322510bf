/*
 * Gives typed access to the named views of view_go_pro_v2 and carries one layout variable, a
 * GoProInterface held in mFragment. The views include the monthly, yearly, durable and
 * continue-with-ads call-to-action containers with their price and period texts, the
 * privacy-policy and terms-of-use buttons, and the back button. The constructor fills the fields
 * once, and the layout's expressions reach the fragment through the variable. The inflate and bind
 * overloads work as in the V1 binding, forwarding DataBindingUtil's default component when none is
 * given.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

/**
 * Binding for view_go_pro_v2, the second design of the go-pro screen: one button per offer and a continue-with-ads button.
 */
public abstract class ViewGoProV2Binding extends ViewDataBinding {
  /**
   * Every view field here is final, set once in the constructor and declared non-null, so the
   * views can be used without null checks.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView continueWithAdsTxt;

  @NonNull
  public final ConstraintLayout ctaContinueWithAds;

  @NonNull
  public final ConstraintLayout ctaDurable;

  @NonNull
  public final ConstraintLayout ctaMonthly;

  @NonNull
  public final ConstraintLayout ctaYearly;

  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ConstraintLayout links;

  @NonNull
  public final TextView periodDurable;

  @NonNull
  public final TextView periodMonthly;

  @NonNull
  public final TextView periodYearly;

  @NonNull
  public final TextView priceDurable;

  @NonNull
  public final TextView priceMonthly;

  @NonNull
  public final TextView priceYearly;

  @NonNull
  public final Button privacyPolicyBtn;

  @NonNull
  public final Button termsOfUseBtn;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  /**
   * Layout expressions read the GoProInterface through this variable and see null until one is
   * set.
   */
  @Bindable
  protected CommonInterfaces.GoProInterface mFragment;

  /**
   * Arguments map to fields by position only. priceMonthly, priceYearly, periodMonthly and the
   * other TextViews share one type, so a swapped pair compiles but points a field at the wrong
   * view.
   */
  protected ViewGoProV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, TextView continueWithAdsTxt, ConstraintLayout ctaContinueWithAds, ConstraintLayout ctaDurable, ConstraintLayout ctaMonthly, ConstraintLayout ctaYearly, ConstraintLayout features, ImageView imageView14, ImageView imageView15, ImageView imageView17, ConstraintLayout links, TextView periodDurable, TextView periodMonthly, TextView periodYearly, TextView priceDurable, TextView priceMonthly, TextView priceYearly, Button privacyPolicyBtn, Button termsOfUseBtn, TextView textView17, TextView textView20, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.continueWithAdsTxt = continueWithAdsTxt;
    this.ctaContinueWithAds = ctaContinueWithAds;
    this.ctaDurable = ctaDurable;
    this.ctaMonthly = ctaMonthly;
    this.ctaYearly = ctaYearly;
    this.features = features;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.links = links;
    this.periodDurable = periodDurable;
    this.periodMonthly = periodMonthly;
    this.periodYearly = periodYearly;
    this.priceDurable = priceDurable;
    this.priceMonthly = priceMonthly;
    this.priceYearly = priceYearly;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.termsOfUseBtn = termsOfUseBtn;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView22 = textView22;
  }

  /**
   * Declared to accept null, matching the nullable mFragment.
   */
  public abstract void setFragment(@Nullable CommonInterfaces.GoProInterface fragment);

  @Nullable
  public CommonInterfaces.GoProInterface getFragment() {
    // Returns the stored reference itself, or null before any fragment has been assigned.
    return mFragment;
  }

  @NonNull
  public static ViewGoProV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoProV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies LayoutParams for the layout's root view, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<ViewGoProV2Binding>inflateInternal(inflater, R.layout.view_go_pro_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoProV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoProV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no LayoutParams until a container adds it.
    return ViewDataBinding.<ViewGoProV2Binding>inflateInternal(inflater, R.layout.view_go_pro_v2, null, false, component);
  }

  public static ViewGoProV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoProV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_go_pro_v2 tree for the cast to succeed.
    return (ViewGoProV2Binding)bind(component, view, R.layout.view_go_pro_v2);
  }
}
