/*
 * Declares the binding contract for one pager item: a card holding an image, a video player and a
 * progress bar, bound to a single wallpaper item. Callers obtain an instance through inflate or
 * bind; the concrete subclass fills the view fields and reacts to setWallpaperItem.
 */
package com.landetor.livewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem;
import com.landetor.livewallpaper.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ImagePagerItemLwBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the last item passed to setWallpaperItem; null until one is set.
   */
  @Bindable
  protected LiveWallpaperItem mWallpaperItem;

  public ImagePagerItemLwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageItem, ImageView imageView, ConstraintLayout itemWrapper, PlayerView playerView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.imageView = imageView;
    this.itemWrapper = itemWrapper;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the item and schedule a rebind; the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setWallpaperItem(@Nullable LiveWallpaperItem wallpaperItem);

  @Nullable
  public LiveWallpaperItem getWallpaperItem() {
    return mWallpaperItem;
  }

  @NonNull
  public static ImagePagerItemLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImagePagerItemLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the pager item layout into root and returns its binding; whether
    // the view is added to root follows attachToRoot.
    return ViewDataBinding.<ImagePagerItemLwBinding>inflateInternal(inflater, R.layout.image_pager_item_lw, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePagerItemLwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImagePagerItemLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ImagePagerItemLwBinding>inflateInternal(inflater, R.layout.image_pager_item_lw, null, false, component);
  }

  public static ImagePagerItemLwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImagePagerItemLwBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from the pager item layout; binds it without inflating again.
    return (ImagePagerItemLwBinding)bind(component, view, R.layout.image_pager_item_lw);
  }
}
