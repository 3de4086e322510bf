/*
 * Binding type for the theme dialog. Callers create it with an inflate overload or attach it to an
 * existing view with bind, and then read the views from its fields. Every path funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same constant, using the
 * default binding component when none is given. A subclass implements setViewModel, and
 * getViewModel returns whatever it stored.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.ui.viewmodel.DialogSystemThemeViewModel;

/**
 * Holds the views of the theme dialog: three radio buttons in one group, a cancel button and a
 * title. It also carries an optional DialogSystemThemeViewModel.
 */
public abstract class DialogSystemThemeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RadioButton darkRadioBtn;

  @NonNull
  public final RadioButton lightRadioBtn;

  @NonNull
  public final RadioGroup radioBtnGroup;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final RadioButton systemDefaultRadioBtn;

  @NonNull
  public final TextView title;

  /**
   * Null until a subclass's setViewModel writes it. It is protected so that the subclass can
   * assign it.
   */
  @Bindable
  protected DialogSystemThemeViewModel mViewModel;

  /**
   * Views are passed in alphabetical order of field name and stored as given, without checks.
   */
  public DialogSystemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, RadioButton darkRadioBtn, RadioButton lightRadioBtn,
      RadioGroup radioBtnGroup, ConstraintLayout rootWrap, RadioButton systemDefaultRadioBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.darkRadioBtn = darkRadioBtn;
    this.lightRadioBtn = lightRadioBtn;
    this.radioBtnGroup = radioBtnGroup;
    this.rootWrap = rootWrap;
    this.systemDefaultRadioBtn = systemDefaultRadioBtn;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DialogSystemThemeViewModel viewModel);

  @Nullable
  public DialogSystemThemeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSystemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSystemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSystemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This constant is shared by every inflate and bind path here, so all of them produce the same
    // binding.
    return ViewDataBinding.<DialogSystemThemeBinding>inflateInternal(inflater, 2131558489, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSystemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogSystemThemeBinding>inflateInternal(inflater, 2131558489, null, false, component);
  }

  public static DialogSystemThemeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSystemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning this type for the given constant.
    return (DialogSystemThemeBinding)bind(component, view, 2131558489);
  }
}
