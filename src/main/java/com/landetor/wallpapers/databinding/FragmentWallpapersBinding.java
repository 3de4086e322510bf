/*
 * Abstract binding for the fragment_wallpapers layout. It exposes the header views, the unlock
 * button with its ad label, the outer motionLayout container and the nested binding of an included
 * wallpapers list. It also declares three bindable variables: the hosting fragment, an image URL
 * and a CategoryWallpapersViewModel. Every static inflate and bind overload passes
 * R.layout.fragment_wallpapers to ViewDataBinding, filling in DataBindingUtil's default component
 * when none is given. Subclasses implement the three setters, and the getters here return whatever
 * those setters last stored, or null before any call.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.ui.fragments.WallpapersFragment;

import favorites.viewmodel.CategoryWallpapersViewModel;
import com.landetor.wallpapers.R;

public abstract class FragmentWallpapersBinding extends ViewDataBinding {

    @NonNull
    public final TextView adLabelForUnlockBtn;
    @NonNull
    public final TextView headerCategoryName;
    @NonNull
    public final ImageView headerImageGradient;
    /**
     * Binding of the included list layout, so its views are reached through this object instead of
     * by id on the root.
     */
    @NonNull
    public final ViewWallpapersListBinding includeWallpapersList;
    @NonNull
    public final ConstraintLayout mlHeader;
    @NonNull
    public final ConstraintLayout mlHeaderColor;
    @NonNull
    public final Button mlUnlockButton;
    @NonNull
    public final ConstraintLayout motionLayout;
    /**
     * This field and the two variables below it are written only by the subclass setters.
     */
    @Bindable
    protected WallpapersFragment mFragment;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected CategoryWallpapersViewModel mViewModel;

    /**
     * Parameters are positional and several share a type (two TextViews, three ConstraintLayouts).
     * A subclass that swaps two of them still compiles but connects the wrong views to these
     * fields.
     */
    public FragmentWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView adLabelForUnlockBtn, TextView headerCategoryName, ImageView headerImageGradient,
                                     ViewWallpapersListBinding includeWallpapersList, ConstraintLayout mlHeader,
                                     ConstraintLayout mlHeaderColor, Button mlUnlockButton, ConstraintLayout motionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLabelForUnlockBtn = adLabelForUnlockBtn;
        this.headerCategoryName = headerCategoryName;
        this.headerImageGradient = headerImageGradient;
        this.includeWallpapersList = includeWallpapersList;
        this.mlHeader = mlHeader;
        this.mlHeaderColor = mlHeaderColor;
        this.mlUnlockButton = mlUnlockButton;
        this.motionLayout = motionLayout;
    }

    public abstract void setFragment(@Nullable WallpapersFragment fragment);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setViewModel(@Nullable CategoryWallpapersViewModel viewModel);

    @Nullable
    public WallpapersFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public CategoryWallpapersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With a null root, the layout params of the
        // layout's root element are not resolved against a parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWallpapersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallpapers, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // No parent is given, so the returned root view is detached and its layout params are not
        // computed from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallpapers, null, false, component);
    }

    @Deprecated
    public static FragmentWallpapersBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding tied to view for this layout id, so the cast
        // holds only for views inflated from fragment_wallpapers.
        return (FragmentWallpapersBinding) bind(component, view, R.layout.fragment_wallpapers);
    }
}
