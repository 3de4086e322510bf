/*
 * Declares the favorites screen binding: references to an empty-state include, a songs-list
 * include and a plain view, plus a bindable FavoritesViewModel slot. Static bind and inflate
 * overloads without a component use the default one and funnel into the component-taking versions,
 * which resolve this layout's id in the base class and cast the result. A subclass decides how
 * setViewModel stores the model and triggers a rebind; getViewModel just returns the stored field,
 * which is null until set.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.viewmodel.FavoritesViewModel;

public abstract class FragmentFavoritesCmBinding extends ViewDataBinding {
  @NonNull
  public final ViewFavoriteListEmptyCmBinding includeListFavoritesEmpty;

  @NonNull
  public final ViewFavoritesSongsListBinding includeSongsList;

  @NonNull
  public final View view;

  @Bindable
  protected FavoritesViewModel mViewModel;

  public FragmentFavoritesCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFavoriteListEmptyCmBinding includeListFavoritesEmpty,
      ViewFavoritesSongsListBinding includeSongsList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListFavoritesEmpty = includeListFavoritesEmpty;
    this.includeSongsList = includeSongsList;
    this.view = view;
  }

  public static FragmentFavoritesCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesCmBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast holds only if the view's tree
    // came from it.
    return (FragmentFavoritesCmBinding)bind(component, view, -2063400957);
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFavoritesCmBinding)inflateInternal(inflater, -2063400957, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return (FragmentFavoritesCmBinding)inflateInternal(inflater, -2063400957, null, false, component);
  }

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this and decides which bindings to refresh when the model changes.
   */
  public abstract void setViewModel(@Nullable FavoritesViewModel mViewModel);
}
