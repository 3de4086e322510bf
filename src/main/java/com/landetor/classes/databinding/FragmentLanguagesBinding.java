/*
 * Declares typed handles for the languages screen's four views: an app bar, a back button, a
 * language RecyclerView and a title. It also provides static factories that build the binding.
 * This layout has no bindable variable. The non-deprecated inflate and bind methods supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass one
 * shared layout resource to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView languagesTitle;

  /**
   * The subclass resolves and casts each view before passing it here. The fields are final, so
   * they are fixed for the life of the binding.
   */
  public FragmentLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, Button backButton, RecyclerView languageList,
      TextView languagesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.languageList = languageList;
    this.languagesTitle = languagesTitle;
  }

  /**
   * Inflates under root, attaching the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent.
   */
  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three deprecated entry points use this same layout resource, so it must change in all of
   * them together.
   */
  @Deprecated
  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguagesBinding>inflateInternal(inflater, 2131558510, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguagesBinding>inflateInternal(inflater, 2131558510, null, false, component);
  }

  @Deprecated
  public static FragmentLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLanguagesBinding)bind(component, view, 2131558510);
  }
}
