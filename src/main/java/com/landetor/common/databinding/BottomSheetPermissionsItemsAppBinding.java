/*
 * Declares typed handles for the views of a bottom-sheet permissions layout, three bindable
 * variables (an Activity, a PermissionsFragmentDialog and a PermissionsViewModelApp), and static
 * factories that inflate or bind the layout. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that takes one. Those
 * overloads pass one fixed integer constant to ViewDataBinding. The constructor only stores the
 * views it is given. The three variables stay null here, because their setters are abstract and
 * this class never assigns the fields that the getters read.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.external.sound.processor.PermissionsFragmentDialog;
import com.landetor.common.ui.external.sound.processor.PermissionsViewModelApp;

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

/**
 * Abstract because setActivity, setFragment and setViewModel have no body here, so a concrete
 * subclass must supply them before an instance can exist.
 */
public abstract class BottomSheetPermissionsItemsAppBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor from the argument of the
   * same name, so the handles cannot be replaced after creation.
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
   * Null until a subclass assigns it; getActivity only reads this field and has no fallback.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Like mActivity, it is read back by getFragment and never assigned in this class.
   */
  @Bindable
  protected PermissionsFragmentDialog mFragment;

  /**
   * Read back by getViewModel; null here means no view model has been assigned yet.
   */
  @Bindable
  protected PermissionsViewModelApp mViewModel;

  /**
   * The component, root view and local field count go straight to ViewDataBinding, and the
   * remaining arguments are stored by position. Many of them share a type, so swapping two
   * arguments still compiles but wires the wrong view to a field.
   */
  public BottomSheetPermissionsItemsAppBinding(Object _bindingComponent, View _root,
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
   * A subclass decides how the activity is stored and whether setting it triggers a rebind;
   * getActivity below only returns mActivity.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setFragment(@Nullable PermissionsFragmentDialog fragment);

  @Nullable
  public PermissionsFragmentDialog getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PermissionsViewModelApp viewModel);

  @Nullable
  public PermissionsViewModelApp getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component. With attachToRoot true, the inflated
   * hierarchy is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static BottomSheetPermissionsItemsAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the two-argument overload inflates with a null root and attachToRoot
   * false, and no parent layout parameters are applied.
   */
  @NonNull
  public static BottomSheetPermissionsItemsAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view hierarchy that already exists; it uses the default component and relies on the
   * deprecated overload below for the lookup and the cast.
   */
  public static BottomSheetPermissionsItemsAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPermissionsItemsAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The integer constant here must match the one in the other two deprecated overloads, or
    // inflate and bind would not agree on which layout this binding belongs to.
    return ViewDataBinding.<BottomSheetPermissionsItemsAppBinding>inflateInternal(inflater, 2131558438, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetPermissionsItemsAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPermissionsItemsAppBinding>inflateInternal(inflater, 2131558438, null, false, component);
  }

  @Deprecated
  public static BottomSheetPermissionsItemsAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast succeeds only when the binding it
    // produces for this view is this class, and throws ClassCastException otherwise.
    return (BottomSheetPermissionsItemsAppBinding)bind(component, view, 2131558438);
  }
}
