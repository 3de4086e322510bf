/*
 * Holds typed references to the commands panel views: two progress bars, a floating set-as button
 * and two favourite buttons. It also holds three bindable values: whether the wallpaper is a
 * favourite, the fragment and the view model. The enclosing wallpaper screen binding fills these
 * values through the abstract setters while it rebinds. Callers can also inflate or bind this
 * layout on its own through the static factories.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.ui.fragment.SingleLiveWallpaperFragment;
import com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ImagePagerCommandsLwBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarSave;

  @NonNull
  public final ProgressBar progressBarSetWallpaper;

  @NonNull
  public final FloatingActionButton setAsBtn;

  @NonNull
  public final Button updateFavoriteEmpty;

  @NonNull
  public final Button updateFavoriteFull;

  /**
   * The enclosing screen forwards its isFavWallpaper value here unchanged, null included.
   */
  @Bindable
  protected Boolean mIsFavoriteWallpaper;

  /**
   * Set from the enclosing screen's fragment value whenever that value changes or the screen
   * refreshes fully.
   */
  @Bindable
  protected SingleLiveWallpaperFragment mWallpaperFragment;

  @Bindable
  protected SingleLiveWallpaperViewModel mWallpaperViewModel;

  /**
   * Stores views already found by the subclass; _localFieldCount goes straight to the base class.
   */
  public ImagePagerCommandsLwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarSave, ProgressBar progressBarSetWallpaper,
      FloatingActionButton setAsBtn, Button updateFavoriteEmpty, Button updateFavoriteFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarSave = progressBarSave;
    this.progressBarSetWallpaper = progressBarSetWallpaper;
    this.setAsBtn = setAsBtn;
    this.updateFavoriteEmpty = updateFavoriteEmpty;
    this.updateFavoriteFull = updateFavoriteFull;
  }

  /**
   * Abstract setters let the implementing subclass record its own changes. The getters only read
   * the stored value and return null until a setter has run.
   */
  public abstract void setIsFavoriteWallpaper(@Nullable Boolean isFavoriteWallpaper);

  @Nullable
  public Boolean getIsFavoriteWallpaper() {
    return mIsFavoriteWallpaper;
  }

  public abstract void setWallpaperFragment(@Nullable SingleLiveWallpaperFragment wallpaperFragment);

  @Nullable
  public SingleLiveWallpaperFragment getWallpaperFragment() {
    return mWallpaperFragment;
  }

  public abstract void setWallpaperViewModel(
      @Nullable SingleLiveWallpaperViewModel wallpaperViewModel);

  @Nullable
  public SingleLiveWallpaperViewModel getWallpaperViewModel() {
    return mWallpaperViewModel;
  }

  /**
   * The default-component overloads delegate to the deprecated overloads below that take a
   * component.
   */
  @NonNull
  public static ImagePagerCommandsLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePagerCommandsLwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an image_pager_commands_lw layout, because that layout id is what
   * the base bind receives.
   */
  public static ImagePagerCommandsLwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePagerCommandsLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePagerCommandsLwBinding>inflateInternal(inflater, R.layout.image_pager_commands_lw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImagePagerCommandsLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ImagePagerCommandsLwBinding>inflateInternal(inflater, R.layout.image_pager_commands_lw, null, false, component);
  }

  @Deprecated
  public static ImagePagerCommandsLwBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagePagerCommandsLwBinding)bind(component, view, R.layout.image_pager_commands_lw);
  }
}
