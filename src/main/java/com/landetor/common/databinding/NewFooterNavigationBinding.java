/*
 * Abstract binding for a footer with three tappable ConstraintLayout buttons (goHomeBtn, goProBtn
 * and vellaRaBtn), their icon and label views, and an inner newBottomNavigation container. It
 * holds the HomeViewModelInterface variable for the subclass to read on each bind and each tap.
 * Its static inflate and bind overloads all use one fixed layout id through
 * ViewDataBinding.inflateInternal or bind.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.HomeViewModelInterface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.custom.views.GoProBtnFooter;

/**
 * Exposes the footer navigation views and the HomeViewModelInterface variable.
 * NewFooterNavigationBindingImpl wires the button clicks and the bottom bar visibility to that
 * view model.
 */
public abstract class NewFooterNavigationBinding extends ViewDataBinding {
  /**
   * The icon and label views are found by view id; the Impl passes slots 5, 8, 7, 6 and 9 to
   * btnIconGoHome, btnIconGoPro, btnIconSc, btnLabelGoHome and btnLabelGoPro.
   */
  @NonNull
  public final ImageView btnIconGoHome;

  /**
   * A custom GoProBtnFooter view rather than a plain ImageView.
   */
  @NonNull
  public final GoProBtnFooter btnIconGoPro;

  @NonNull
  public final ImageView btnIconSc;

  @NonNull
  public final TextView btnLabelGoHome;

  @NonNull
  public final TextView btnLabelGoPro;

  /**
   * goHomeBtn, goProBtn and vellaRaBtn come from slots 2, 4 and 3; these three are the only views
   * that receive click callbacks.
   */
  @NonNull
  public final ConstraintLayout goHomeBtn;

  @NonNull
  public final ConstraintLayout goProBtn;

  /**
   * Slot 1; its visibility follows the view model's bottom navigation state on every rebind.
   */
  @NonNull
  public final ConstraintLayout newBottomNavigation;

  /**
   * Slot 0, the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout newFooterNavigation;

  @NonNull
  public final ConstraintLayout vellaRaBtn;

  /**
   * Changed only through setViewModel, which also marks the binding dirty; read fresh on each
   * rebind and each tap.
   */
  @Bindable
  protected HomeViewModelInterface mViewModel;

  /**
   * The view parameters are in alphabetical field order, not slot order; the Impl maps each slot
   * to its parameter.
   */
  public NewFooterNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnIconGoHome, GoProBtnFooter btnIconGoPro, ImageView btnIconSc,
      TextView btnLabelGoHome, TextView btnLabelGoPro, ConstraintLayout goHomeBtn,
      ConstraintLayout goProBtn, ConstraintLayout newBottomNavigation,
      ConstraintLayout newFooterNavigation, ConstraintLayout vellaRaBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIconGoHome = btnIconGoHome;
    this.btnIconGoPro = btnIconGoPro;
    this.btnIconSc = btnIconSc;
    this.btnLabelGoHome = btnLabelGoHome;
    this.btnLabelGoPro = btnLabelGoPro;
    this.goHomeBtn = goHomeBtn;
    this.goProBtn = goProBtn;
    this.newBottomNavigation = newBottomNavigation;
    this.newFooterNavigation = newFooterNavigation;
    this.vellaRaBtn = vellaRaBtn;
  }

  public abstract void setViewModel(@Nullable HomeViewModelInterface viewModel);

  @Nullable
  public HomeViewModelInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewFooterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFooterNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFooterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFooterNavigationBinding>inflateInternal(inflater, 2131558741, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewFooterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false: the footer is inflated detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<NewFooterNavigationBinding>inflateInternal(inflater, 2131558741, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast expects a view inflated from this
   * layout.
   */
  public static NewFooterNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFooterNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewFooterNavigationBinding)bind(component, view, 2131558741);
  }
}
