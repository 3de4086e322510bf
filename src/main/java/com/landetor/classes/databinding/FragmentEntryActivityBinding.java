/*
 * Exposes typed references to the views of the fragment_entry_activity layout, along with the
 * static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind methods instead attach to a view
 * tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so a
 * concrete subclass must locate them and pass them in.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landetor.classes.R;
import com.landetor.classes.ui.customview.SpecialOfferOnStart;

public abstract class FragmentEntryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar adLoadingProgress;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final SpecialOfferOnStart goProView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final ConstraintLayout splashWrapper;

  @NonNull
  public final ConstraintLayout whiteScreen;

  /**
   * Receives each view already resolved by the subclass; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected FragmentEntryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar adLoadingProgress, Button continueBtn, SpecialOfferOnStart goProView,
      Guideline guideline4, LottieAnimationView splashAnimation, ConstraintLayout splashWrapper,
      ConstraintLayout whiteScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLoadingProgress = adLoadingProgress;
    this.continueBtn = continueBtn;
    this.goProView = goProView;
    this.guideline4 = guideline4;
    this.splashAnimation = splashAnimation;
    this.splashWrapper = splashWrapper;
    this.whiteScreen = whiteScreen;
  }

  /**
   * Delegates with the default component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntryActivityBinding>inflateInternal(inflater, R.layout.fragment_entry_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentEntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntryActivityBinding>inflateInternal(inflater, R.layout.fragment_entry_activity, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_entry_activity, using the default
   * component.
   */
  public static FragmentEntryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for this layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (FragmentEntryActivityBinding)bind(component, view, R.layout.fragment_entry_activity);
  }
}
