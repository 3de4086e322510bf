/*
 * Gives typed access to the external-ringtone dialog layout, meaning a back button, a header
 * title, the ringtone name and duration texts, and several ConstraintLayout wrappers. The two
 * included layouts are exposed as nested binding objects rather than as plain views. The view
 * model sits in the bindable mViewModel, and its setter is abstract, so the concrete class decides
 * what assigning it does; getViewModel returns whatever was stored, null before any call. Static
 * factories either inflate dialog_use_external_ringtone or attach to an existing view. Overloads
 * lacking a component fetch DataBindingUtil's default and delegate to the overloads that take one,
 * which call ViewDataBinding.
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

import com.landetor.common.ui.external.sound.processor.DialogUseExternalRingtoneViewModel;

/**
 * View holder for dialog_use_external_ringtone. It has two included sub-layouts and a
 * DialogUseExternalRingtoneViewModel variable.
 */
public abstract class DialogUseExternalRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout headerDivider;

  /**
   * This is a binding object of its own, so views inside the player layout are reached through its
   * fields rather than through this class.
   */
  @NonNull
  public final ViewExternalSingleRingtonePlayerBinding includePlayer;

  /**
   * Views of the set-as options layout are likewise reached only through this nested binding's own
   * fields.
   */
  @NonNull
  public final ViewExternalSingleRingtoneSetAsOptionsBinding includeSetAsOptions;

  @NonNull
  public final ConstraintLayout masterWrapper;

  @NonNull
  public final ConstraintLayout ringtoneInfoWrap;

  @NonNull
  public final ConstraintLayout ringtonePlayWrap;

  @NonNull
  public final TextView ringtoneSingleDuration;

  @NonNull
  public final TextView ringtoneSingleName;

  @NonNull
  public final ConstraintLayout sectionTitleWrapper;

  @NonNull
  public final ConstraintLayout singleRtWrapper;

  @NonNull
  public final TextView webViewHeaderTitle;

  /**
   * Protected so the subclass setter can assign it; Bindable marks it as a property of this
   * binding.
   */
  @Bindable
  protected DialogUseExternalRingtoneViewModel mViewModel;

  /**
   * Every view and both nested bindings are resolved before this constructor runs and are assigned
   * once; the parameter order must match what the concrete subclass passes in.
   */
  public DialogUseExternalRingtoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, ConstraintLayout headerDivider,
      ViewExternalSingleRingtonePlayerBinding includePlayer,
      ViewExternalSingleRingtoneSetAsOptionsBinding includeSetAsOptions,
      ConstraintLayout masterWrapper, ConstraintLayout ringtoneInfoWrap,
      ConstraintLayout ringtonePlayWrap, TextView ringtoneSingleDuration,
      TextView ringtoneSingleName, ConstraintLayout sectionTitleWrapper,
      ConstraintLayout singleRtWrapper, TextView webViewHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerDivider = headerDivider;
    this.includePlayer = includePlayer;
    this.includeSetAsOptions = includeSetAsOptions;
    this.masterWrapper = masterWrapper;
    this.ringtoneInfoWrap = ringtoneInfoWrap;
    this.ringtonePlayWrap = ringtonePlayWrap;
    this.ringtoneSingleDuration = ringtoneSingleDuration;
    this.ringtoneSingleName = ringtoneSingleName;
    this.sectionTitleWrapper = sectionTitleWrapper;
    this.singleRtWrapper = singleRtWrapper;
    this.webViewHeaderTitle = webViewHeaderTitle;
  }

  /**
   * Left to the subclass, which decides what replacing the view model triggers in the views.
   */
  public abstract void setViewModel(@Nullable DialogUseExternalRingtoneViewModel viewModel);

  @Nullable
  public DialogUseExternalRingtoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUseExternalRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUseExternalRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<DialogUseExternalRingtoneBinding>inflateInternal(inflater, com.landetor.common.R.layout.dialog_use_external_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseExternalRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUseExternalRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root has no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<DialogUseExternalRingtoneBinding>inflateInternal(inflater, com.landetor.common.R.layout.dialog_use_external_ringtone, null, false, component);
  }

  public static DialogUseExternalRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseExternalRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_use_external_ringtone, the layout
    // id passed here.
    return (DialogUseExternalRingtoneBinding)bind(component, view, com.landetor.common.R.layout.dialog_use_external_ringtone);
  }
}
