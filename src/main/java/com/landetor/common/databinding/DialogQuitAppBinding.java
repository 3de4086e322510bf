/*
 * Gives typed access to the quit-app dialog: the cancel and OK buttons, the dialog title, and
 * three ConstraintLayouts for the content, a native ad area and the quit section. It declares no
 * bindable variables, so a binding carries only view references plus the inflate and bind
 * factories. Overloads without a component look up DataBindingUtil's default and delegate to those
 * that take one, which hand the dialog_quit_app layout id to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogQuitAppBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout contentWrap;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout nativeAdWrap;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ConstraintLayout quitWrap;

  /**
   * The six views are taken in the fixed parameter order that the concrete class casts its slots
   * into, so reordering parameters here means reordering those casts too.
   */
  public DialogQuitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ConstraintLayout contentWrap, TextView dialogTitle,
      ConstraintLayout nativeAdWrap, Button okButton, ConstraintLayout quitWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentWrap = contentWrap;
    this.dialogTitle = dialogTitle;
    this.nativeAdWrap = nativeAdWrap;
    this.okButton = okButton;
    this.quitWrap = quitWrap;
  }

  @NonNull
  public static DialogQuitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<DialogQuitAppBinding>inflateInternal(inflater, com.landetor.common.R.layout.dialog_quit_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<DialogQuitAppBinding>inflateInternal(inflater, com.landetor.common.R.layout.dialog_quit_app, null, false, component);
  }

  public static DialogQuitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_quit_app, the layout id given here.
    return (DialogQuitAppBinding)bind(component, view, com.landetor.common.R.layout.dialog_quit_app);
  }
}
