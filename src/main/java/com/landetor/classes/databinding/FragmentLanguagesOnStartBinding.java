/*
 * Declares typed handles for the start-up language screen: an app bar, a check-button ImageView
 * with its wrapping ConstraintLayout, a bottom RelativeLayout, a language RecyclerView and a
 * title. This layout has no bindable variable. The non-deprecated inflate and bind methods use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand one shared layout resource to ViewDataBinding.inflateInternal or bind and cast the result
 * to this type.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLanguagesOnStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final ConstraintLayout checkButtonWrap;

  @NonNull
  public final RelativeLayout fixedBottomWrapper;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView languagesTitle;

  /**
   * Takes views that the subclass has already resolved and cast, in this parameter order.
   * _localFieldCount goes to the base class to size its tracking of observable fields.
   */
  public FragmentLanguagesOnStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBarLayout, ImageView checkButton,
      ConstraintLayout checkButtonWrap, RelativeLayout fixedBottomWrapper,
      RecyclerView languageList, TextView languagesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.checkButton = checkButton;
    this.checkButtonWrap = checkButtonWrap;
    this.fixedBottomWrapper = fixedBottomWrapper;
    this.languageList = languageList;
    this.languagesTitle = languagesTitle;
  }

  /**
   * Inflates under root. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLanguagesOnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentLanguagesOnStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  @NonNull
  public static FragmentLanguagesOnStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated inflate and bind overloads must all use this same layout resource to stay
   * consistent.
   */
  @Deprecated
  @NonNull
  public static FragmentLanguagesOnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguagesOnStartBinding>inflateInternal(inflater, 2131558511, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLanguagesOnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguagesOnStartBinding>inflateInternal(inflater, 2131558511, null, false, component);
  }

  /**
   * Casts whatever bind returns for this layout to this binding type.
   */
  @Deprecated
  public static FragmentLanguagesOnStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLanguagesOnStartBinding)bind(component, view, 2131558511);
  }
}
