/*
 * Declares typed references to thirteen views of one layout, among them three NotifPredialogReward
 * controls, a claim Button, a CardView and the rootWrap ConstraintLayout. The subclass fills these
 * fields through the constructor and implements setViewModel, and getViewModel reads back whatever
 * mViewModel holds. Static inflate and bind overloads either add
 * DataBindingUtil.getDefaultComponent() or take a component, and each reaches ViewDataBinding with
 * the same integer constant.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.ui.customview.NotifPredialogReward;

import com.landetor.classes.ui.viewmodel.DialogNotifRewardedPrePermissionViewModel;

/**
 * Holder for this dialog's views, plus one bindable DialogNotifRewardedPrePermissionViewModel.
 */
public abstract class DialogNotifRewardedPrepermissionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardWrapper;

  @NonNull
  public final NotifPredialogReward chooseFirstRewardBtn;

  @NonNull
  public final NotifPredialogReward chooseSecondRewardBtn;

  @NonNull
  public final NotifPredialogReward chooseThirdRewardBtn;

  @NonNull
  public final TextView chooseYourReward;

  @NonNull
  public final Button claimRewardBtn;

  @NonNull
  public final ConstraintLayout claimWrapper;

  @NonNull
  public final ConstraintLayout contentWrap;

  @NonNull
  public final TextView onNextScreenAllowPermission;

  @NonNull
  public final LinearLayout rewardsPart;

  @NonNull
  public final ConstraintLayout rewardsWrapper;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final TextView welcomeLabel;

  @Bindable
  protected DialogNotifRewardedPrePermissionViewModel mViewModel;

  /**
   * Thirteen view arguments in a fixed order. Several share a type (three NotifPredialogReward,
   * four ConstraintLayout, three TextView), so the subclass's super call must keep this order, or
   * fields get the wrong views with no compile error.
   */
  public DialogNotifRewardedPrepermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardWrapper, NotifPredialogReward chooseFirstRewardBtn,
      NotifPredialogReward chooseSecondRewardBtn, NotifPredialogReward chooseThirdRewardBtn,
      TextView chooseYourReward, Button claimRewardBtn, ConstraintLayout claimWrapper,
      ConstraintLayout contentWrap, TextView onNextScreenAllowPermission, LinearLayout rewardsPart,
      ConstraintLayout rewardsWrapper, ConstraintLayout rootWrap, TextView welcomeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWrapper = cardWrapper;
    this.chooseFirstRewardBtn = chooseFirstRewardBtn;
    this.chooseSecondRewardBtn = chooseSecondRewardBtn;
    this.chooseThirdRewardBtn = chooseThirdRewardBtn;
    this.chooseYourReward = chooseYourReward;
    this.claimRewardBtn = claimRewardBtn;
    this.claimWrapper = claimWrapper;
    this.contentWrap = contentWrap;
    this.onNextScreenAllowPermission = onNextScreenAllowPermission;
    this.rewardsPart = rewardsPart;
    this.rewardsWrapper = rewardsWrapper;
    this.rootWrap = rootWrap;
    this.welcomeLabel = welcomeLabel;
  }

  /**
   * The subclass implements this by writing mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable DialogNotifRewardedPrePermissionViewModel viewModel);

  @Nullable
  public DialogNotifRewardedPrePermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNotifRewardedPrepermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: default component, no parent, result not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotifRewardedPrepermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotifRewardedPrepermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate overloads and bind use this one constant; changing it in one place only would
    // leave the factories disagreeing.
    return ViewDataBinding.<DialogNotifRewardedPrepermissionBinding>inflateInternal(inflater, 2131558484, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotifRewardedPrepermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotifRewardedPrepermissionBinding>inflateInternal(inflater, 2131558484, null, false, component);
  }

  public static DialogNotifRewardedPrepermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotifRewardedPrepermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes ViewDataBinding.bind yields this class's
    // subclass for the constant.
    return (DialogNotifRewardedPrepermissionBinding)ViewDataBinding.bind(component, view, 2131558484);
  }
}
