/*
 * Holds the favorites screen's two nested bindings, one for the empty state and one for the sounds
 * list, plus a plain View and one bindable FavoritesPlayerViewModel. The inflate overloads create
 * it, and bind wraps an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the model and
 * scheduling a rebind happen in a subclass, and getViewModel returns what was stored, or null
 * before that.
 */
package com.landetor.bird_sounds.databinding;

import app.evvator.ui2.FavoritesPlayerViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFavoritesBsBinding extends ViewDataBinding {
  /**
   * Nested binding; its own views and variables are reached through this field.
   */
  @NonNull
  public final ViewFavoriteListEmptyBsBinding includeListFavoritesEmpty;

  @NonNull
  public final ViewFavoritesSoundsListBsBinding includeSongsList;

  @NonNull
  public final View view;

  /**
   * Read by getViewModel; only a subclass setter assigns it.
   */
  @Bindable
  protected FavoritesPlayerViewModel mViewModel;

  public FragmentFavoritesBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFavoriteListEmptyBsBinding includeListFavoritesEmpty, ViewFavoritesSoundsListBsBinding includeSongsList,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListFavoritesEmpty = includeListFavoritesEmpty;
    this.includeSongsList = includeSongsList;
    this.view = view;
  }

  /**
   * The subclass must store the model and request a rebind for layout expressions to see it.
   */
  public abstract void setViewModel(@Nullable FavoritesPlayerViewModel viewModel);

  @Nullable
  public FavoritesPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoritesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same constant as the other inflate overload and bind, so all three paths produce this
    // binding type.
    return ViewDataBinding.<FragmentFavoritesBsBinding>inflateInternal(inflater, -2080178171, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFavoritesBsBinding>inflateInternal(inflater, -2080178171, null, false, component);
  }

  public static FragmentFavoritesBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the favorites layout.
    return (FragmentFavoritesBsBinding)bind(component, view, -2080178171);
  }
}
