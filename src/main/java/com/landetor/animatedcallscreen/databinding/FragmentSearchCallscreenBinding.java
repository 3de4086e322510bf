/*
 * Declares the typed holder for the search screen layout. It keeps a SearchView, a title TextView
 * and four nested bindings, one for each search-result state layout, plus @Bindable fragment and
 * view-model variables. Static inflate and bind factories create instances, and a concrete
 * subclass implements the setters; this class leaves switching between the state layouts to other
 * code.
 */
package com.landetor.animatedcallscreen.databinding;

import callscreen.viewmodel.CallScreenSearchViewModel;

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

import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen;

/**
 * Abstract; callers receive a concrete subclass from inflate or bind and should hold this type.
 */
public abstract class FragmentSearchCallscreenBinding extends ViewDataBinding {
  /**
   * The four result-state fields are bindings for included layouts, not Views; reach a state's
   * views through that binding's own fields.
   */
  @NonNull
  public final SearchResultsEmptyQueryStateCallscreenBinding searchResultsEmptyQuery;

  @NonNull
  public final SearchResultsFoundResultsStateCallscreenBinding searchResultsFoundResults;

  @NonNull
  public final SearchResultsInitialStateCallscreenBinding searchResultsInitial;

  @NonNull
  public final SearchResultsNoResultsStateCallscreenBinding searchResultsNoResults;

  /**
   * A framework android.widget.SearchView, not the AndroidX version, so its listener and query
   * APIs follow the framework class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleSearch;

  /**
   * Protected so the subclass setters can write the value; outside code reads it through
   * getFragment, which returns null until it is assigned.
   */
  @Bindable
  protected SearchFragmentCallScreen mFragment;

  @Bindable
  protected CallScreenSearchViewModel mViewModel;

  /**
   * The four state bindings arrive first and each goes to the field of the same name; their types
   * differ, so a swapped order would not compile.
   */
  public FragmentSearchCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchResultsEmptyQueryStateCallscreenBinding searchResultsEmptyQuery,
      SearchResultsFoundResultsStateCallscreenBinding searchResultsFoundResults,
      SearchResultsInitialStateCallscreenBinding searchResultsInitial,
      SearchResultsNoResultsStateCallscreenBinding searchResultsNoResults, SearchView searchView,
      TextView titleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyQuery = searchResultsEmptyQuery;
    this.searchResultsFoundResults = searchResultsFoundResults;
    this.searchResultsInitial = searchResultsInitial;
    this.searchResultsNoResults = searchResultsNoResults;
    this.searchView = searchView;
    this.titleSearch = titleSearch;
  }

  /**
   * Abstract; whether assigning the fragment schedules a rebind is up to the subclass.
   */
  public abstract void setFragment(@Nullable SearchFragmentCallScreen fragment);

  @Nullable
  public SearchFragmentCallScreen getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CallScreenSearchViewModel viewModel);

  @Nullable
  public CallScreenSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent view and the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentSearchCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCallscreenBinding>inflateInternal(inflater, -2096889843, null, false, component);
  }

  @NonNull
  public static FragmentSearchCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id integer here must match the one in bind so every factory path yields this
    // binding type.
    return ViewDataBinding.<FragmentSearchCallscreenBinding>inflateInternal(inflater, -2096889843, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view from the matching layout instead of creating a new one.
   */
  public static FragmentSearchCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchCallscreenBinding)bind(component, view, -2096889843);
  }
}
