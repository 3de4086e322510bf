/*
 * Exposes the views of the notification pre-permission dialog as final fields and holds an
 * optional DetailViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * both bind overloads end in ViewDataBinding.bind, each with the same fixed constant. The default
 * binding component is used unless one is passed. DialogNotifStandardPrepermissionBindingImpl
 * supplies the views through the constructor and implements setViewModel.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.DetailViewModel;

public abstract class DialogNotifStandardPrepermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button allowNotifPermissionBtn;

  @NonNull
  public final ConstraintLayout bottomWrapper;

  @NonNull
  public final CardView cardWrapper;

  @NonNull
  public final ConstraintLayout contentWrap;

  @NonNull
  public final ImageView notificationIllustration;

  @NonNull
  public final TextView onNextScreenAllowPermission;

  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it
   * stays null until a model is set.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * The subclass calls this with views it has already pulled from its mapped array. It passes zero
   * local fields because no observable fields are watched.
   */
  public DialogNotifStandardPrepermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button allowNotifPermissionBtn, ConstraintLayout bottomWrapper,
      CardView cardWrapper, ConstraintLayout contentWrap, ImageView notificationIllustration,
      TextView onNextScreenAllowPermission, ConstraintLayout rootWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowNotifPermissionBtn = allowNotifPermissionBtn;
    this.bottomWrapper = bottomWrapper;
    this.cardWrapper = cardWrapper;
    this.contentWrap = contentWrap;
    this.notificationIllustration = notificationIllustration;
    this.onNextScreenAllowPermission = onNextScreenAllowPermission;
    this.rootWrap = rootWrap;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNotifStandardPrepermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload further
    // down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotifStandardPrepermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotifStandardPrepermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate and bind path in this class uses this same constant, so all of them resolve to
    // the same binding.
    return ViewDataBinding.<DialogNotifStandardPrepermissionBinding>inflateInternal(inflater, 2131558485, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotifStandardPrepermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false, so the
    // new view is not added to any view group.
    return ViewDataBinding.<DialogNotifStandardPrepermissionBinding>inflateInternal(inflater, 2131558485, null, false, component);
  }

  public static DialogNotifStandardPrepermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotifStandardPrepermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one. The cast relies on
    // ViewDataBinding.bind returning this type for this constant.
    return (DialogNotifStandardPrepermissionBinding)bind(component, view, 2131558485);
  }
}
