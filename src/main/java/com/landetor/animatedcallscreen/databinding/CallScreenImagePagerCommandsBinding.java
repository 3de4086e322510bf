/*
 * Declares typed view fields and three bindable variables for a layout of image pager commands:
 * two favourite buttons, a contact button, a call-screen button and two progress bars. The setters
 * for the variables are abstract and left to a subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. When no
 * component is passed, the factories use DataBindingUtil's default one. The getters read the
 * protected m-fields directly.
 */
package com.landetor.animatedcallscreen.databinding;

import callscreen.viewmodel.CallScreenViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CallScreenImagePagerCommandsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarSetAsContact;

  @NonNull
  public final ProgressBar progressBarSetCallScreen;

  @NonNull
  public final FloatingActionButton setAsCallScreenBtn;

  @NonNull
  public final Button setAsContactBtn;

  @NonNull
  public final Button updateFavoriteEmpty;

  @NonNull
  public final Button updateFavoriteFull;

  /**
   * Null until something assigns it; the getter returns the field unchanged.
   */
  @Bindable
  protected SingleFragmentCallScreen mFragment;

  /**
   * A boxed Boolean, so it may be null as well as true or false, and getIsFavorite does not map
   * null to false.
   */
  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected CallScreenViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments are stored in
   * parameter order, so a subclass must supply them in exactly this order.
   */
  public CallScreenImagePagerCommandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarSetAsContact, ProgressBar progressBarSetCallScreen,
      FloatingActionButton setAsCallScreenBtn, Button setAsContactBtn, Button updateFavoriteEmpty,
      Button updateFavoriteFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarSetAsContact = progressBarSetAsContact;
    this.progressBarSetCallScreen = progressBarSetCallScreen;
    this.setAsCallScreenBtn = setAsCallScreenBtn;
    this.setAsContactBtn = setAsContactBtn;
    this.updateFavoriteEmpty = updateFavoriteEmpty;
    this.updateFavoriteFull = updateFavoriteFull;
  }

  /**
   * Only the getters are implemented here; how a new value reaches mFragment depends on the
   * subclass's setter.
   */
  public abstract void setFragment(@Nullable SingleFragmentCallScreen fragment);

  @Nullable
  public SingleFragmentCallScreen getFragment() {
    return mFragment;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setViewModel(@Nullable CallScreenViewModel viewModel);

  @Nullable
  public CallScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallScreenImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallScreenImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component; the non-deprecated overload above
    // delegates here with the default.
    return ViewDataBinding.<CallScreenImagePagerCommandsBinding>inflateInternal(inflater, -2096889855, root, attachToRoot, component);
  }

  @NonNull
  public static CallScreenImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallScreenImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<CallScreenImagePagerCommandsBinding>inflateInternal(inflater, -2096889855, null, false, component);
  }

  public static CallScreenImagePagerCommandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallScreenImagePagerCommandsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type; the cast assumes the view was inflated from
    // this same layout id.
    return (CallScreenImagePagerCommandsBinding)bind(component, view, -2096889855);
  }
}
