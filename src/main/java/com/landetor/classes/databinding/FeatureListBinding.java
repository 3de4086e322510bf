/*
 * Plain view binding, without data binding, for a layout of five TextViews under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, which looks up
 * each required child by id. The lookup stops at the first missing child and throws with that id's
 * resource name. On success the views are kept in final fields, and both root getters return the
 * stored root.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landetor.classes.R;

public final class FeatureListBinding implements ViewBinding {
    /**
     * Private so that callers reach the root only through getRoot or getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView allSections;
    @NonNull
    public final TextView currentSection;
    @NonNull
    public final TextView noAdsTxt;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    private FeatureListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allSections,
                               @NonNull TextView currentSection, @NonNull TextView noAdsTxt,
                               @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.allSections = allSections;
        this.currentSection = currentSection;
        this.noAdsTxt = noAdsTxt;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View as the ViewBinding interface
        // requires.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FeatureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with false makes the inflater return the layout's own root instead of the
        // parent, which bind needs; attaching is then done by hand. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.feature_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break, id names the missing view.
        // If allSections and currentSection are found but no_ads_txt is not, the message names
        // no_ads_txt, and textView2 and textView3 are never looked up.
        missingId: {
            id = R.id.allSections;
            TextView allSections = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allSections == null) {
                break missingId;
            }

            id = R.id.currentSection;
            TextView currentSection = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentSection == null) {
                break missingId;
            }

            id = R.id.no_ads_txt;
            TextView noAdsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noAdsTxt == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; rootView must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new FeatureListBinding((ConstraintLayout) rootView, allSections, currentSection,
                    noAdsTxt, textView2, textView3);
        }
        // Turns the numeric id left in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
