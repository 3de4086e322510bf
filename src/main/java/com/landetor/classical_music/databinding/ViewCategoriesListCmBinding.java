/*
 * Holds the root ConstraintLayout and the RecyclerView of a categories list layout, using view
 * binding with no bound variables. inflate always inflates the layout detached and adds the root
 * to the parent itself when asked. It then hands the root to bind, which looks up the RecyclerView
 * by id and throws if it is absent.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landetor.classical_music.R;

import androidx.viewbinding.ViewBindings;

public final class ViewCategoriesListCmBinding implements ViewBinding {

  // views
  /** Root view */
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public static ViewCategoriesListCmBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ViewCategoriesListCmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToParent) {
    // Passing root while not attaching lets the parent supply layout parameters for the inflated
    // root.
    final View rootView = inflater.inflate(-2063400941, root, false);
            if(attachToParent)
                root.addView(rootView);
        return bind(rootView);
  }

  @NonNull
  public static ViewCategoriesListCmBinding bind(@NonNull final View rootView) {
    // Look up the required RecyclerView
    final RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, R.id.categoriesList);

    // Throws a NullPointerException that names the missing resource, rather than building a
    // binding with a null field.
    if(categoriesList == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.categoriesList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new ViewCategoriesListCmBinding(
        (ConstraintLayout) rootView,
          categoriesList
    );
  }

  private ViewCategoriesListCmBinding(
  @NonNull ConstraintLayout rootView, @NonNull  RecyclerView categoriesList
  ) {
    this.rootView = rootView;this.categoriesList = categoriesList;
  }}
