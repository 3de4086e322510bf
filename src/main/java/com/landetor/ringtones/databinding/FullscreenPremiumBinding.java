/*
 * Gives typed access to the views of R.layout.fullscreen_premium, to the bindings of its three
 * rewarded video includes and to the DialogGoPremiumViewModel that its expressions read. An
 * instance comes from inflate, which builds the view tree, or from bind, which wraps a root
 * already inflated from that layout. Each overload without a component argument forwards to a
 * deprecated overload that takes one, passing DataBindingUtil.getDefaultComponent(), and only
 * those overloads call into ViewDataBinding. setViewModel is abstract, so storing the view model
 * in mViewModel, which getViewModel reads back, is left to the concrete binding.
 */
package com.landetor.ringtones.databinding;

import com.landetor.common.databinding.ViewWatchRewardedVideoVar1Binding;
import com.landetor.common.databinding.ViewWatchRewardedVideoVar2Binding;
import com.landetor.common.databinding.ViewWatchRewardedVideoVar3Binding;
import com.landetor.ringtones.ui.viewmodels.DialogGoPremiumViewModel;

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

/**
 * Base binding for fullscreen_premium (the ringtones premium dialog). Each view field and the three rewarded video
 * variant includes are assigned once in the constructor and never change.
 */
public abstract class FullscreenPremiumBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView unlockAllLabel;

  /**
   * Holds the binding of an included layout rather than a view, so the views inside the include
   * are reached through this object's own fields.
   */
  @NonNull
  public final ViewWatchRewardedVideoVar1Binding viewWatchRVVar1;

  @NonNull
  public final ViewWatchRewardedVideoVar2Binding viewWatchRVVar2;

  @NonNull
  public final ViewWatchRewardedVideoVar3Binding viewWatchRVVar3;

  @NonNull
  public final TextView watchAShortAdLabel;

  @NonNull
  public final ConstraintLayout wtchAdLabelWrap;

  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  /**
   * Seven of these parameters are ConstraintLayouts and three are TextViews. Passing two of the
   * same type in swapped order still compiles, but each field then holds the other view.
   */
  public FullscreenPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adButtonsWrap, Button backBtn,
      ConstraintLayout categoryContent, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout5, Button goPremiumBtn, ImageView imageView10,
      ImageView imageView7, ConstraintLayout orWrapper, ConstraintLayout premiumButton,
      TextView textView4, TextView unlockAllLabel, ViewWatchRewardedVideoVar1Binding viewWatchRVVar1,
      ViewWatchRewardedVideoVar2Binding viewWatchRVVar2,
      ViewWatchRewardedVideoVar3Binding viewWatchRVVar3, TextView watchAShortAdLabel,
      ConstraintLayout wtchAdLabelWrap) {
    // _localFieldCount sizes ViewDataBinding's record of the observable fields that the layout's
    // expressions watch.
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
    this.textView4 = textView4;
    this.unlockAllLabel = unlockAllLabel;
    this.viewWatchRVVar1 = viewWatchRVVar1;
    this.viewWatchRVVar2 = viewWatchRVVar2;
    this.viewWatchRVVar3 = viewWatchRVVar3;
    this.watchAShortAdLabel = watchAShortAdLabel;
    this.wtchAdLabelWrap = wtchAdLabelWrap;
  }

  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent. The calls end in inflateInternal with a null parent and attach set to
   * false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FullscreenPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies the LayoutParams for the layout's root view. With attachToRoot
   * true, the inflated tree is also added to root.
   */
  @NonNull
  public static FullscreenPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the type argument only fixes the return type.
    return ViewDataBinding.<FullscreenPremiumBinding>inflateInternal(inflater, R.layout.fullscreen_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullscreenPremiumBinding>inflateInternal(inflater, R.layout.fullscreen_premium, null, false, component);
  }

  public static FullscreenPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fullscreen_premium. A view from another
    // layout yields a different binding type.
    return (FullscreenPremiumBinding)bind(component, view, R.layout.fullscreen_premium);
  }
}
