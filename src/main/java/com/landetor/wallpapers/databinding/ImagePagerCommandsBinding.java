/*
 * Abstract binding for the image_pager_commands layout. It exposes two progress bars, a save
 * button, a set-as floating action button and two favorite buttons. It also declares three
 * bindable variables: a Boolean favorite state, the hosting SingleWallpaperFragment and a
 * WallpaperDetailViewModel. Subclasses implement the three setters that write those fields, and
 * the getters read them back. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.image_pager_commands, using DataBindingUtil's default component unless one is passed.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import favorites.viewmodel.WallpaperDetailViewModel;
import com.landetor.wallpapers.R;

public abstract class ImagePagerCommandsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBarSave;
    @NonNull
    public final ProgressBar progressBarSetWallpaper;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final FloatingActionButton setAsBtn;
    @NonNull
    public final Button updateFavoriteEmpty;
    @NonNull
    public final Button updateFavoriteFull;
    /**
     * This is a boxed Boolean, so besides true and false it can be null, which is also its value
     * until a setter runs.
     */
    @Bindable
    protected Boolean mIsFavoriteWallpaper;
    /**
     * This field and mWallpaperViewModel below are written only by the subclass setters and read
     * back unchanged by the getters.
     */
    @Bindable
    protected SingleWallpaperFragment mWallpaperFragment;
    @Bindable
    protected WallpaperDetailViewModel mWallpaperViewModel;

    /**
     * Arguments are assigned by position. The two ProgressBars and the three Buttons share types,
     * so swapping any of them in a subclass still compiles but attaches the wrong view to a field.
     */
    public ImagePagerCommandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ProgressBar progressBarSave, ProgressBar progressBarSetWallpaper, Button saveBtn,
                                     FloatingActionButton setAsBtn, Button updateFavoriteEmpty, Button updateFavoriteFull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarSave = progressBarSave;
        this.progressBarSetWallpaper = progressBarSetWallpaper;
        this.saveBtn = saveBtn;
        this.setAsBtn = setAsBtn;
        this.updateFavoriteEmpty = updateFavoriteEmpty;
        this.updateFavoriteFull = updateFavoriteFull;
    }

    public abstract void setIsFavoriteWallpaper(@Nullable Boolean isFavoriteWallpaper);

    public abstract void setWallpaperFragment(@Nullable SingleWallpaperFragment wallpaperFragment);

    public abstract void setWallpaperViewModel(@Nullable WallpaperDetailViewModel wallpaperViewModel);

    /**
     * Returns null both before the setter is called and after it is called with null.
     */
    @Nullable
    public Boolean getIsFavoriteWallpaper() {
        return mIsFavoriteWallpaper;
    }

    @Nullable
    public SingleWallpaperFragment getWallpaperFragment() {
        return mWallpaperFragment;
    }

    @Nullable
    public WallpaperDetailViewModel getWallpaperViewModel() {
        return mWallpaperViewModel;
    }

    @NonNull
    public static ImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; a null root with attachToRoot false yields a
        // detached view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImagePagerCommandsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here: inflateInternal inflates image_pager_commands and
        // returns its binding as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_pager_commands, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_pager_commands, null, false, component);
    }

    @Deprecated
    public static ImagePagerCommandsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an image_pager_commands inflation.
        return (ImagePagerCommandsBinding) bind(component, view, R.layout.image_pager_commands);
    }
}
