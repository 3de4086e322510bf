/*
 * Typed handle for the initial search layout. It exposes two labels and a RecyclerView and holds
 * two bindable variables: the fragment and the view state. The factories without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one, which pass this
 * layout's id to ViewDataBinding. The subclass implements both setters.
 */
package com.landetor.classical_music.databinding;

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

import com.landetor.classical_music.ui.fragment.SearchFragmentCM;

public abstract class SearchResultsInitialStateCmBinding
		extends ViewDataBinding {

	@NonNull
    public final TextView browseAllLabel;
	@NonNull
    public final TextView categoriesLabel;
	@NonNull
    public final RecyclerView mpCategoriesRecyclerView;
	
	/**
	 * Read when the browse-all label is clicked, so it may be set or replaced at any time before a
	 * click.
	 */
	@Bindable
    protected SearchFragmentCM mFragment;
	/**
	 * Decides whether the subclass shows the root.
	 */
	@Bindable
    protected SearchResultsViewState mViewState;
	/**
	 * Argument order is browse-all label, categories label, then RecyclerView; the subclass
	 * depends on this order.
	 */
	public SearchResultsInitialStateCmBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView textView2, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.browseAllLabel = textView;
        this.categoriesLabel = textView2;
        this.mpCategoriesRecyclerView = recyclerView;
    }

	@Nullable
    public SearchFragmentCM getFragment() {
        return mFragment;
    }

	/**
	 * Implementations store the fragment and request a rebind; null is allowed, and clicks are
	 * then ignored by the subclass.
	 */
	public abstract void setFragment(@Nullable SearchFragmentCM fragment);

	@Nullable
    public SearchResultsViewState getViewState() {
        return mViewState;
    }

	/**
	 * Implementations store the state, null included, and schedule a rebind.
	 */
	public abstract void setViewState(@Nullable SearchResultsViewState viewState);

	@NonNull
    public static SearchResultsInitialStateCmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
    public static SearchResultsInitialStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, -2063400945, null, false, component);
    }
	@NonNull
    public static SearchResultsInitialStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
    public static SearchResultsInitialStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the root is added to parent; otherwise parent only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, -2063400945, parent, attachToParent, component);
    }
	public static SearchResultsInitialStateCmBinding bind(@NonNull View view) {
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static SearchResultsInitialStateCmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from this layout.
        return (SearchResultsInitialStateCmBinding)bind(component, view, -2063400945);
    }
	
}
