/*
 * Abstract data-binding base for the no-results layout. It holds the image, title and subtitle
 * views and the bindable view state, and offers static factories that inflate
 * R.layout.search_results_no_results_state_uc or bind an existing view. The subclass passes the
 * views in through the constructor and implements setViewState; getViewState returns only what
 * that setter stored. The non-deprecated factories forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
 */
package com.landetor.unitconverter.databinding;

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

public abstract class SearchResultsNoResultsStateUcBinding extends ViewDataBinding {

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final TextView searchSubtitle;

    @NonNull
    public final TextView searchTitle;

    @Bindable
    protected SearchResultsViewState mViewState;

    /**
     * Parameter order is searchImg, searchSubtitle, searchTitle; the two TextViews share a type,
     * so passing title and subtitle swapped would compile and put each text in the wrong view.
     */
    public SearchResultsNoResultsStateUcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView searchImg
        , TextView searchSubtitle
        , TextView searchTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchImg = searchImg;
        this.searchSubtitle = searchSubtitle;
        this.searchTitle = searchTitle;
    }

    public abstract void setViewState(@Nullable SearchResultsViewState viewState);

    @Nullable
    public SearchResultsViewState getViewState() {
        return mViewState;
    }

    @NonNull
    public static SearchResultsNoResultsStateUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultsNoResultsStateUcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultsNoResultsStateUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned view is detached.
        return ViewDataBinding.<SearchResultsNoResultsStateUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.search_results_no_results_state_uc, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchResultsNoResultsStateUcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchResultsNoResultsStateUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.search_results_no_results_state_uc, root, attachToRoot, component);
    }
    public static SearchResultsNoResultsStateUcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchResultsNoResultsStateUcBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing this binding type for this layout id.
        return (SearchResultsNoResultsStateUcBinding)bind(component, view, com.landetor.unitconverter.R.layout.search_results_no_results_state_uc);
    }
}
