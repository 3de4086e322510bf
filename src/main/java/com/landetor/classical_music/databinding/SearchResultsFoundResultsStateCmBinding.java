/*
 * Typed handle for the found-results search layout, exposing its RecyclerView and a bindable view
 * state. The inflate and bind factories without a component use DataBindingUtil's default
 * component and delegate to the overloads that take one. Those overloads pass this layout's id to
 * ViewDataBinding. The subclass implements setViewState.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsFoundResultsStateCmBinding
		extends ViewDataBinding {

	@NonNull
    public final RecyclerView searchResultsRecyclerView;
	@Bindable
    protected SearchResultsViewState mViewState;
	/**
	 * Only one child view is stored, the RecyclerView. Any adapter or items must be set on it by
	 * other code.
	 */
	public SearchResultsFoundResultsStateCmBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.searchResultsRecyclerView = recyclerView;
    }

	@Nullable
    public SearchResultsViewState getViewState() {
        return mViewState;
    }

	/**
	 * Implementations store the state, null included, and schedule a rebind.
	 */
	public abstract void setViewState(@Nullable SearchResultsViewState viewState);

	@NonNull
    public static SearchResultsFoundResultsStateCmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
    public static SearchResultsFoundResultsStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, -2063400946, null, false, component);
    }
	@NonNull
    public static SearchResultsFoundResultsStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
    public static SearchResultsFoundResultsStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the root is added to parent; otherwise parent only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, -2063400946, parent, attachToParent, component);
    }
	public static SearchResultsFoundResultsStateCmBinding bind(@NonNull View view) {
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static SearchResultsFoundResultsStateCmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from this layout.
        return (SearchResultsFoundResultsStateCmBinding)bind(component, view, -2063400946);
    }
	
}
