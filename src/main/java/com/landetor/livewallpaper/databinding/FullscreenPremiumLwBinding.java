/*
 * Holds the views of the fullscreen_premium_lw layout and the DialogGoPremiumViewModel bound to
 * it. The constructor receives every view and stores each one exactly once. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view
 * that is already inflated. setViewModel is abstract, so how the model is stored and applied to
 * the views is up to a subclass.
 */
package com.landetor.livewallpaper.databinding;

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

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel;

/**
 * Typed holder for the views of R.layout.fullscreen_premium_lw and its view model. The three
 * viewWatchRVVar fields hold the bindings of included layouts, not views, so their views are
 * reached through each binding.
 */
public abstract class FullscreenPremiumLwBinding extends ViewDataBinding {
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

  @NonNull
  public final LwViewWatchRewardedVideoVar1Binding viewWatchRVVar1;

  @NonNull
  public final LwViewWatchRewardedVideoVar2Binding viewWatchRVVar2;

  @NonNull
  public final LwViewWatchRewardedVideoVar3Binding viewWatchRVVar3;

  @NonNull
  public final TextView watchAShortAdLabel;

  @NonNull
  public final ConstraintLayout wtchAdLabelWrap;

  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  /**
   * The argument order must match the order in which FullscreenPremiumLwBindingImpl casts its
   * bindings slots. Swapping two same-typed arguments, such as two ConstraintLayouts, still
   * compiles but binds the wrong view.
   */
  protected FullscreenPremiumLwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adButtonsWrap, Button backBtn, ConstraintLayout categoryContent,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5, Button goPremiumBtn,
      ImageView imageView10, ImageView imageView7, ConstraintLayout orWrapper,
      ConstraintLayout premiumButton, TextView textView4, TextView unlockAllLabel,
      LwViewWatchRewardedVideoVar1Binding viewWatchRVVar1,
      LwViewWatchRewardedVideoVar2Binding viewWatchRVVar2,
      LwViewWatchRewardedVideoVar3Binding viewWatchRVVar3, TextView watchAShortAdLabel,
      ConstraintLayout wtchAdLabelWrap) {
    // _localFieldCount goes to ViewDataBinding, which uses it as the number of observable local
    // fields this binding tracks.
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

  /**
   * A null viewModel is allowed.
   */
  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullscreenPremiumLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component. With attachToParent true, the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed through so that binding adapters can be looked up on it.
    return ViewDataBinding.<FullscreenPremiumLwBinding>inflateInternal(inflater, R.layout.fullscreen_premium_lw, parent, attachToParent, component);
  }

  @NonNull
  public static FullscreenPremiumLwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given. The root's layout_ attributes therefore have no parent to resolve
    // against, and the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a root that is not attached to anything.
    return ViewDataBinding.<FullscreenPremiumLwBinding>inflateInternal(inflater, R.layout.fullscreen_premium_lw, null, false, component);
  }

  /**
   * The view must be the root inflated from fullscreen_premium_lw.
   */
  public static FullscreenPremiumLwBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPremiumLwBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the library builds or finds the binding for
    // fullscreen_premium_lw. The result is then cast down to this type.
    return (FullscreenPremiumLwBinding)bind(component, view, R.layout.fullscreen_premium_lw);
  }
}
