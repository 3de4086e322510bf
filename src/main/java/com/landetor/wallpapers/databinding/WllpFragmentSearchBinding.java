/*
 * Exposes the views of the wllp_fragment_search layout as final fields: a SearchView, a title text
 * and four included layouts held as their own bindings, one per result state (initial, empty
 * query, found results, no results). It also holds two bindable variables, a SearchFragmentWP and
 * a WallpaperSearchViewModel, whose abstract setters leave the rebinding to a subclass. Static
 * inflate and bind overloads default the binding component and hand the wllp_fragment_search
 * resource to ViewDataBinding.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP;

import favorites.viewmodel.WallpaperSearchViewModel;

public abstract class WllpFragmentSearchBinding extends ViewDataBinding {
  /**
   * Each of the four state fields is a nested binding, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final WllpSearchResultsEmptyQueryStateBinding searchResultsEmptyQuery;

  @NonNull
  public final WllpSearchResultsFoundResultsStateBinding searchResultsFoundResults;

  @NonNull
  public final WllpSearchResultsInitialStateBinding searchResultsInitial;

  @NonNull
  public final WllpSearchResultsNoResultsStateBinding searchResultsNoResults;

  /**
   * The platform android.widget.SearchView, as imported, not an AndroidX widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView wlpTitleSearch;

  /**
   * Both variables start null and stay null until the subclass setters store them, so the getters
   * may return null.
   */
  @Bindable
  protected SearchFragmentWP mFragment;

  @Bindable
  protected WallpaperSearchViewModel mViewModel;

  /**
   * Views arrive already looked up and cast by a subclass; the four state bindings and two views
   * are each assigned once.
   */
  public WllpFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WllpSearchResultsEmptyQueryStateBinding searchResultsEmptyQuery,
      WllpSearchResultsFoundResultsStateBinding searchResultsFoundResults,
      WllpSearchResultsInitialStateBinding searchResultsInitial,
      WllpSearchResultsNoResultsStateBinding searchResultsNoResults, SearchView searchView,
      TextView wlpTitleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyQuery = searchResultsEmptyQuery;
    this.searchResultsFoundResults = searchResultsFoundResults;
    this.searchResultsInitial = searchResultsInitial;
    this.searchResultsNoResults = searchResultsNoResults;
    this.searchView = searchView;
    this.wlpTitleSearch = wlpTitleSearch;
  }

  @NonNull
  public static WllpFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WllpFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WllpFragmentSearchBinding>inflateInternal(inflater, R.layout.wllp_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WllpFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is unattached and has no parent layout parameters.
    return ViewDataBinding.<WllpFragmentSearchBinding>inflateInternal(inflater, R.layout.wllp_fragment_search, null, false, component);
  }

  public static WllpFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated wllp_fragment_search layout for the cast to hold.
    return (WllpFragmentSearchBinding)bind(component, view, R.layout.wllp_fragment_search);
  }

  @Nullable
  public SearchFragmentWP getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable SearchFragmentWP fragment);

  @Nullable
  public WallpaperSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the subclass decides how a new or null view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable WallpaperSearchViewModel viewModel);
}
