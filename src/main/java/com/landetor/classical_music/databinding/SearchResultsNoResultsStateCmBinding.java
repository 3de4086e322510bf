/*
 * Typed handle for the no-results search layout, with an image, a title and a subtitle plus a
 * bindable view state. The inflate and bind factories without a component use DataBindingUtil's
 * default component and delegate to the overloads that take one, which pass this layout's id to
 * ViewDataBinding. A subclass implements setViewState and applies the state to the views.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultsNoResultsStateCmBinding
		extends ViewDataBinding {

	@NonNull
    public final ImageView searchImg;
	@NonNull
    public final TextView searchSubtitle;
	@NonNull
    public final TextView searchTitle;
	
	@Bindable
    protected SearchResultsViewState mViewState;
	/**
	 * The subclass passes the image, the subtitle, then the title, and this constructor stores
	 * them in that order.
	 */
	public SearchResultsNoResultsStateCmBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);

        this.searchImg = imageView;
        this.searchSubtitle = textView;
        this.searchTitle = textView2;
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
    public static SearchResultsNoResultsStateCmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
    public static SearchResultsNoResultsStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached and the caller must attach
        // it.
        return ViewDataBinding.inflateInternal(inflater, -2063400944, null, false, component);
    }
	@NonNull
    public static SearchResultsNoResultsStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
    public static SearchResultsNoResultsStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the root is added to parent; otherwise parent only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, -2063400944, parent, attachToParent, component);
    }
	public static SearchResultsNoResultsStateCmBinding bind(@NonNull View view) {
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static SearchResultsNoResultsStateCmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from this layout.
        return (SearchResultsNoResultsStateCmBinding)bind(component, view, -2063400944);
    }
	
}
