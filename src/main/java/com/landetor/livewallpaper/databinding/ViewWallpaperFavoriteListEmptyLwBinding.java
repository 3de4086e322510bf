/*
 * Declares the data-binding type for the empty-favorites placeholder layout, which holds a
 * bindable FavoritesViewState and four views: a button, an image and two texts. The static inflate
 * and bind overloads all pass this layout's id to ViewDataBinding and cast the result to this
 * type. They use the default component unless one is given. Subclasses supply setViewState.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.R;

public abstract class ViewWallpaperFavoriteListEmptyLwBinding extends ViewDataBinding {
    @Bindable
    protected FavoritesViewState mViewState;
    @NonNull
    public final Button browseBtn;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;

    @Nullable
    public FavoritesViewState getViewState() {
        return this.mViewState;
    }

    public abstract void setViewState(@Nullable FavoritesViewState viewState);

    @NonNull
    public static ViewWallpaperFavoriteListEmptyLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and then goes through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWallpaperFavoriteListEmptyLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewWallpaperFavoriteListEmptyLwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wallpaper_favorite_list_empty_lw, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWallpaperFavoriteListEmptyLwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewWallpaperFavoriteListEmptyLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to add the returned root
        // itself.
        return (ViewWallpaperFavoriteListEmptyLwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wallpaper_favorite_list_empty_lw, null, false, component);
    }

    public static ViewWallpaperFavoriteListEmptyLwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWallpaperFavoriteListEmptyLwBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast relies on the created binding
        // being a subclass of this type.
        return (ViewWallpaperFavoriteListEmptyLwBinding) ViewDataBinding.bind(component, view, R.layout.view_wallpaper_favorite_list_empty_lw);
    }

    /**
     * The views arrive in the order browseBtn, imageView2, textView6, textView7, which matches the
     * casts the subclass makes on its bindings array.
     */
    public ViewWallpaperFavoriteListEmptyLwBinding(Object _bindingComponent, View _root, int _localFieldCount, Button browseBtn, ImageView imageView2, TextView textView6, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseBtn = browseBtn;
        this.imageView2 = imageView2;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
}
