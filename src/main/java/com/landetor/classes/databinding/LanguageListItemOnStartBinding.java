/*
 * Holds typed references to the views of the language_list_item_on_start layout, plus two bindable
 * variables that the layout's expressions read: a Language and a LanguagesViewModelOnStart. Every
 * inflate and bind entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, which creates the concrete instance and passes its views to the
 * constructor. The view fields are final and set once in that constructor. The two variables
 * change only through the abstract setters, and the getters return whatever the fields currently
 * hold.
 */
package com.landetor.classes.databinding;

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

import com.landetor.classes.R;

import app.registry.Language;

import com.landetor.classes.ui.viewmodel.LanguagesViewModelOnStart;

public abstract class LanguageListItemOnStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout langChecked;

  @NonNull
  public final ImageView langCheckedOld;

  @NonNull
  public final ConstraintLayout langUnchecked;

  @NonNull
  public final ImageView langUncheckedOld;

  @NonNull
  public final ConstraintLayout languageItem;

  @NonNull
  public final TextView languageName;

  /**
   * Backing value for getLanguage; it stays null until an implementation of setLanguage assigns
   * it, so callers of the getter must handle null.
   */
  @Bindable
  protected Language mLanguage;

  @Bindable
  protected LanguagesViewModelOnStart mViewModel;

  /**
   * Receives views already located from the inflated hierarchy. _localFieldCount is passed to
   * ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  public LanguageListItemOnStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout langChecked, ImageView langCheckedOld,
      ConstraintLayout langUnchecked, ImageView langUncheckedOld, ConstraintLayout languageItem,
      TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.langChecked = langChecked;
    this.langCheckedOld = langCheckedOld;
    this.langUnchecked = langUnchecked;
    this.langUncheckedOld = langUncheckedOld;
    this.languageItem = languageItem;
    this.languageName = languageName;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  public abstract void setViewModel(@Nullable LanguagesViewModelOnStart viewModel);

  @Nullable
  public LanguagesViewModelOnStart getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component with no parent, so the returned root is detached and
   * carries no parent-derived layout params.
   */
  @NonNull
  public static LanguageListItemOnStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with
   * attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static LanguageListItemOnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageListItemOnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageListItemOnStartBinding>inflateInternal(inflater, R.layout.language_list_item_on_start, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguageListItemOnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageListItemOnStartBinding>inflateInternal(inflater, R.layout.language_list_item_on_start, null, false, component);
  }

  /**
   * Expects a view inflated from language_list_item_on_start; the library bind result is cast to
   * this type.
   */
  public static LanguageListItemOnStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageListItemOnStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LanguageListItemOnStartBinding)bind(component, view, R.layout.language_list_item_on_start);
  }
}
