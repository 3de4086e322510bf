/*
 * Holds typed references to the views of the fullscreen_premium_universal_no_precache layout, with
 * a single rewarded-button child binding in place of several rewarded-video ones, plus a bindable
 * DialogGoPremiumViewModel. A concrete subclass implements setViewModel. The static inflate and
 * bind overloads either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.universal.viewmodels.DialogGoPremiumViewModel;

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

import com.landetor.common.R;

public abstract class FullscreenPremiumUniversalNoPrecacheBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adButtonsWrap;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout categoryContent;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Button goPremiumBtn;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout orWrapper;

  @NonNull
  public final ConstraintLayout premiumButton;

  /**
   * Child binding of the included rewarded button layout, created together with this binding and
   * never null.
   */
  @NonNull
  public final NoPrecacheRewardedVideoBtnBinding rewardedBtn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView unlockAllLabel;

  @NonNull
  public final TextView watchAShortAdLabel;

  @NonNull
  public final ConstraintLayout wtchAdLabelWrap;

  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  public FullscreenPremiumUniversalNoPrecacheBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adButtonsWrap, Button backBtn,
      ConstraintLayout categoryContent, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout5, Button goPremiumBtn, ImageView imageView10,
      ImageView imageView7, ConstraintLayout orWrapper, ConstraintLayout premiumButton,
      NoPrecacheRewardedVideoBtnBinding rewardedBtn, TextView textView4, TextView unlockAllLabel,
      TextView watchAShortAdLabel, ConstraintLayout wtchAdLabelWrap) {
    // The base class receives the count of observed fields; each view argument is kept in the
    // same-named final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.adButtonsWrap = adButtonsWrap;
    this.backBtn = backBtn;
    this.categoryContent = categoryContent;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.goPremiumBtn = goPremiumBtn;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.orWrapper = orWrapper;
    this.premiumButton = premiumButton;
    this.rewardedBtn = rewardedBtn;
    this.textView4 = textView4;
    this.unlockAllLabel = unlockAllLabel;
    this.watchAShortAdLabel = watchAShortAdLabel;
    this.wtchAdLabelWrap = wtchAdLabelWrap;
  }

  /**
   * Implemented by the concrete class, which owns how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullscreenPremiumUniversalNoPrecacheBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullscreenPremiumUniversalNoPrecacheBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters; true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumUniversalNoPrecacheBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates layout fullscreen_premium_universal_no_precache with the given component.
    return ViewDataBinding.<FullscreenPremiumUniversalNoPrecacheBinding>inflateInternal(inflater, R.layout.fullscreen_premium_universal_no_precache, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumUniversalNoPrecacheBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return a detached view tree.
    return ViewDataBinding.<FullscreenPremiumUniversalNoPrecacheBinding>inflateInternal(inflater, R.layout.fullscreen_premium_universal_no_precache, null, false, component);
  }

  public static FullscreenPremiumUniversalNoPrecacheBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fullscreen_premium_universal_no_precache, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPremiumUniversalNoPrecacheBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to succeed.
    return (FullscreenPremiumUniversalNoPrecacheBinding)bind(component, view, R.layout.fullscreen_premium_universal_no_precache);
  }
}
