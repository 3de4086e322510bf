/*
 * Gives typed access to the category-unlocked dialog layout, meaning its category name text, an
 * inner ConstraintLayout and its OK button, plus a bindable imageUrl string. setImageUrl is left
 * to a subclass, while getImageUrl returns whatever that subclass last stored in mImageUrl, which
 * is null until a value is set. The static inflate and bind factories follow one pattern:
 * overloads without a component fetch DataBindingUtil's default and delegate to those that take
 * one, which pass the dialog_category_unlocked layout id to ViewDataBinding.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCategoryUnlockedBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Button okButton;

  /**
   * Bindable marks this as a property; the field is protected so the concrete class can write it
   * from setImageUrl.
   */
  @Bindable
  protected String mImageUrl ;

  public DialogCategoryUnlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, ConstraintLayout constraintLayout5, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.constraintLayout5 = constraintLayout5;
    this.okButton = okButton;
  }

  /**
   * Abstract so the concrete binding decides what a new value triggers; the one shown only stores
   * it.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static DialogCategoryUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoryUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<DialogCategoryUnlockedBinding>inflateInternal(inflater, com.landetor.common.R.layout.dialog_category_unlocked, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCategoryUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoryUnlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view carries no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<DialogCategoryUnlockedBinding>inflateInternal(inflater, com.landetor.common.R.layout.dialog_category_unlocked, null, false, component);
  }

  public static DialogCategoryUnlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryUnlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_category_unlocked, the layout id passed
    // here.
    return (DialogCategoryUnlockedBinding)bind(component, view, com.landetor.common.R.layout.dialog_category_unlocked);
  }
}
