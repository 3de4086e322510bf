/*
 * Declares the favorites-list binding: the favoriteList RecyclerView plus the viewState variable,
 * with static inflate and bind factories that return whichever concrete subclass the data binding
 * library registers for this layout. Short overloads add DataBindingUtil's default component and
 * delegate to deprecated overloads that make the real call.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landetor.common.ui.viewstate.FavoritesViewState;

/**
 * Data binding of view_favorites_list.
 */
public abstract class ViewFavoritesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoriteList;

  /**
   * This field is null until the concrete setViewState runs. getViewState only returns it, so
   * reading it before that gives null.
   */
  @Bindable
  protected FavoritesViewState mViewState;

  protected ViewFavoritesListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView favoriteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteList = favoriteList;
  }

  public abstract void setViewState(@Nullable FavoritesViewState viewState);

  @Nullable
  public FavoritesViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFavoritesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root. When it is false, root still
    // supplies layout params.
    return ViewDataBinding.<ViewFavoritesListBinding>inflateInternal(inflater, -2147221483, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoritesListBinding>inflateInternal(inflater, -2147221483, null, false, component);
  }

  @Deprecated
  public static ViewFavoritesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding tied to that view is downcast here. The cast succeeds only for views inflated
    // from this layout.
    return (ViewFavoritesListBinding)bind(component, view, -2147221483);
  }
}
