/*
 * Declares the views and the two bindable variables of a three-thumbnail row, along with static
 * factories that inflate lw_trio_list_item or bind an existing view of it. The setters are
 * abstract and the getters return the stored fields.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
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

import com.landetor.livewallpaper.ui.adapter.LiveWallpaperTrio;
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces;

public abstract class LwTrioListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final ImageView wllpImg1;

  @NonNull
  public final ImageView wllpImg2;

  @NonNull
  public final ImageView wllpImg3;

  /**
   * These fields hold the last values passed to the setters; either may be null, and the getters
   * return them unchanged.
   */
  @Bindable
  protected LiveWallpaperTrio mLwTrio;

  @Bindable
  protected LiveWallpaperInterfaces.LiveWallpaperListItem mViewModel;

  /**
   * The caller passes in views already found in the layout, and _localFieldCount is the number of
   * observed fields the superclass tracks.
   */
  public LwTrioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWrapper, ImageView wllpImg1, ImageView wllpImg2, ImageView wllpImg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWrapper = itemWrapper;
    this.wllpImg1 = wllpImg1;
    this.wllpImg2 = wllpImg2;
    this.wllpImg3 = wllpImg3;
  }

  public abstract void setLwTrio(@Nullable LiveWallpaperTrio lwTrio);

  @Nullable
  public LiveWallpaperTrio getLwTrio() {
    return mLwTrio;
  }

  public abstract void setViewModel(@Nullable LiveWallpaperInterfaces.LiveWallpaperListItem viewModel);

  @Nullable
  public LiveWallpaperInterfaces.LiveWallpaperListItem getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil's default component to the
   * deprecated overloads, which do the inflation.
   */
  @NonNull
  public static LwTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LwTrioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LwTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LwTrioListItemBinding>inflateInternal(inflater, R.layout.lw_trio_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LwTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LwTrioListItemBinding>inflateInternal(inflater, R.layout.lw_trio_list_item, null, false, component);
  }

  public static LwTrioListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LwTrioListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the returned binding to this
    // type.
    return (LwTrioListItemBinding)bind(component, view, R.layout.lw_trio_list_item);
  }
}
