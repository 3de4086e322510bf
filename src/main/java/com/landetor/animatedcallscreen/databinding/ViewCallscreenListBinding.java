/*
 * Plain view binding for the call screen list layout: it holds the ConstraintLayout root and its
 * RecyclerView and does no data binding. inflate builds the view tree and hands it to bind, which
 * looks up the list by id and throws if it is absent.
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

public final class ViewCallscreenListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView callscreenList;

    private ViewCallscreenListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView callscreenList) {
        this.rootView = rootView;
        this.callscreenList = callscreenList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCallscreenListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCallscreenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, so root is the layout's own
        // root rather than the parent.
        View root = inflater.inflate(-2096889836, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCallscreenListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.landetor.animatedcallscreen.R.id.callscreen_list;
            RecyclerView callscreenList = (RecyclerView) ViewFinder.find(id, rootView);
            // A null lookup jumps out of the labeled block to the error path below.
            if (callscreenList == null) {
                break missingId;
            }

            return new ViewCallscreenListBinding((ConstraintLayout) rootView, callscreenList);
        }
        // The resource name of the missing id makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
