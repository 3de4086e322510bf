/*
 * Declares the binding for the default_caller_permissions_call_screen layout. It holds one final
 * reference per view, fixed in the constructor, plus three bindable variables for the activity,
 * fragment and view model. The setters are abstract and left to a subclass, while the getters here
 * return whatever field value was last stored, possibly null. The static inflate and bind methods
 * build the binding from the layout resource with the default binding component.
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
import com.landetor.animatedcallscreen.ui.fragments.DefaultCallerPermissionsFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel;

/**
 * Binding of default_caller_permissions_call_screen: the call-screening role row of the second
 * permission sheet. Constructor parameters follow the field names in alphabetical order.
 */
public abstract class DefaultCallerPermissionsCallScreenBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids in the layout, so renaming an id there renames the field and
   * breaks every user of it.
   */
  @NonNull
  public final Button calldetectionPermissionAllowBtnRl;

  @NonNull
  public final Button calldetectionPermissionAllowedRl;

  @NonNull
  public final ConstraintLayout handle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView permissionCalldetectionIcon;

  @NonNull
  public final TextView permissionCalldetectionSubtitle;

  @NonNull
  public final TextView permissionCalldetectionTitle;

  @NonNull
  public final ConstraintLayout permissionCalldetectionWrap;

  @NonNull
  public final TextView permissionsSubtittle;

  @NonNull
  public final ConstraintLayout permissionsTitle;

  @NonNull
  public final TextView permissionsTittle;

  @NonNull
  public final ConstraintLayout permissionsWrapper;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected DefaultCallerPermissionsFragmentCallScreen mFragment;

  @Bindable
  protected PermissionsFragmentCallScreenViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. A subclass must pass
   * the views in exactly this order; swapping two arguments of the same type would still compile
   * and bind the wrong view.
   */
  protected DefaultCallerPermissionsCallScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button calldetectionPermissionAllowBtnRl,
      Button calldetectionPermissionAllowedRl,
      ConstraintLayout handle,
      ImageView imageView4,
      ConstraintLayout linearLayout,
      ImageView permissionCalldetectionIcon,
      TextView permissionCalldetectionSubtitle,
      TextView permissionCalldetectionTitle,
      ConstraintLayout permissionCalldetectionWrap,
      TextView permissionsSubtittle,
      ConstraintLayout permissionsTitle,
      TextView permissionsTittle,
      ConstraintLayout permissionsWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calldetectionPermissionAllowBtnRl = calldetectionPermissionAllowBtnRl;
    this.calldetectionPermissionAllowedRl = calldetectionPermissionAllowedRl;
    this.handle = handle;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.permissionCalldetectionIcon = permissionCalldetectionIcon;
    this.permissionCalldetectionSubtitle = permissionCalldetectionSubtitle;
    this.permissionCalldetectionTitle = permissionCalldetectionTitle;
    this.permissionCalldetectionWrap = permissionCalldetectionWrap;
    this.permissionsSubtittle = permissionsSubtittle;
    this.permissionsTitle = permissionsTitle;
    this.permissionsTittle = permissionsTittle;
    this.permissionsWrapper = permissionsWrapper;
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

  public abstract void setFragment(@Nullable DefaultCallerPermissionsFragmentCallScreen fragment);

  @Nullable
  public DefaultCallerPermissionsFragmentCallScreen getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PermissionsFragmentCallScreenViewModel viewModel);

  @Nullable
  public PermissionsFragmentCallScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DefaultCallerPermissionsCallScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<DefaultCallerPermissionsCallScreenBinding>inflateInternal(inflater, R.layout.default_caller_permissions_call_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultCallerPermissionsCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the root element are not resolved until the view is
    // added to a container.
    return ViewDataBinding.<DefaultCallerPermissionsCallScreenBinding>inflateInternal(inflater, R.layout.default_caller_permissions_call_screen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DefaultCallerPermissionsCallScreenBinding bind(@NonNull View view) {
    // The view must be the root of an inflated default_caller_permissions_call_screen layout for
    // the cast to hold.
    return (DefaultCallerPermissionsCallScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.default_caller_permissions_call_screen);
  }
}
