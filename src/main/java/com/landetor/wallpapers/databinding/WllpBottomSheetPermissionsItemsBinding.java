/*
 * Declares the view handles and bindable inputs for the permissions bottom-sheet layout. Fourteen
 * views are passed in once through the constructor, and activity, fragment and view model fields
 * are filled through abstract setters. The static inflate and bind methods pass the
 * wllp_bottom_sheet_permissions_items layout id to the library's inflateInternal or bind and cast
 * the result to this type. Overloads without a component argument pass the default
 * DataBindingComponent.
 */
package com.landetor.wallpapers.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.fragments.PermissionsFragment;

import com.landetor.wallpapers.ui.viewmodels.PermissionsViewModel;

public abstract class WllpBottomSheetPermissionsItemsBinding extends ViewDataBinding {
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
  public final TextView permissionExStorageTitle;

  @NonNull
  public final ConstraintLayout permissionExStorageWrap;

  @NonNull
  public final ImageView permissionIconStorage;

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
  public final TextView storageTapAllowTxt;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected PermissionsFragment mFragment;

  @Bindable
  protected PermissionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view arguments
   * are stored as given, without null checks.
   */
  public WllpBottomSheetPermissionsItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button exStoragePermissionAllowBtnRl, Button exStoragePermissionAllowedRl,
      ConstraintLayout handle, ImageView imageView4, ConstraintLayout linearLayout,
      TextView permissionExStorageTitle, ConstraintLayout permissionExStorageWrap,
      ImageView permissionIconStorage, TextView permissionSubtitleStorage,
      TextView permissionsSubtittle, ConstraintLayout permissionsTitle, TextView permissionsTittle,
      ConstraintLayout permissionsWrapper, TextView storageTapAllowTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exStoragePermissionAllowBtnRl = exStoragePermissionAllowBtnRl;
    this.exStoragePermissionAllowedRl = exStoragePermissionAllowedRl;
    this.handle = handle;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.permissionExStorageTitle = permissionExStorageTitle;
    this.permissionExStorageWrap = permissionExStorageWrap;
    this.permissionIconStorage = permissionIconStorage;
    this.permissionSubtitleStorage = permissionSubtitleStorage;
    this.permissionsSubtittle = permissionsSubtittle;
    this.permissionsTitle = permissionsTitle;
    this.permissionsTittle = permissionsTittle;
    this.permissionsWrapper = permissionsWrapper;
    this.storageTapAllowTxt = storageTapAllowTxt;
  }

  /**
   * Abstract, so the concrete binding decides how storing the activity leads to a rebind;
   * getActivity only returns the last stored value, which is null until set.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Same pattern as setActivity: the getter below returns whatever the last call stored.
   */
  public abstract void setFragment(@Nullable PermissionsFragment fragment);

  @Nullable
  public PermissionsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WllpBottomSheetPermissionsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingUtil currently holds as the default component, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WllpBottomSheetPermissionsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpBottomSheetPermissionsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the root gets no layout params from a parent and
    // is not attached anywhere.
    return (WllpBottomSheetPermissionsItemsBinding)inflateInternal(inflater, R.layout.wllp_bottom_sheet_permissions_items, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WllpBottomSheetPermissionsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here a non-null root supplies layout params, and attachToRoot decides whether the inflated
    // view is added to it.
    return (WllpBottomSheetPermissionsItemsBinding)inflateInternal(inflater, R.layout.wllp_bottom_sheet_permissions_items, root, attachToRoot, component);
  }

  public static WllpBottomSheetPermissionsItemsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpBottomSheetPermissionsItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (WllpBottomSheetPermissionsItemsBinding)bind(component, view, R.layout.wllp_bottom_sheet_permissions_items);
  }
}
