/*
 * Abstract binding for the favorites sound list: it holds the RecyclerView and a bindable
 * FavoritesViewState, and leaves setViewState to a subclass. Each non-deprecated inflate and bind
 * overload supplies DataBindingUtil's default component and passes the call on to the matching
 * deprecated overload. Those overloads hand the same integer constant to ViewDataBinding.
 */
package com.landetor.bird_sounds.databinding;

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

public abstract class ViewFavoritesSoundsListBsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView songsList;

  /**
   * Only the subclass's setViewState writes this field, and it is null until that is called.
   */
  @Bindable
  protected FavoritesViewState mViewState;

  public ViewFavoritesSoundsListBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView songsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songsList = songsList;
  }

  /**
   * The implementation is expected to store the state and schedule a rebind.
   */
  public abstract void setViewState(@Nullable FavoritesViewState viewState);

  @Nullable
  public FavoritesViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewFavoritesSoundsListBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFavoritesSoundsListBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFavoritesSoundsListBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoritesSoundsListBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoritesSoundsListBsBinding>inflateInternal(inflater, -2080178153, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFavoritesSoundsListBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root itself.
    return ViewDataBinding.<ViewFavoritesSoundsListBsBinding>inflateInternal(inflater, -2080178153, null, false, component);
  }

  @Deprecated
  public static ViewFavoritesSoundsListBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a view bound to another binding type fails here with a
    // ClassCastException.
    return (ViewFavoritesSoundsListBsBinding)bind(component, view, -2080178153);
  }
}
