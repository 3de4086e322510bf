/*
 * Gives typed access to the live-wallpapers list layout. inflate creates the layout and hands its
 * root to bind, which finds the RecyclerView and stores it with the root. bind throws if the root
 * is not a ConstraintLayout or has no live_wallpapers_list view.
 */
package com.landetor.livewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landetor.livewallpaper.R;

import app.ui.util2.ViewFinder;

public final class ViewLiveWallpapersListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView liveWallpapersList;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveWallpapersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveWallpapersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent by hand after inflating with attachToRoot false, so bind
        // always receives the inflated root; attachToParent set to true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_live_wallpapers_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ViewLiveWallpapersListBinding(@NonNull ConstraintLayout rootView2, @NonNull RecyclerView liveWallpapersList2) {
        this.rootView = rootView2;
        this.liveWallpapersList = liveWallpapersList2;
    }

    @NonNull
    public static ViewLiveWallpapersListBinding bind(@NonNull View rootView2) {
        // When the lookup returns null, a NullPointerException names the resource of the missing
        // id; a root of another type fails the ConstraintLayout cast below.
        RecyclerView findRequiredViewAsType = (RecyclerView) ViewFinder.findView(R.id.live_wallpapers_list, rootView2);
        if (findRequiredViewAsType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.live_wallpapers_list)));
        }
        return new ViewLiveWallpapersListBinding((ConstraintLayout) rootView2, findRequiredViewAsType);
    }
}
