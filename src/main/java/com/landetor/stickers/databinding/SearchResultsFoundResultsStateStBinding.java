/*
 * Declares the found-results layout's binding shape: a final results list field and a bindable
 * view state whose setter a subclass provides. Callers get an instance through the static inflate
 * or bind factories. The overloads without a component pass DataBindingUtil's default one and
 * delegate to the deprecated overloads, which hand this layout's id constant to ViewDataBinding.
 */
package com.landetor.stickers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for the found-results search state. It holds the results list and one SearchResultsViewState
 * variable.
 */
public abstract class SearchResultsFoundResultsStateStBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView searchResultsRecyclerView;
    @Bindable
    protected SearchResultsViewState mViewState;
    public SearchResultsFoundResultsStateStBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView searchResultsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResultsRecyclerView = searchResultsRecyclerView;
    }
    public abstract void setViewState(@Nullable SearchResultsViewState ViewState);
    @Nullable
    public SearchResultsViewState getViewState() {
        return mViewState;
    }
    @NonNull
    public static SearchResultsFoundResultsStateStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultsFoundResultsStateStBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultsFoundResultsStateStBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultsFoundResultsStateStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SearchResultsFoundResultsStateStBinding>inflateInternal(inflater, -2029846520, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchResultsFoundResultsStateStBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This passes a null parent and false, so the returned root is not attached to any view
        // group.
        return androidx.databinding.ViewDataBinding.<SearchResultsFoundResultsStateStBinding>inflateInternal(inflater, -2029846520, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchResultsFoundResultsStateStBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from this layout, since bind looks up the binding with
        // the same layout id used when inflating.
        return (SearchResultsFoundResultsStateStBinding)bind(bindingComponent, view, -2029846520);
    }
}
