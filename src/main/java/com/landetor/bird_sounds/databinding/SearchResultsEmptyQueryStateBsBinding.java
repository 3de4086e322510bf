/*
 * Holds the empty-query search state, built from the search_results_empty_query_state_bs layout.
 * The constructor stores the three views. The view state lives in a protected field whose setter
 * is left abstract, so a concrete subclass decides how the state is applied to the image and
 * texts. The inflate and bind factories supply the default binding component and hand the layout
 * id to ViewDataBinding.
 */
package com.landetor.bird_sounds.databinding;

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

import com.landetor.bird_sounds.R;

/**
 * Abstract binding for the empty-query search state. It has one image and two text views driven by
 * a SearchResultsViewState variable.
 */
public abstract class SearchResultsEmptyQueryStateBsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final TextView searchSubtitle;

    @NonNull
    public final TextView searchTitle;

    /**
     * Stays null until setViewState runs. getViewState returns the state the subclass last stored.
     */
    @Bindable
    protected SearchResultsViewState mViewState;

    /**
     * The two TextViews are passed subtitle first and title second. Swapping them compiles, but it
     * would show each text in the other's view.
     */
    public SearchResultsEmptyQueryStateBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ImageView searchImg, TextView searchSubtitle, TextView searchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchImg = searchImg;
        this.searchSubtitle = searchSubtitle;
        this.searchTitle = searchTitle;
    }

    /**
     * The subclass stores the state and refreshes the views. A null state is allowed by the
     * annotation.
     */
    public abstract void setViewState(@Nullable SearchResultsViewState viewState);

    @Nullable
    public SearchResultsViewState getViewState() {
        return mViewState;
    }

    @NonNull
    public static SearchResultsEmptyQueryStateBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultsEmptyQueryStateBsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated inflate overloads resolve to inflateInternal with this layout id. The
     * two-argument one passes a null root and false.
     */
    @NonNull
    @Deprecated
    public static SearchResultsEmptyQueryStateBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_results_empty_query_state_bs, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchResultsEmptyQueryStateBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchResultsEmptyQueryStateBsBinding>inflateInternal(inflater, R.layout.search_results_empty_query_state_bs, null, false, component);
    }

    public static SearchResultsEmptyQueryStateBsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from search_results_empty_query_state_bs, casting the
     * result to this binding type.
     */
    @Deprecated
    public static SearchResultsEmptyQueryStateBsBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchResultsEmptyQueryStateBsBinding)bind(component, view, R.layout.search_results_empty_query_state_bs);
    }
}
