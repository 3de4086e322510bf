/*
 * Declares typed references to the six views of the list_inapp_offer_item layout, plus static
 * methods that produce a binding of this type. The layout has no bindable variables, so this class
 * only holds views. The component-free inflate and bind overloads pass DataBindingUtil's default
 * component to the overloads that take one. Those call the base inflateInternal or bind with this
 * layout's resource id.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.custom.views.GoProemiumListButton;

/**
 * The subclass sets every view field once, from its mapped bindings array.
 */
public abstract class ListInappOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView contentWrap;

  @NonNull
  public final GoProemiumListButton goVipBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView inappOfferSubtitle;

  @NonNull
  public final TextView inappOfferTitle;

  /**
   * Receives the layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout mainViewWrap;

  /**
   * Parameters are in alphabetical order of field name, not layout order; the subclass casts each
   * slot to match.
   */
  public ListInappOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView contentWrap, GoProemiumListButton goVipBtn, ImageView imageView4,
      TextView inappOfferSubtitle, TextView inappOfferTitle, ConstraintLayout mainViewWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWrap = contentWrap;
    this.goVipBtn = goVipBtn;
    this.imageView4 = imageView4;
    this.inappOfferSubtitle = inappOfferSubtitle;
    this.inappOfferTitle = inappOfferTitle;
    this.mainViewWrap = mainViewWrap;
  }

  @NonNull
  public static ListInappOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; the binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListInappOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding with the explicit type
    // argument.
    return ViewDataBinding.<ListInappOfferItemBinding>inflateInternal(inflater, com.landetor.common.R.layout.list_inapp_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListInappOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListInappOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<ListInappOfferItemBinding>inflateInternal(inflater, com.landetor.common.R.layout.list_inapp_offer_item, null, false, component);
  }

  public static ListInappOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListInappOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be this layout's root, because the base bind resolves the binding
    // by this layout id.
    return (ListInappOfferItemBinding)bind(component, view, com.landetor.common.R.layout.list_inapp_offer_item);
  }
}
