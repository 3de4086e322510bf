/*
 * Exposes the favorites song RecyclerView and its bound FavoritesViewState for
 * R.layout.view_favorites_songs_list. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate the layout via
 * inflateInternal. bind wraps an existing view of that layout. A subclass implements setViewState
 * and keeps mViewState current, which getViewState reads back.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.classical_music.R;

public abstract class ViewFavoritesSongsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView songsList;

  /**
   * Stays null until a subclass's setViewState runs.
   */
  @Bindable
  protected FavoritesViewState mViewState;

  /**
   * Only songsList is stored here; the subclass keeps the root ConstraintLayout itself.
   */
  public ViewFavoritesSongsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView songsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songsList = songsList;
  }

  public abstract void setViewState(@Nullable FavoritesViewState viewState);

  @Nullable
  public FavoritesViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewFavoritesSongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFavoritesSongsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the view is built
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoritesSongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoritesSongsListBinding>inflateInternal(inflater, R.layout.view_favorites_songs_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFavoritesSongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFavoritesSongsListBinding>inflateInternal(inflater, R.layout.view_favorites_songs_list, null, false, component);
  }

  public static ViewFavoritesSongsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavoritesSongsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id to this type.
    return (ViewFavoritesSongsListBinding)bind(component, view, R.layout.view_favorites_songs_list);
  }
}
