/*
 * Declares the empty-favorites binding contract: the browse button view and the viewState
 * variable, plus static factories that inflate or bind the layout and return whichever concrete
 * subclass the data binding library registers. Each short factory supplies DataBindingUtil's
 * default component and funnels into a deprecated overload, which makes the actual inflateInternal
 * or bind call.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.common.ui.viewstate.FavoritesViewState;

/**
 * Data binding of view_favorite_list_empty.
 */
public abstract class ViewFavoriteListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button browseBtn;

  /**
   * Only the subclass's setViewState writes this field, so getViewState returns null until that
   * has run.
   */
  @Bindable
  protected FavoritesViewState mViewState;

  protected ViewFavoriteListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button browseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
  }

  public abstract void setViewState(@Nullable FavoritesViewState viewState);

  @Nullable
  public FavoritesViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. When attachToRoot is false, root still
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is available on this path, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFavoriteListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteListEmptyBinding>inflateInternal(inflater, -2147221484, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteListEmptyBinding>inflateInternal(inflater, -2147221484, null, false, component);
  }

  @Deprecated
  public static ViewFavoriteListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is downcast here. That succeeds only when the view was
    // inflated from this same layout.
    return (ViewFavoriteListEmptyBinding)bind(component, view, -2147221484);
  }
}
