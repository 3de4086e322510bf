/*
 * Holds the views of the view_favorite_list_empty_bs layout, a button, an image and two texts,
 * plus a bindable FavoritesViewState. Overloads without a component argument use DataBindingUtil's
 * default component and delegate to ones that inflate or bind the layout through ViewDataBinding,
 * so every path ends in inflateInternal or bind with the same layout id. setViewState is abstract,
 * leaving to a subclass how a new state is applied to the views.
 */
package com.landetor.bird_sounds.databinding;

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

import com.landetor.bird_sounds.R;

public abstract class ViewFavoriteListEmptyBsBinding extends ViewDataBinding {
  @NonNull
  public final Button browseBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Null until setViewState is called; getViewState returns whatever was last set, including null.
   */
  @Bindable
  protected FavoritesViewState mViewState;

  /**
   * Each view field is assigned exactly once here; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public ViewFavoriteListEmptyBsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button browseBtn, ImageView imageView2, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @NonNull
  public static ViewFavoriteListEmptyBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params and, when attachToRoot is true, the parent of the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteListEmptyBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_favorite_list_empty_bs and returns its binding cast
    // to this type.
    return ViewDataBinding.<ViewFavoriteListEmptyBsBinding>inflateInternal(inflater, R.layout.view_favorite_list_empty_bs, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFavoriteListEmptyBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteListEmptyBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteListEmptyBsBinding>inflateInternal(inflater, R.layout.view_favorite_list_empty_bs, null, false, component);
  }

  public static ViewFavoriteListEmptyBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavoriteListEmptyBsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the returned binding is cast to this type.
    return (ViewFavoriteListEmptyBsBinding)bind(component, view, R.layout.view_favorite_list_empty_bs);
  }

  @Nullable
  public FavoritesViewState getViewState() {
    return mViewState;
  }

  /**
   * The subclass decides how a new state reaches the views, on the next binding pass rather than
   * inside this call.
   */
  public abstract void setViewState(@Nullable FavoritesViewState viewState);
}
