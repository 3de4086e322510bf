/*
 * Declares the binding for the first_set_permissions_callscreen layout. It holds a final reference
 * to each of its 39 views and three bindable variables for the activity, fragment and view model.
 * Most views belong to five permission rows: phonestate, contacts, drawover, miuiBckgact and
 * miuiLockscr. Each row has a wrap, an icon, a title, a subtitle and a pair of allow and allowed
 * buttons. The remaining views form the sheet's header. Setters are abstract and left to a
 * subclass, and the static inflate and bind methods build the binding from the layout resource.
 */
package com.landetor.animatedcallscreen.databinding;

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

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel;

/**
 * Binding of first_set_permissions_callscreen: the phone, contacts, draw-over and MIUI rows of the
 * first permission sheet. Constructor parameters follow the field names in alphabetical order.
 */
public abstract class FirstSetPermissionsCallscreenBinding extends ViewDataBinding {
  /**
   * Field names match the view ids, so each row's views can be found by its id stem, for example
   * Contacts, Drawover or MiuiBckgact.
   */
  @NonNull
  public final Button contactPermissionAllowBtnRl;

  @NonNull
  public final Button contactPermissionAllowedRl;

  /**
   * Only the contacts and phone-state rows carry a tap-allow text next to their buttons.
   */
  @NonNull
  public final TextView contactTapAllowTxt;

  /**
   * Draw-over row buttons. Its icon, title, subtitle and wrap follow further down under the
   * permissionDrawover names.
   */
  @NonNull
  public final Button drawOverPermissionAllowBtnRl;

  @NonNull
  public final Button drawOverPermissionAllowedRl;

  /**
   * handle, imageView4 and linearLayout belong to no single row, like the permissions title and
   * subtitle fields further down.
   */
  @NonNull
  public final ConstraintLayout handle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * The two MIUI rows, miuiBckgact and miuiLockscr, each have their own button pair, icon, title,
   * subtitle and wrap.
   */
  @NonNull
  public final Button miuiBckgactPermissionAllowBtnRl;

  @NonNull
  public final Button miuiBckgactPermissionAllowedRl;

  @NonNull
  public final Button miuiLockscrPermissionAllowBtnRl;

  @NonNull
  public final Button miuiLockscrPermissionAllowedRl;

  /**
   * Contacts row views use two name orders: permissionContactsWrap and permissionSubtitleContacts,
   * but permissionIconContacts and permissionContantsTitle. Each field must be looked up by its
   * exact name.
   */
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

  /**
   * Phone-state row: icon, subtitle, title and wrap, with its buttons and tap text at the end of
   * the list.
   */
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

  /**
   * permissionsSubtittle, permissionsTitle, permissionsTittle and permissionsWrapper are header
   * views shared by the whole sheet rather than by a row.
   */
  @NonNull
  public final TextView permissionsSubtittle;

  @NonNull
  public final ConstraintLayout permissionsTitle;

  @NonNull
  public final TextView permissionsTittle;

  @NonNull
  public final ConstraintLayout permissionsWrapper;

  /**
   * With phonestateTapAllowTxt, the phone-state row has the same three controls as the contacts
   * row.
   */
  @NonNull
  public final Button phonestatePermissionAllowBtnRl;

  @NonNull
  public final Button phonestatePermissionAllowedRl;

  @NonNull
  public final TextView phonestateTapAllowTxt;

  /**
   * Protected so a subclass can write them in its setters. The getters below return the last value
   * stored, possibly null.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected FirstSetPermissionsFragmentCallScreen mFragment;

  @Bindable
  protected PermissionsFragmentCallScreenViewModel mViewModel;

  /**
   * The 39 view arguments follow the field order. A subclass must pass its views in exactly this
   * order, since swapping two arguments of the same type would compile and bind the wrong view.
   */
  protected FirstSetPermissionsCallscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactPermissionAllowBtnRl,
      Button contactPermissionAllowedRl,
      TextView contactTapAllowTxt,
      Button drawOverPermissionAllowBtnRl,
      Button drawOverPermissionAllowedRl,
      ConstraintLayout handle,
      ImageView imageView4,
      ConstraintLayout linearLayout,
      Button miuiBckgactPermissionAllowBtnRl,
      Button miuiBckgactPermissionAllowedRl,
      Button miuiLockscrPermissionAllowBtnRl,
      Button miuiLockscrPermissionAllowedRl,
      ConstraintLayout permissionContactsWrap,
      TextView permissionContantsTitle,
      ImageView permissionDrawoverIcon,
      TextView permissionDrawoverSubtitle,
      TextView permissionDrawoverTitle,
      ConstraintLayout permissionDrawoverWrap,
      ImageView permissionIconContacts,
      ImageView permissionMiuiBckgactIcon,
      TextView permissionMiuiBckgactSubtitle,
      TextView permissionMiuiBckgactTitle,
      ConstraintLayout permissionMiuiBckgactWrap,
      ImageView permissionMiuiLockscrIcon,
      TextView permissionMiuiLockscrSubtitle,
      TextView permissionMiuiLockscrTitle,
      ConstraintLayout permissionMiuiLockscrWrap,
      ImageView permissionPhonestateIcon,
      TextView permissionPhonestateSubtitle,
      TextView permissionPhonestateTitle,
      ConstraintLayout permissionPhonestateWrap,
      TextView permissionSubtitleContacts,
      TextView permissionsSubtittle,
      ConstraintLayout permissionsTitle,
      TextView permissionsTittle,
      ConstraintLayout permissionsWrapper,
      Button phonestatePermissionAllowBtnRl,
      Button phonestatePermissionAllowedRl,
      TextView phonestateTapAllowTxt) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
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
   * Left to a subclass. getActivity reads mActivity, so what it returns depends on the subclass
   * storing the value there.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Same rule as setActivity: getFragment returns mFragment only as the subclass stores it.
   */
  public abstract void setFragment(@Nullable FirstSetPermissionsFragmentCallScreen fragment);

  @Nullable
  public FirstSetPermissionsFragmentCallScreen getFragment() {
    return mFragment;
  }

  /**
   * Same rule for the view model: getViewModel returns mViewModel as the subclass stores it.
   */
  public abstract void setViewModel(@Nullable PermissionsFragmentCallScreenViewModel viewModel);

  @Nullable
  public PermissionsFragmentCallScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FirstSetPermissionsCallscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves adding the view to the caller; root then only supplies layout
    // parameters.
    return ViewDataBinding.<FirstSetPermissionsCallscreenBinding>inflateInternal(inflater, R.layout.first_set_permissions_callscreen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstSetPermissionsCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are resolved only once the view is
    // added to a container.
    return ViewDataBinding.<FirstSetPermissionsCallscreenBinding>inflateInternal(inflater, R.layout.first_set_permissions_callscreen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FirstSetPermissionsCallscreenBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated first_set_permissions_callscreen layout for the
    // cast to hold.
    return (FirstSetPermissionsCallscreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.first_set_permissions_callscreen);
  }
}
