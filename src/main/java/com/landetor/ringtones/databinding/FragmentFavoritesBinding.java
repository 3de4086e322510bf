/*
 * Base data binding for the favorites layout: it holds bindings for the included list and its
 * empty-state layout, one plain view and a RingtonePlayerViewModel variable. The helpers without a
 * component take DataBindingUtil's default component and forward to the deprecated overloads.
 * Those inflate or bind by the layout id through ViewDataBinding.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ringtones.viewmodel.RingtonePlayerViewModel;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected RingtonePlayerViewModel mViewModel;

    @NonNull
    public final ViewFavoritesListBinding includeListFavorites;

    @NonNull
    public final ViewFavoriteListEmptyBinding includeListFavoritesEmpty;

    @NonNull
    public final View view;

    /**
     * The two included bindings are built by the concrete binding and passed in; the fields are
     * final, so they stay fixed for the binding's life.
     */
    public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ViewFavoritesListBinding includeListFavorites, ViewFavoriteListEmptyBinding includeListFavoritesEmpty,
                                       View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeListFavorites = includeListFavorites;
        this.includeListFavoritesEmpty = includeListFavoritesEmpty;
        this.view = view;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and whether a rebind
     * follows; the parameter name has no effect on the variable.
     */
    public abstract void setViewModel(@Nullable RingtonePlayerViewModel Favorites);

    @Nullable
    public RingtonePlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, -2147221498, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller must add the root to a container itself.
        return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, -2147221498, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an existing hierarchy of this layout instead of inflating one, then casts the
        // result.
        return (FragmentFavoritesBinding) bind(bindingComponent, view, -2147221498);
    }
}
