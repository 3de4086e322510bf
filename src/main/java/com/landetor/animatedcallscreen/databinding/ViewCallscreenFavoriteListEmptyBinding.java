/*
 * Declares the data-bound favorites empty-state view: four non-null view references filled in by a
 * subclass constructor, plus a bindable FavoritesViewState that a subclass sets through
 * setViewState. The static inflate and bind methods all funnel into ViewDataBinding with the same
 * layout id. The short overloads supply DataBindingUtil's default component. Callers get the
 * concrete binding back, cast to this type, and feed it a state afterwards.
 */
package com.landetor.animatedcallscreen.databinding;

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

public abstract class ViewCallscreenFavoriteListEmptyBinding extends ViewDataBinding {
    @NonNull
    public final Button browseBtn;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    /**
     * Protected so subclasses can set it; getViewState returns it as is, which is null until a
     * state is set.
     */
    @Bindable
    protected FavoritesViewState mViewState;

    /**
     * The view arguments are stored without checks; the subclass passes them in already cast from
     * its mapped bindings array.
     */
    public ViewCallscreenFavoriteListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button browseBtn, ImageView imageView2, TextView textView6, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseBtn = browseBtn;
        this.imageView2 = imageView2;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    /**
     * Implementations must store the state and schedule a rebind so the views reflect it.
     */
    public abstract void setViewState(@Nullable FavoritesViewState viewState);

    @Nullable
    public FavoritesViewState getViewState() {
        return mViewState;
    }

    @NonNull
    public static ViewCallscreenFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCallscreenFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCallscreenFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding; when attachToRoot is true
        // the inflated view is added to root.
        return ViewDataBinding.<ViewCallscreenFavoriteListEmptyBinding>inflateInternal(inflater, -2096889837, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewCallscreenFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.<ViewCallscreenFavoriteListEmptyBinding>inflateInternal(inflater, -2096889837, null, false, component);
    }

    public static ViewCallscreenFavoriteListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCallscreenFavoriteListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view and casts the result to this type, which assumes the view
        // came from this layout.
        return (ViewCallscreenFavoriteListEmptyBinding)bind(component, view, -2096889837);
    }
}
