/*
 * Gives typed access to the categories-list layout. inflate creates the layout and hands its root
 * to bind, which looks up the RecyclerView and wraps it together with the root. The root has to be
 * a ConstraintLayout that contains the categories_list view, otherwise bind throws.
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

public final class ViewCategoriesListLwBinding implements ViewBinding {
    @NonNull
    public final RecyclerView categoriesList;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoriesListLwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoriesListLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the root passed to
        // bind is always the inflated view itself; when attachToParent is true the parent must not
        // be null.
        View root = inflater.inflate(R.layout.view_categories_list_lw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ViewCategoriesListLwBinding(@NonNull ConstraintLayout rootView2, @NonNull RecyclerView categoriesList2) {
        this.rootView = rootView2;
        this.categoriesList = categoriesList2;
    }

    @NonNull
    public static ViewCategoriesListLwBinding bind(@NonNull View rootView2) {
        // A null lookup result leads to a NullPointerException that names the missing id's
        // resource; a root that is not a ConstraintLayout fails the cast below with
        // ClassCastException.
        RecyclerView findRequiredViewAsType = (RecyclerView) ViewFinder.findView(R.id.categories_list, rootView2);
        if (findRequiredViewAsType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.categories_list)));
        }
        return new ViewCategoriesListLwBinding((ConstraintLayout) rootView2, findRequiredViewAsType);
    }
}
