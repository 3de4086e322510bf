/*
 * View binding for the categories list layout, with no data variables: it keeps the
 * ConstraintLayout root and the categories RecyclerView. Both inflate overloads end in bind, which
 * requires that RecyclerView to exist under the given root.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.util2.ViewFinder;

public final class ViewCategoriesListCallscreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView categoriesList;

    private ViewCategoriesListCallscreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView categoriesList) {
        this.rootView = rootView;
        this.categoriesList = categoriesList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoriesListCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCategoriesListCallscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the inflater returns the layout root itself; attaching, if
        // requested, happens on the next line.
        View root = inflater.inflate(-2096889835, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCategoriesListCallscreenBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for the missing-view case; a successful lookup returns
        // from inside it.
        missingId: {
            id = com.landetor.animatedcallscreen.R.id.categories_list;
            RecyclerView categoriesList = (RecyclerView) ViewFinder.find(id, rootView);
            if (categoriesList == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ViewCategoriesListCallscreenBinding((ConstraintLayout) rootView, categoriesList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its resource name as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
