/*
 * Base type for the data-bound favorites list layout, exposing its RecyclerView and a bindable
 * FavoritesViewState. Subclasses supply the view and implement setViewState to store the state and
 * refresh the layout. The static inflate and bind overloads all route to ViewDataBinding with one
 * layout id. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewFavoritesCallscreenListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never replaced.
     */
    @NonNull
    public final RecyclerView callscreenList;
    /**
     * Null until setViewState runs, and read back by getViewState.
     */
    @Bindable
    protected FavoritesViewState mViewState;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; it counts the observable fields the
     * subclass tracks.
     */
    public ViewFavoritesCallscreenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView callscreenList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callscreenList = callscreenList;
    }

    public abstract void setViewState(@Nullable FavoritesViewState viewState);

    @Nullable
    public FavoritesViewState getViewState() {
        return mViewState;
    }

    @NonNull
    public static ViewFavoritesCallscreenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFavoritesCallscreenListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the binding without a parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFavoritesCallscreenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths that take a component end here; the result is whatever
        // ViewDataBinding creates for this layout id, cast to this type.
        return ViewDataBinding.<ViewFavoritesCallscreenListBinding>inflateInternal(inflater, -2096889834, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewFavoritesCallscreenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewFavoritesCallscreenListBinding>inflateInternal(inflater, -2096889834, null, false, component);
    }

    public static ViewFavoritesCallscreenListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFavoritesCallscreenListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ViewFavoritesCallscreenListBinding)bind(component, view, -2096889834);
    }
}
