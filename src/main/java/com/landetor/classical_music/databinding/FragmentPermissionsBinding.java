/*
 * Declares the view holder for the permissions screen. Each public final field is a view reference
 * handed in once through the constructor, and three bindable fields hold the activity, fragment
 * and view model. Storing those three values is left to a subclass through the abstract setters,
 * and the getters here only return what was stored. Callers get an instance through an inflate
 * overload, which builds a new view tree, or through bind, which wraps an existing one. The
 * simpler overloads fill in the library's default component and then delegate to the deprecated
 * ones.
 */
package com.landetor.classical_music.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.fragment.PermissionsFragmentCM;

import com.landetor.classical_music.ui.viewmodel.PermissionsViewModel;

public abstract class FragmentPermissionsBinding extends ViewDataBinding {
  /**
   * The view fields are annotated non-null and declared final, so they are set once in the
   * constructor and code holding this binding can read them for its whole life without
   * re-checking.
   */
  @NonNull
  public final Button contactPermissionAllowBtnRl;

  @NonNull
  public final Button contactPermissionAllowedRl;

  @NonNull
  public final TextView contactTapAllowTxt;

  @NonNull
  public final Button exStoragePermissionAllowBtnRl;

  @NonNull
  public final Button exStoragePermissionAllowedRl;

  @NonNull
  public final ConstraintLayout handle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout permissionContactsWrap;

  @NonNull
  public final TextView permissionContantsTitle;

  @NonNull
  public final TextView permissionExStorageTitle;

  @NonNull
  public final ConstraintLayout permissionExStorageWrap;

  @NonNull
  public final ImageView permissionIconContacts;

  @NonNull
  public final ImageView permissionIconStorage;

  @NonNull
  public final ImageView permissionIconSystemSettings;

  @NonNull
  public final TextView permissionSettingsSubtitle;

  @NonNull
  public final TextView permissionSettingsTitle;

  @NonNull
  public final ConstraintLayout permissionSettingsWrap;

  @NonNull
  public final TextView permissionSubtitleContacts;

  @NonNull
  public final TextView permissionSubtitleStorage;

  @NonNull
  public final TextView permissionsSubtittle;

  @NonNull
  public final ConstraintLayout permissionsTitle;

  @NonNull
  public final TextView permissionsTittle;

  @NonNull
  public final ConstraintLayout permissionsWrapper;

  @NonNull
  public final Button settingsPermissionAllowBtnRl;

  @NonNull
  public final Button settingsPermissionAllowedRl;

  @NonNull
  public final TextView storageTapAllowTxt;

  /**
   * Stays null until a subclass's setActivity stores a value, which is why getActivity is marked
   * nullable.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected PermissionsFragmentCM mFragment;

  @Bindable
  protected PermissionsViewModel mViewModel;

  /**
   * The base class receives the component, the root and the count of observed local fields, and
   * each view is stored in parameter order. Many parameters share a type (Button, TextView,
   * ConstraintLayout), so a caller that swaps two of them would still compile but would bind the
   * wrong view.
   */
  public FragmentPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactPermissionAllowBtnRl, Button contactPermissionAllowedRl,
      TextView contactTapAllowTxt, Button exStoragePermissionAllowBtnRl,
      Button exStoragePermissionAllowedRl, ConstraintLayout handle, ImageView imageView4,
      ConstraintLayout linearLayout, ConstraintLayout permissionContactsWrap,
      TextView permissionContantsTitle, TextView permissionExStorageTitle,
      ConstraintLayout permissionExStorageWrap, ImageView permissionIconContacts,
      ImageView permissionIconStorage, ImageView permissionIconSystemSettings,
      TextView permissionSettingsSubtitle, TextView permissionSettingsTitle,
      ConstraintLayout permissionSettingsWrap, TextView permissionSubtitleContacts,
      TextView permissionSubtitleStorage, TextView permissionsSubtittle,
      ConstraintLayout permissionsTitle, TextView permissionsTittle,
      ConstraintLayout permissionsWrapper, Button settingsPermissionAllowBtnRl,
      Button settingsPermissionAllowedRl, TextView storageTapAllowTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPermissionAllowBtnRl = contactPermissionAllowBtnRl;
    this.contactPermissionAllowedRl = contactPermissionAllowedRl;
    this.contactTapAllowTxt = contactTapAllowTxt;
    this.exStoragePermissionAllowBtnRl = exStoragePermissionAllowBtnRl;
    this.exStoragePermissionAllowedRl = exStoragePermissionAllowedRl;
    this.handle = handle;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.permissionContactsWrap = permissionContactsWrap;
    this.permissionContantsTitle = permissionContantsTitle;
    this.permissionExStorageTitle = permissionExStorageTitle;
    this.permissionExStorageWrap = permissionExStorageWrap;
    this.permissionIconContacts = permissionIconContacts;
    this.permissionIconStorage = permissionIconStorage;
    this.permissionIconSystemSettings = permissionIconSystemSettings;
    this.permissionSettingsSubtitle = permissionSettingsSubtitle;
    this.permissionSettingsTitle = permissionSettingsTitle;
    this.permissionSettingsWrap = permissionSettingsWrap;
    this.permissionSubtitleContacts = permissionSubtitleContacts;
    this.permissionSubtitleStorage = permissionSubtitleStorage;
    this.permissionsSubtittle = permissionsSubtittle;
    this.permissionsTitle = permissionsTitle;
    this.permissionsTittle = permissionsTittle;
    this.permissionsWrapper = permissionsWrapper;
    this.settingsPermissionAllowBtnRl = settingsPermissionAllowBtnRl;
    this.settingsPermissionAllowedRl = settingsPermissionAllowedRl;
    this.storageTapAllowTxt = storageTapAllowTxt;
  }

  /**
   * Abstract: writing mActivity is left to a subclass, and getActivity only reports what that
   * subclass stored.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setFragment(@Nullable PermissionsFragmentCM fragment);

  @Nullable
  public PermissionsFragmentCM getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, which reaches inflateInternal with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the inflater can use the root's layout parameters
   * while the caller still adds the view itself.
   */
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload and bind pass this same constant, so a change made in only one place
    // would make the creation paths disagree.
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, -2063400954, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, -2063400954, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static FragmentPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind helper returns the general ViewDataBinding
    // type.
    return (FragmentPermissionsBinding)bind(component, view, -2063400954);
  }
}
