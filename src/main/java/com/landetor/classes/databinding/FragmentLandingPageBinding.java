/*
 * Declares the typed view handles and the @Bindable LandingPageViewModel for the landing page
 * layout, along with static factories that build the binding. The non-deprecated inflate and bind
 * methods fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the same layout resource to ViewDataBinding.inflateInternal or bind.
 * Subclasses supply setViewModel and fill the final view fields through the constructor.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.classes.ui.viewmodel.LandingPageViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundWrapper;

  @NonNull
  public final ImageView bottomAdDismiss;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final RelativeLayout fixedBottomWrapper;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected LandingPageViewModel mViewModel;

  /**
   * Receives views that the subclass has already resolved and cast. _localFieldCount tells the
   * base class how many observable fields it should track.
   */
  public FragmentLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundWrapper, ImageView bottomAdDismiss,
      ConstraintLayout contentWrapper, RelativeLayout fixedBottomWrapper,
      ShimmerFrameLayout shimmerLayout, RecyclerView verticalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundWrapper = backgroundWrapper;
    this.bottomAdDismiss = bottomAdDismiss;
    this.contentWrapper = contentWrapper;
    this.fixedBottomWrapper = fixedBottomWrapper;
    this.shimmerLayout = shimmerLayout;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  public abstract void setViewModel(@Nullable LandingPageViewModel viewModel);

  @Nullable
  public LandingPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root. attachToRoot decides whether the new view is added to root immediately.
   */
  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three entry points here share this layout resource, so changing it in one place but not
    // the others would bind the wrong layout.
    return ViewDataBinding.<FragmentLandingPageBinding>inflateInternal(inflater, 2131558509, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false means the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentLandingPageBinding>inflateInternal(inflater, 2131558509, null, false, component);
  }

  @Deprecated
  public static FragmentLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLandingPageBinding)bind(component, view, 2131558509);
  }
}
