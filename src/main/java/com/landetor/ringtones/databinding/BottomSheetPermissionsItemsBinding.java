/*
 * Holds typed references to the views of the bottom_sheet_permissions_items layout together with
 * three bound variables: a PermissionsFragment, a PermissionsViewModel and an Activity. It also
 * offers static factories that inflate or bind that layout. The sheet has a title block and three
 * permission rows, for contacts, external storage and system settings. Each row has a wrap layout,
 * icon, title, subtitle and two buttons, one whose name ends in AllowBtnRl and one ending in
 * AllowedRl. The contacts and storage rows each add a tap-allow text. Once inflate or bind has
 * built the binding, callers reach views through the public final fields and set the variables
 * through the abstract setters.
 */
package com.landetor.ringtones.databinding;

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

import com.landetor.ringtones.R;
import com.landetor.ringtones.ui.fragments.PermissionsFragment;

import ringtones.viewmodel.PermissionsViewModel;

public abstract class BottomSheetPermissionsItemsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and declared non-null; none is looked up
   * again later.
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
   * The three variables start null; each getter returns the field as it stands, so reading one
   * before its setter has run yields null.
   */
  @Bindable
  protected PermissionsFragment mFragment;

  @Bindable
  protected PermissionsViewModel mViewModel;

  @Bindable
  protected Activity mActivity;

  /**
   * Views arrive sorted by field name in character order, which puts permissionSettingsWrap before
   * permissionsSubtittle. Passing two same-typed views in swapped places compiles but binds each
   * to the wrong field.
   */
  public BottomSheetPermissionsItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button contactPermissionAllowBtnRl, Button contactPermissionAllowedRl,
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
   * Abstract; what storing the fragment involves is left to the concrete subclass, while
   * getFragment only reads mFragment.
   */
  public abstract void setFragment(@Nullable PermissionsFragment Fragment);

  @Nullable
  public PermissionsFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract like setFragment; getViewModel returns mViewModel unchanged.
   */
  public abstract void setViewModel(@Nullable PermissionsViewModel ViewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a plain android.app.Activity; getActivity returns mActivity unchanged.
   */
  public abstract void setActivity(@Nullable Activity Activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static BottomSheetPermissionsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; attachToRoot true adds the sheet
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPermissionsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<BottomSheetPermissionsItemsBinding>inflateInternal(inflater, R.layout.bottom_sheet_permissions_items, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPermissionsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPermissionsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<BottomSheetPermissionsItemsBinding>inflateInternal(inflater, R.layout.bottom_sheet_permissions_items, null, false, component);
  }

  public static BottomSheetPermissionsItemsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPermissionsItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_permissions_items.
    return (BottomSheetPermissionsItemsBinding)bind(component, view, R.layout.bottom_sheet_permissions_items);
  }
}
