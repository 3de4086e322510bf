/*
 * Declares the data-binding type for the favorites wallpaper list layout, which holds a bindable
 * FavoritesViewState and the wallpapersList RecyclerView. Every static inflate and bind overload
 * goes through ViewDataBinding with this layout's id. Each one returns the concrete binding cast
 * to this type and uses the default binding component unless a component is passed in.
 * setViewState is left abstract for the subclass to implement.
 */
package com.landetor.livewallpaper.databinding;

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

import com.landetor.livewallpaper.R;

public abstract class ViewFavortiesWallpapersListLwBinding extends ViewDataBinding {
    @Bindable
    protected FavoritesViewState mViewState;
    @NonNull
    public final RecyclerView wallpapersList;

    @Nullable
    public FavoritesViewState getViewState() {
        return this.mViewState;
    }

    public abstract void setViewState(@Nullable FavoritesViewState viewState);

    @NonNull
    public static ViewFavortiesWallpapersListLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, then goes through the deprecated
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFavortiesWallpapersListLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for this layout is a subclass of this type.
        return (ViewFavortiesWallpapersListLwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_favorties_wallpapers_list_lw, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFavortiesWallpapersListLwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFavortiesWallpapersListLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back unattached and without layout params
        // from a parent.
        return (ViewFavortiesWallpapersListLwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_favorties_wallpapers_list_lw, null, false, component);
    }

    public static ViewFavortiesWallpapersListLwBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout; it uses the default component,
        // like inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFavortiesWallpapersListLwBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFavortiesWallpapersListLwBinding) ViewDataBinding.bind(component, view, R.layout.view_favorties_wallpapers_list_lw);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    public ViewFavortiesWallpapersListLwBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView wallpapersList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wallpapersList = wallpapersList;
    }
}
