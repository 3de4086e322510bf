/*
 * Declares the typed holder for the permissions screen layout. The constructor stores one final
 * reference per view, and three @Bindable variables hold an Activity, a
 * PermissionsFragmentCallScreen and a PermissionsViewModel. The static inflate and bind factories
 * build instances through ViewDataBinding. The variable setters are abstract, so a concrete
 * subclass decides what assigning a variable does, while the getters here only read the protected
 * fields. Callers get an instance from inflate or bind and then hand it its variables through the
 * setters.
 */
package com.landetor.animatedcallscreen.databinding;

import callscreen.viewmodel.PermissionsViewModel;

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

import com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen;

/**
 * Abstract, so the object that inflate or bind returns is a concrete subclass chosen by
 * ViewDataBinding for this layout; callers should hold this type rather than a particular
 * subclass.
 */
public abstract class FragmentPermissionsCallscreenBinding extends ViewDataBinding {
  /**
   * Every view field is final, set exactly once in the constructor and never reassigned, so a
   * reference read from this binding stays the same view for the binding's whole life.
   */
  @NonNull
  public final Button calldetectionPermissionAllowBtnRl;

  @NonNull
  public final Button calldetectionPermissionAllowedRl;

  @NonNull
  public final Button contactPermissionAllowBtnRl;

  @NonNull
  public final Button contactPermissionAllowedRl;

  @NonNull
  public final TextView contactTapAllowTxt;

  @NonNull
  public final Button drawOverPermissionAllowBtnRl;

  @NonNull
  public final Button drawOverPermissionAllowedRl;

  @NonNull
  public final ConstraintLayout handle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Button miuiBckgactPermissionAllowBtnRl;

  @NonNull
  public final Button miuiBckgactPermissionAllowedRl;

  @NonNull
  public final Button miuiLockscrPermissionAllowBtnRl;

  @NonNull
  public final Button miuiLockscrPermissionAllowedRl;

  @NonNull
  public final ImageView permissionCalldetectionIcon;

  @NonNull
  public final TextView permissionCalldetectionSubtitle;

  @NonNull
  public final TextView permissionCalldetectionTitle;

  /**
   * Each permission row has its own ConstraintLayout field with a name ending in Wrap, next to the
   * icon, title, subtitle and button fields that share its name stem.
   */
  @NonNull
  public final ConstraintLayout permissionCalldetectionWrap;

  @NonNull
  public final ConstraintLayout permissionContactsWrap;

  @NonNull
  public final TextView permissionContantsTitle;

  @NonNull
  public final ImageView permissionDrawoverIcon;

  @NonNull
  public final TextView permissionDrawoverSubtitle;

  @NonNull
  public final TextView permissionDrawoverTitle;

  @NonNull
  public final ConstraintLayout permissionDrawoverWrap;

  @NonNull
  public final ImageView permissionIconContacts;

  @NonNull
  public final ImageView permissionMiuiBckgactIcon;

  @NonNull
  public final TextView permissionMiuiBckgactSubtitle;

  @NonNull
  public final TextView permissionMiuiBckgactTitle;

  @NonNull
  public final ConstraintLayout permissionMiuiBckgactWrap;

  @NonNull
  public final ImageView permissionMiuiLockscrIcon;

  @NonNull
  public final TextView permissionMiuiLockscrSubtitle;

  @NonNull
  public final TextView permissionMiuiLockscrTitle;

  @NonNull
  public final ConstraintLayout permissionMiuiLockscrWrap;

  @NonNull
  public final ImageView permissionPhonestateIcon;

  @NonNull
  public final TextView permissionPhonestateSubtitle;

  @NonNull
  public final TextView permissionPhonestateTitle;

  @NonNull
  public final ConstraintLayout permissionPhonestateWrap;

  @NonNull
  public final TextView permissionSubtitleContacts;

  @NonNull
  public final TextView permissionsSubtittle;

