/*
 * Declares the settings screen binding: one final field for each named view, plus the bindable
 * view model. The subclass finds the views and passes them to the constructor in alphabetical
 * order, with the view model left unset until setViewModel is called. The static inflate and bind
 * methods all resolve to the fragment_settings layout. The overloads without a component use
 * DataBindingUtil's default component. inflate without a parent never attaches the new view, so
 * the caller must add it to a parent itself.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.classes.ui.viewmodel.SettingsViewModel;

import com.landetor.classes.R;

/**
 * Settings screen: notification and call screen switches, theme, language, cache, rate, share, more apps, legal links, consent and the app version.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView clCacheLabel;

  @NonNull
  public final ConstraintLayout clCacheWrap;

  @NonNull
  public final SwitchCompat csDefaultContactPhotoSwitch;

  @NonNull
  public final SwitchCompat csEnabledSwitch;

  @NonNull
  public final TextView languageChoice;

  @NonNull
  public final ConstraintLayout languageWrap;

  @NonNull
  public final ConstraintLayout manageConsentWrap;

  @NonNull
  public final ConstraintLayout moreAppsWrap;

  @NonNull
  public final SwitchCompat notifSwitch;

  @NonNull
  public final ConstraintLayout privacyWrap;

  @NonNull
  public final ConstraintLayout rateWrap;

  @NonNull
  public final ConstraintLayout shareWrap;

  @NonNull
  public final ConstraintLayout termsOfUseWrap;

  @NonNull
  public final TextView themeChoice;

  @NonNull
  public final ConstraintLayout themeWrap;

  /**
   * Holds the value last given to setViewModel; it stays null until that call.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass casts them: appVersion from slot 1 through
   * themeWrap from slot 17. The local field count tells the base class how many observable fields
   * the binding watches.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion,
      Button backButton,
      TextView clCacheLabel,
      ConstraintLayout clCacheWrap,
      SwitchCompat csDefaultContactPhotoSwitch,
      SwitchCompat csEnabledSwitch,
      TextView languageChoice,
      ConstraintLayout languageWrap,
      ConstraintLayout manageConsentWrap,
      ConstraintLayout moreAppsWrap,
      SwitchCompat notifSwitch,
      ConstraintLayout privacyWrap,
      ConstraintLayout rateWrap,
      ConstraintLayout shareWrap,
      ConstraintLayout termsOfUseWrap,
      TextView themeChoice,
      ConstraintLayout themeWrap) {
    // The base class sets up the root and the observer slots before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.backButton = backButton;
    this.clCacheLabel = clCacheLabel;
    this.clCacheWrap = clCacheWrap;
    this.csDefaultContactPhotoSwitch = csDefaultContactPhotoSwitch;
    this.csEnabledSwitch = csEnabledSwitch;
    this.languageChoice = languageChoice;
    this.languageWrap = languageWrap;
    this.manageConsentWrap = manageConsentWrap;
    this.moreAppsWrap = moreAppsWrap;
    this.notifSwitch = notifSwitch;
    this.privacyWrap = privacyWrap;
    this.rateWrap = rateWrap;
    this.shareWrap = shareWrap;
    this.termsOfUseWrap = termsOfUseWrap;
    this.themeChoice = themeChoice;
    this.themeWrap = themeWrap;
  }

  /**
   * Implemented by the subclass so that it can flag the change and request a rebind, which a plain
   * field write would not do.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload with the default component; attachToRoot decides whether the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings and returns its binding, typed to this class.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters from the root tag are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
