/*
 * Defines the binding shape for the initial search state: two labels and a categories list as
 * final fields, plus two bindable variables, the owning SearchFragmentSt and a
 * SearchResultsViewState. Each variable has an abstract setter and a plain getter. The static
 * factories inflate the layout or bind an existing view. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's id constant to ViewDataBinding.
 */
package com.landetor.stickers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.stickers.ui.fragments.SearchFragmentSt;

public abstract class SearchResultsInitialStateStBinding extends ViewDataBinding {
    @NonNull
    public final TextView browseAllLabel;
    @NonNull
    public final TextView categoriesLabel;
    @NonNull
    public final RecyclerView mpCategoriesRecyclerView;
    @Bindable
    protected SearchFragmentSt mFragment;
    @Bindable
    protected SearchResultsViewState mViewState;
    /**
     * The subclass passes views it has already resolved, and its arguments must follow the
     * parameter order here or the fields get the wrong views.
     */
    public SearchResultsInitialStateStBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView browseAllLabel
        , TextView categoriesLabel
        , RecyclerView mpCategoriesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseAllLabel = browseAllLabel;
        this.categoriesLabel = categoriesLabel;
        this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
    }
    public abstract void setFragment(@Nullable SearchFragmentSt Fragment);
    @Nullable
    public SearchFragmentSt getFragment() {
        return mFragment;
    }
    public abstract void setViewState(@Nullable SearchResultsViewState ViewState);
    @Nullable
    public SearchResultsViewState getViewState() {
        return mViewState;
    }
    @NonNull
    public static SearchResultsInitialStateStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultsInitialStateStBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultsInitialStateStBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultsInitialStateStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All three deprecated factories share this layout id, so bind only yields this type for
        // views inflated from that layout.
        return androidx.databinding.ViewDataBinding.<SearchResultsInitialStateStBinding>inflateInternal(inflater, -2029846519, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchResultsInitialStateStBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SearchResultsInitialStateStBinding>inflateInternal(inflater, -2029846519, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchResultsInitialStateStBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchResultsInitialStateStBinding)bind(bindingComponent, view, -2029846519);
    }
}
