/*
 * Exposes the five views of the still-listening dialog as final fields: a category label, two
 * layouts and two buttons. It declares no model variable, so it has no getter or setter. The
 * inflate overloads route through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each with one fixed constant and the default component unless another is
 * passed.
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

public abstract class DialogStillListeningBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout dialogActionButtons;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final Button resumeListeningBtn;

  /**
   * The root layout is not among these parameters; the subclass keeps it in its own field instead.
   */
  public DialogStillListeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, ConstraintLayout constraintLayout5,
      ConstraintLayout dialogActionButtons, Button dismissBtn, Button resumeListeningBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.constraintLayout5 = constraintLayout5;
    this.dialogActionButtons = dialogActionButtons;
    this.dismissBtn = dismissBtn;
    this.resumeListeningBtn = resumeListeningBtn;
  }

  @NonNull
  public static DialogStillListeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStillListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStillListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path here passes this same constant, so all of them give the same
    // binding.
    return ViewDataBinding.<DialogStillListeningBinding>inflateInternal(inflater, 2131558488, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStillListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogStillListeningBinding>inflateInternal(inflater, 2131558488, null, false, component);
  }

  public static DialogStillListeningBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStillListeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this type for this constant.
    return (DialogStillListeningBinding)bind(component, view, 2131558488);
  }
}
