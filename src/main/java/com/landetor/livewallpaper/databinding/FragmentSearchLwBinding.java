/*
 * Declares the search screen's binding surface: four included bindings for the initial,
 * empty-query, found-results and no-results states, the search view, the title text and two
 * bindable variables, the host fragment and the search view model. The subclass supplies every
 * view through the constructor and implements both setters. The static inflate and bind methods
 * build or attach a binding for fragment_search_lw, with the short overloads passing the default
 * component to the deprecated ones.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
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

import com.landetor.livewallpaper.ui.fragment.SearchFragmentLW;
import com.landetor.livewallpaper.ui.viewmodel.SearchViewModel;

public abstract class FragmentSearchLwBinding extends ViewDataBinding {
    /**
     * Each included state layout has its own binding, so its views are reached through these
     * fields.
     */
    @NonNull
    public final SearchResultsEmptyQueryStateLwBinding searchResultsEmptyQuery;

    @NonNull
    public final SearchResultsFoundResultsStateLwBinding searchResultsFoundResults;

    @NonNull
    public final SearchResultsInitialStateLwBinding searchResultsInitial;

    @NonNull
    public final SearchResultsNoResultsStateLwBinding searchResultsNoResults;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView wlpTitleSearch;

    /**
     * Read back by getFragment; the subclass setter stores it and requests a rebind.
     */
    @Bindable
    protected SearchFragmentLW mFragment;

    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * _localFieldCount sets how many observer slots the base keeps for this binding.
     */
    public FragmentSearchLwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SearchResultsEmptyQueryStateLwBinding searchResultsEmptyQuery,
        SearchResultsFoundResultsStateLwBinding searchResultsFoundResults,
        SearchResultsInitialStateLwBinding searchResultsInitial,
        SearchResultsNoResultsStateLwBinding searchResultsNoResults, SearchView searchView,
        TextView wlpTitleSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResultsEmptyQuery = searchResultsEmptyQuery;
        this.searchResultsFoundResults = searchResultsFoundResults;
        this.searchResultsInitial = searchResultsInitial;
        this.searchResultsNoResults = searchResultsNoResults;
        this.searchView = searchView;
        this.wlpTitleSearch = wlpTitleSearch;
    }

    public abstract void setFragment(@Nullable SearchFragmentLW fragment);

    @Nullable
    public SearchFragmentLW getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchLwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchLwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params for the inflated root.
        return ViewDataBinding.<FragmentSearchLwBinding>inflateInternal(inflater, R.layout.fragment_search_lw, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchLwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchLwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated tree stays detached.
        return ViewDataBinding.<FragmentSearchLwBinding>inflateInternal(inflater, R.layout.fragment_search_lw, null, false, component);
    }

    public static FragmentSearchLwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchLwBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_search_lw; the cast narrows the base result.
        return (FragmentSearchLwBinding)bind(component, view, R.layout.fragment_search_lw);
    }
}
