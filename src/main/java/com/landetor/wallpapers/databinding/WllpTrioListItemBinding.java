/*
 * Declares the binding for the three-image list row: the wrapper, three ImageViews, the bindable
 * view model and WallpaperTrio fields, and static factories. Every inflate overload goes through
 * inflateInternal with the wllp_trio_list_item layout, and bind attaches to a view that is already
 * inflated. Each factory casts the result to this type. The setters are abstract so the
 * implementing class can mark state dirty and schedule a rebind on each assignment.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;

import app.wallpapers.adapter.WallpaperTrio;

import app.wallpapers.listeners.BaseViewModel;

public abstract class WllpTrioListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final ImageView wllpImg1;

  @NonNull
  public final ImageView wllpImg2;

  @NonNull
  public final ImageView wllpImg3;

  /**
   * Read on demand by the implementing class, for example at click time, so a value set here is
   * used without waiting for a bind.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected WallpaperTrio mWllpTrio;

  public WllpTrioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWrapper, ImageView wllpImg1, ImageView wllpImg2, ImageView wllpImg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWrapper = itemWrapper;
    this.wllpImg1 = wllpImg1;
    this.wllpImg2 = wllpImg2;
    this.wllpImg3 = wllpImg3;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWllpTrio(@Nullable WallpaperTrio wllpTrio);

  @Nullable
  public WallpaperTrio getWllpTrio() {
    return mWllpTrio;
  }

  @NonNull
  public static WllpTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WllpTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a WllpTrioListItemBinding;
    // otherwise it throws ClassCastException.
    return (WllpTrioListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wllp_trio_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WllpTrioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WllpTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return (WllpTrioListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wllp_trio_list_item, null, false, component);
  }

  public static WllpTrioListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpTrioListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view that was inflated from wllp_trio_list_item and
    // casts it to this type.
    return (WllpTrioListItemBinding)bind(component, view, R.layout.wllp_trio_list_item);
  }
}
