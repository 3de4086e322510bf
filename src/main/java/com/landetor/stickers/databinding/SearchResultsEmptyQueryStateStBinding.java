/*
 * Holds the three views of the empty-query state as final fields, plus one bindable view state
 * whose setter a concrete subclass implements. The static factories either inflate the layout or
 * wrap a view that is already inflated. Each short overload fills in DataBindingUtil's default
 * component and delegates to a deprecated overload, which calls ViewDataBinding's inflateInternal
 * or bind with this layout's id constant.
 */
package com.landetor.stickers.databinding;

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

/**
 * Base type for the empty-query search state: an image, a title and a subtitle, all driven by one
 * SearchResultsViewState variable.
 */
public abstract class SearchResultsEmptyQueryStateStBinding extends ViewDataBinding {
    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final TextView searchSubtitle;
    @NonNull
    public final TextView searchTitle;
    /**
     * The subclass setter writes this field, and getViewState returns the same reference without
     * copying it.
     */
    @Bindable
    protected SearchResultsViewState mViewState;
    /**
     * The views arrive already resolved by the subclass's mapBindings call, and this constructor
     * only stores them after the base setup.
     */
    public SearchResultsEmptyQueryStateStBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView searchImg
        , TextView searchSubtitle
        , TextView searchTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchImg = searchImg;
        this.searchSubtitle = searchSubtitle;
        this.searchTitle = searchTitle;
    }
    public abstract void setViewState(@Nullable SearchResultsViewState ViewState);
    @Nullable
    public SearchResultsViewState getViewState() {
        return mViewState;
    }
    @NonNull
    public static SearchResultsEmptyQueryStateStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultsEmptyQueryStateStBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultsEmptyQueryStateStBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultsEmptyQueryStateStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is forwarded unchanged. The two-argument variant below passes a null parent
        // and false, so its view is returned unattached.
        return androidx.databinding.ViewDataBinding.<SearchResultsEmptyQueryStateStBinding>inflateInternal(inflater, -2029846521, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchResultsEmptyQueryStateStBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SearchResultsEmptyQueryStateStBinding>inflateInternal(inflater, -2029846521, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchResultsEmptyQueryStateStBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchResultsEmptyQueryStateStBinding)bind(bindingComponent, view, -2029846521);
    }
}
