/*
 * Binding for the notif_predialog_reward layout. It pairs typed view references (a CardView, an
 * item wrapper, a category image, name and description) with two bindable variables that the
 * layout's expressions can read. The variables are the DialogNotifRewardedPrePermission instance
 * and a RewardDataObject. Every inflate and bind overload routes to ViewDataBinding with this
 * layout id. Any instance produced there must implement the two abstract setters, while the
 * getters here only return the protected fields.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;
import com.landetor.classes.ui.dialog.DialogNotifRewardedPrePermission;

import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker.RewardDataObject;

public abstract class NotifPredialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * Null until a setDialogInstance implementation assigns it; getDialogInstance returns it as
   * stored.
   */
  @Bindable
  protected DialogNotifRewardedPrePermission mDialogInstance;

  /**
   * Read by getRewardObject; it is null before any assignment, so callers must check.
   */
  @Bindable
  protected RewardDataObject mRewardObject;

  /**
   * Constructor arguments must follow this order. categoryName and categoryDescription share a
   * type, so swapping them would still compile but bind the wrong views.
   */
  public NotifPredialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView categoryDescription, ImageView categoryImage,
      TextView categoryName, ConstraintLayout itemWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryDescription = categoryDescription;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.itemWrapper = itemWrapper;
  }

  public abstract void setDialogInstance(@Nullable DialogNotifRewardedPrePermission dialogInstance);

  @Nullable
  public DialogNotifRewardedPrePermission getDialogInstance() {
    return mDialogInstance;
  }

  public abstract void setRewardObject(@Nullable RewardDataObject rewardObject);

  @Nullable
  public RewardDataObject getRewardObject() {
    return mRewardObject;
  }

  @NonNull
  public static NotifPredialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent only supplies layout params unless attachToRoot is true, in which case the new root
   * is also added to it.
   */
  @NonNull
  public static NotifPredialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifPredialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotifPredialogRewardBinding>inflateInternal(inflater, R.layout.notif_predialog_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotifPredialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached.
    return ViewDataBinding.<NotifPredialogRewardBinding>inflateInternal(inflater, R.layout.notif_predialog_reward, null, false, component);
  }

  /**
   * Accepts a view already inflated from notif_predialog_reward and casts the binding the library
   * returns for it.
   */
  public static NotifPredialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifPredialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotifPredialogRewardBinding)bind(component, view, R.layout.notif_predialog_reward);
  }
}
