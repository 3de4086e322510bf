/*
 * Abstract data-binding base for the initial-state search layout. It holds the two labels and the
 * categories RecyclerView, the bindable view state and SearchFragmentUC, and static factories that
 * either inflate R.layout.search_results_initial_state_uc or wrap an already inflated view. The
 * subclass supplies the views through the constructor and implements the two setters; the getters
 * only return what those setters stored. Each non-deprecated factory forwards to a deprecated
 * overload with DataBindingUtil.getDefaultComponent().
 */
package com.landetor.unitconverter.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.unitconverter.ui.framents.SearchFragmentUC;

public abstract class SearchResultsInitialStateUcBinding extends ViewDataBinding {

    @NonNull
    public final TextView browseAllLabel;

    @NonNull
    public final TextView categoriesLabel;

    @NonNull
    public final RecyclerView mpCategoriesRecyclerView;

    /**
     * Protected so the subclass's setViewState can store into it; getViewState returns it
     * unchanged, and it is null until set.
     */
    @Bindable
    protected SearchResultsViewState mViewState;

    @Bindable
    protected SearchFragmentUC mFragment;

    /**
     * Arguments are stored in the order given, so a caller must pass browseAllLabel before
     * categoriesLabel; both are TextView, so a swap would still compile.
     */
    public SearchResultsInitialStateUcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView browseAllLabel
        , TextView categoriesLabel
        , RecyclerView mpCategoriesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseAllLabel = browseAllLabel;
        this.categoriesLabel = categoriesLabel;
        this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
    }

    public abstract void setViewState(@Nullable SearchResultsViewState viewState);

    @Nullable
    public SearchResultsViewState getViewState() {
        return mViewState;
    }

    public abstract void setFragment(@Nullable SearchFragmentUC fragment);

    @Nullable
    public SearchFragmentUC getFragment() {
        return mFragment;
    }

    @NonNull
    public static SearchResultsInitialStateUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultsInitialStateUcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultsInitialStateUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new view comes back detached from
        // any container.
        return ViewDataBinding.<SearchResultsInitialStateUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.search_results_initial_state_uc, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchResultsInitialStateUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchResultsInitialStateUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.search_results_initial_state_uc, root, attachToRoot, component);
    }
    public static SearchResultsInitialStateUcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchResultsInitialStateUcBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing this binding type for this layout id.
        return (SearchResultsInitialStateUcBinding)bind(component, view, com.landetor.unitconverter.R.layout.search_results_initial_state_uc);
    }
}
