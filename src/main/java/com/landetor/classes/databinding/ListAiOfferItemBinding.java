/*
 * Gives typed access to the views of the list_ai_offer_item layout: a wrapping ConstraintLayout,
 * three TextViews and a Button. It declares no bindable variables, so callers use it only to reach
 * those views. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. ListAiOfferItemBindingImpl supplies the constructor
 * arguments from the inflated hierarchy.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;

public abstract class ListAiOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aiPromoButtonWrap;

  @NonNull
  public final TextView appTitleText;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  /**
   * Views arrive in a fixed order from ListAiOfferItemBindingImpl, which picks them out of an
   * array by index. Swapping two arguments of the same type, such as textView1 and textView3,
   * would still compile but point each field at the wrong view.
   */
  public ListAiOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiPromoButtonWrap, TextView appTitleText, Button getStartedButton,
      TextView textView1, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiPromoButtonWrap = aiPromoButtonWrap;
    this.appTitleText = appTitleText;
    this.getStartedButton = getStartedButton;
    this.textView1 = textView1;
    this.textView3 = textView3;
  }

  /**
   * Passes no parent and no attachment, producing a detached root with the default binding
   * component.
   */
  @NonNull
  public static ListAiOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListAiOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, supplies layout params; the inflated view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListAiOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListAiOfferItemBinding>inflateInternal(inflater, R.layout.list_ai_offer_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListAiOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListAiOfferItemBinding>inflateInternal(inflater, R.layout.list_ai_offer_item, null, false, component);
  }

  /**
   * Expects a view inflated from list_ai_offer_item; the result of the library bind is cast to
   * this type.
   */
  public static ListAiOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAiOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListAiOfferItemBinding)bind(component, view, R.layout.list_ai_offer_item);
  }
}
