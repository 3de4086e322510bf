/*
 * Declares the views and the bindable view state of a layout with an image, a title and a
 * subtitle, and offers static ways to inflate it or attach it to an existing view. The overloads
 * that take no component fall back to DataBindingUtil's default component and delegate to the
 * deprecated forms. The inflate and bind paths resolve the layout through the same integer, so the
 * instance they return comes from ViewDataBinding and not from a constructor here.
 */
package com.landetor.stickers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultsNoResultsStateStBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  /**
   * Holds the last state passed to setViewState. getViewState returns it unchanged, and it is null
   * until a state is set.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * Receives views already located and cast by the subclass and forwards _localFieldCount
   * unchanged to ViewDataBinding.
   */
  public SearchResultsNoResultsStateStBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView searchImg, TextView searchSubtitle, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImg = searchImg;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @NonNull
  public static SearchResultsNoResultsStateStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static SearchResultsNoResultsStateStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through. The integer must stay equal to the one the
    // other inflate overload and bind use.
    return ViewDataBinding.<SearchResultsNoResultsStateStBinding>inflateInternal(inflater, -2029846518, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultsNoResultsStateStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SearchResultsNoResultsStateStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<SearchResultsNoResultsStateStBinding>inflateInternal(inflater, -2029846518, null, false, component);
  }

  public static SearchResultsNoResultsStateStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SearchResultsNoResultsStateStBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view belongs to the layout named by the same integer that the
    // inflate overloads use.
    return (SearchResultsNoResultsStateStBinding)bind(component, view, -2029846518);
  }
}
