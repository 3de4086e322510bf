/*
 * Holds typed references to the four child views of the favorites empty-state layout, plus the
 * FavoritesViewState bound to it. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.view_favorite_list_empty_cm through inflateInternal. bind attaches to a view of that
 * layout that is already inflated. A subclass supplies setViewState, which writes mViewState, so
 * getViewState returns the last value set.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;

public abstract class ViewFavoriteListEmptyCmBinding extends ViewDataBinding {
  @NonNull
  public final Button browseBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Written by the subclass's setViewState; it stays null until a state is bound.
   */
  @Bindable
  protected FavoritesViewState mViewState;

  /**
   * Stores the child views that the subclass locates in the inflated layout; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ViewFavoriteListEmptyCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button browseBtn, ImageView imageView2, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setViewState(@Nullable FavoritesViewState viewState);

  @Nullable
  public FavoritesViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewFavoriteListEmptyCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFavoriteListEmptyCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteListEmptyCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteListEmptyCmBinding>inflateInternal(inflater, R.layout.view_favorite_list_empty_cm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteListEmptyCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent and the caller
    // must add it to one.
    return ViewDataBinding.<ViewFavoriteListEmptyCmBinding>inflateInternal(inflater, R.layout.view_favorite_list_empty_cm, null, false, component);
  }

  public static ViewFavoriteListEmptyCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavoriteListEmptyCmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.view_favorite_list_empty_cm and casts the
    // result to this type.
    return (ViewFavoriteListEmptyCmBinding)bind(component, view, R.layout.view_favorite_list_empty_cm);
  }
}