  @NonNull
  public final ConstraintLayout permissionsTitle;

  @NonNull
  public final TextView permissionsTittle;

  @NonNull
  public final ConstraintLayout permissionsWrapper;

  @NonNull
  public final Button phonestatePermissionAllowBtnRl;

  @NonNull
  public final Button phonestatePermissionAllowedRl;

  @NonNull
  public final TextView phonestateTapAllowTxt;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected PermissionsFragmentCallScreen mFragment;

  @Bindable
  protected PermissionsViewModel mViewModel;

  /**
   * Passes the binding component, root view and count of observed local fields straight to
   * ViewDataBinding, then copies each view argument into the field of the same name. Many
   * parameters share a type, such as Button or TextView, so swapping two arguments still compiles
   * but wires the wrong view; the argument order must match the declaration order exactly.
   */
  public FragmentPermissionsCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button calldetectionPermissionAllowBtnRl,
      Button calldetectionPermissionAllowedRl, Button contactPermissionAllowBtnRl,
      Button contactPermissionAllowedRl, TextView contactTapAllowTxt,
      Button drawOverPermissionAllowBtnRl, Button drawOverPermissionAllowedRl,
      ConstraintLayout handle, ImageView imageView4, ConstraintLayout linearLayout,
      Button miuiBckgactPermissionAllowBtnRl, Button miuiBckgactPermissionAllowedRl,
      Button miuiLockscrPermissionAllowBtnRl, Button miuiLockscrPermissionAllowedRl,
      ImageView permissionCalldetectionIcon, TextView permissionCalldetectionSubtitle,
      TextView permissionCalldetectionTitle, ConstraintLayout permissionCalldetectionWrap,
      ConstraintLayout permissionContactsWrap, TextView permissionContantsTitle,
      ImageView permissionDrawoverIcon, TextView permissionDrawoverSubtitle,
      TextView permissionDrawoverTitle, ConstraintLayout permissionDrawoverWrap,
      ImageView permissionIconContacts, ImageView permissionMiuiBckgactIcon,
      TextView permissionMiuiBckgactSubtitle, TextView permissionMiuiBckgactTitle,
      ConstraintLayout permissionMiuiBckgactWrap, ImageView permissionMiuiLockscrIcon,
      TextView permissionMiuiLockscrSubtitle, TextView permissionMiuiLockscrTitle,
      ConstraintLayout permissionMiuiLockscrWrap, ImageView permissionPhonestateIcon,
      TextView permissionPhonestateSubtitle, TextView permissionPhonestateTitle,
      ConstraintLayout permissionPhonestateWrap, TextView permissionSubtitleContacts,
      TextView permissionsSubtittle, ConstraintLayout permissionsTitle, TextView permissionsTittle,
      ConstraintLayout permissionsWrapper, Button phonestatePermissionAllowBtnRl,
      Button phonestatePermissionAllowedRl, TextView phonestateTapAllowTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calldetectionPermissionAllowBtnRl = calldetectionPermissionAllowBtnRl;
    this.calldetectionPermissionAllowedRl = calldetectionPermissionAllowedRl;
    this.contactPermissionAllowBtnRl = contactPermissionAllowBtnRl;
    this.contactPermissionAllowedRl = contactPermissionAllowedRl;
    this.contactTapAllowTxt = contactTapAllowTxt;
    this.drawOverPermissionAllowBtnRl = drawOverPermissionAllowBtnRl;
    this.drawOverPermissionAllowedRl = drawOverPermissionAllowedRl;
    this.handle = handle;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.miuiBckgactPermissionAllowBtnRl = miuiBckgactPermissionAllowBtnRl;
    this.miuiBckgactPermissionAllowedRl = miuiBckgactPermissionAllowedRl;
    this.miuiLockscrPermissionAllowBtnRl = miuiLockscrPermissionAllowBtnRl;
    this.miuiLockscrPermissionAllowedRl = miuiLockscrPermissionAllowedRl;
    this.permissionCalldetectionIcon = permissionCalldetectionIcon;
    this.permissionCalldetectionSubtitle = permissionCalldetectionSubtitle;
    this.permissionCalldetectionTitle = permissionCalldetectionTitle;
    this.permissionCalldetectionWrap = permissionCalldetectionWrap;
    this.permissionContactsWrap = permissionContactsWrap;
    this.permissionContantsTitle = permissionContantsTitle;
    this.permissionDrawoverIcon = permissionDrawoverIcon;
    this.permissionDrawoverSubtitle = permissionDrawoverSubtitle;
    this.permissionDrawoverTitle = permissionDrawoverTitle;
    this.permissionDrawoverWrap = permissionDrawoverWrap;
    this.permissionIconContacts = permissionIconContacts;
    this.permissionMiuiBckgactIcon = permissionMiuiBckgactIcon;
    this.permissionMiuiBckgactSubtitle = permissionMiuiBckgactSubtitle;
    this.permissionMiuiBckgactTitle = permissionMiuiBckgactTitle;
    this.permissionMiuiBckgactWrap = permissionMiuiBckgactWrap;
    this.permissionMiuiLockscrIcon = permissionMiuiLockscrIcon;
    this.permissionMiuiLockscrSubtitle = permissionMiuiLockscrSubtitle;
    this.permissionMiuiLockscrTitle = permissionMiuiLockscrTitle;
    this.permissionMiuiLockscrWrap = permissionMiuiLockscrWrap;
    this.permissionPhonestateIcon = permissionPhonestateIcon;
    this.permissionPhonestateSubtitle = permissionPhonestateSubtitle;
    this.permissionPhonestateTitle = permissionPhonestateTitle;
    this.permissionPhonestateWrap = permissionPhonestateWrap;
    this.permissionSubtitleContacts = permissionSubtitleContacts;
    this.permissionsSubtittle = permissionsSubtittle;
    this.permissionsTitle = permissionsTitle;
    this.permissionsTittle = permissionsTittle;
    this.permissionsWrapper = permissionsWrapper;
    this.phonestatePermissionAllowBtnRl = phonestatePermissionAllowBtnRl;
    this.phonestatePermissionAllowedRl = phonestatePermissionAllowedRl;
    this.phonestateTapAllowTxt = phonestateTapAllowTxt;
  }

  /**
   * Abstract; the subclass decides whether storing the value also schedules a rebind. getActivity
   * returns whatever mActivity holds, which is null until something assigns it.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity, but for the fragment variable read back by getFragment.
   */
  public abstract void setFragment(@Nullable PermissionsFragmentCallScreen fragment);

  @Nullable
  public PermissionsFragmentCallScreen getFragment() {
    return mFragment;
  }

  /**
   * Same contract again, for the view model variable read back by getViewModel.
   */
  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil and inflates with no parent, so the new root
   * view is not attached to any ViewGroup.
   */
  @NonNull
  public static FragmentPermissionsCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so no parent layout params are applied and the
   * caller must add the returned root view to a parent itself.
   */
  @Deprecated
  @NonNull
  public static FragmentPermissionsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionsCallscreenBinding>inflateInternal(inflater, -2096889845, null, false, component);
  }

  /**
   * The root supplies layout params for the inflated view; when attachToRoot is true the view is
   * also added to root.
   */
  @NonNull
  public static FragmentPermissionsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The integer is the layout id argument of inflateInternal. It must stay identical across
    // every inflate and bind path here so that all of them resolve the same layout and return this
    // binding type.
    return ViewDataBinding.<FragmentPermissionsCallscreenBinding>inflateInternal(inflater, -2096889845, root, attachToRoot, component);
  }

  public static FragmentPermissionsCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionsCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding returning the binding registered for the same layout id
    // that the inflate paths use.
    return (FragmentPermissionsCallscreenBinding)bind(component, view, -2096889845);
  }
}
