/*
 * Exposes the views of the go_pro_list_item_icon layout as final fields: a special and a standard
 * icon, each with its own container, and a percentage label. There is no view-model variable. The
 * static inflate and bind overloads create an instance from that layout or attach one to a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component.
 */
package com.landetor.common.databinding;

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

import com.landetor.common.R;

public abstract class GoProListItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goProIconSpecial;

  @NonNull
  public final ImageView goProIconStandard;

  @NonNull
  public final TextView percentigeOffLabel;

  @NonNull
  public final ConstraintLayout specialOfferIconView;

  @NonNull
  public final ConstraintLayout standardOfferIconView;

  /**
   * A subclass resolves and passes in all five views; this constructor stores each one unchanged
   * after passing the observed-field count to the base class.
   */
  public GoProListItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goProIconSpecial, ImageView goProIconStandard, TextView percentigeOffLabel,
      ConstraintLayout specialOfferIconView, ConstraintLayout standardOfferIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goProIconSpecial = goProIconSpecial;
    this.goProIconStandard = goProIconStandard;
    this.percentigeOffLabel = percentigeOffLabel;
    this.specialOfferIconView = specialOfferIconView;
    this.standardOfferIconView = standardOfferIconView;
  }

  @NonNull
  public static GoProListItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component is supplied by the next call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoProListItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoProListItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout go_pro_list_item_icon and returns it typed as this class.
    return ViewDataBinding.<GoProListItemIconBinding>inflateInternal(inflater, R.layout.go_pro_list_item_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoProListItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached root view.
    return ViewDataBinding.<GoProListItemIconBinding>inflateInternal(inflater, R.layout.go_pro_list_item_icon, null, false, component);
  }

  public static GoProListItemIconBinding bind(@NonNull View view) {
    // Binds a view already inflated from go_pro_list_item_icon, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoProListItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is go_pro_list_item_icon.
    return (GoProListItemIconBinding)bind(component, view, R.layout.go_pro_list_item_icon);
  }
}
