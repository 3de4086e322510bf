/*
 * Exposes the thirteen views of this dialog as final fields and holds an optional
 * ProfileViewModel. The views are five constraint layouts, a card, three image views, a progress
 * bar and three text views. The inflate overloads funnel into ViewDataBinding.inflateInternal, and
 * the bind overloads into ViewDataBinding.bind, all with one fixed constant and the default
 * component unless one is given. DialogRwiBindingImpl fills the fields and implements
 * setViewModel.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.ProfileViewModel;

public abstract class DialogRwiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomTimerWrap;

  @NonNull
  public final ConstraintLayout bottomWrapper;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final CardView cardWrapper;

  @NonNull
  public final ConstraintLayout contentWrap;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout imageWrap;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final TextView unlockLabel;

  @NonNull
  public final TextView watchAdToLabel;

  /**
   * Set through the subclass's setViewModel, which also schedules a rebind. The subclass's
   * executeBindings reads its text and subtitle.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not in view-tree order, and the
   * subclass picks each one from its mapped array by index.
   */
  public DialogRwiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomTimerWrap, ConstraintLayout bottomWrapper, ImageView cancelBtn,
      CardView cardWrapper, ConstraintLayout contentWrap, ImageView imageView10,
      ImageView imageView7, ConstraintLayout imageWrap, ProgressBar progressBarLoading,
      TextView remainingTime, ConstraintLayout rootWrap, TextView unlockLabel,
      TextView watchAdToLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTimerWrap = bottomTimerWrap;
    this.bottomWrapper = bottomWrapper;
    this.cancelBtn = cancelBtn;
    this.cardWrapper = cardWrapper;
    this.contentWrap = contentWrap;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.imageWrap = imageWrap;
    this.progressBarLoading = progressBarLoading;
    this.remainingTime = remainingTime;
    this.rootWrap = rootWrap;
    this.unlockLabel = unlockLabel;
    this.watchAdToLabel = watchAdToLabel;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRwiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRwiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRwiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same constant appears in every inflate and bind path here, so each path yields the same
    // binding.
    return ViewDataBinding.<DialogRwiBinding>inflateInternal(inflater, 2131558487, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRwiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogRwiBinding>inflateInternal(inflater, 2131558487, null, false, component);
  }

  public static DialogRwiBinding bind(@NonNull View view) {
    // For a view that already exists; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRwiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind producing this type for this constant.
    return (DialogRwiBinding)bind(component, view, 2131558487);
  }
}
