/*
 * Typed handle for the empty-query search layout: three public view references, a bindable view
 * state, and static factories that inflate a new layout or wrap an existing view. The overloads
 * without a component fetch the default component from DataBindingUtil and pass it to the
 * overloads that take one. Those overloads hand this layout's id to ViewDataBinding. A concrete
 * subclass implements setViewState and performs the view updates.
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

public abstract class SearchResultsEmptyQueryStateCmBinding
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
	 * The subclass passes the image, then the subtitle, then the title, and this constructor
	 * stores them in that order, so swapping arguments would swap the fields.
	 */
	public SearchResultsEmptyQueryStateCmBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, TextView textView2) {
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
	 * Implementations store the state and schedule a rebind; null is accepted.
	 */
	public abstract void setViewState(@Nullable SearchResultsViewState viewState);

	@NonNull
    public static SearchResultsEmptyQueryStateCmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
    public static SearchResultsEmptyQueryStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the returned root is detached, and the
        // caller must add it to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, -2063400947, null, false, component);
    }
	@NonNull
    public static SearchResultsEmptyQueryStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
    public static SearchResultsEmptyQueryStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // If attachToParent is true, the inflated root is added to parent; if false, parent only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, -2063400947, parent, attachToParent, component);
    }
	public static SearchResultsEmptyQueryStateCmBinding bind(@NonNull View view) {
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static SearchResultsEmptyQueryStateCmBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this same layout.
        return (SearchResultsEmptyQueryStateCmBinding)bind(component, view, -2063400947);
    }
	
}
