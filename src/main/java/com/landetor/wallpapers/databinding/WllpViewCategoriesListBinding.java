/*
 * Plain view binding with no data variables for the categories-list layout. inflate builds the
 * view tree, and bind looks up the one required RecyclerView and wraps it with the
 * ConstraintLayout root. The no-parent inflate overload delegates with a null parent and no
 * attach.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landetor.wallpapers.R;

import app.ui.util2.ViewFinder;

public final class WllpViewCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  private WllpViewCategoriesListBinding(@NonNull ConstraintLayout rootView,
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
  public static WllpViewCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WllpViewCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view manually, so the parent only supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wllp_view_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WllpViewCategoriesListBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found.
    int id;
    // Breaking out of this labelled block jumps to the error path below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.categories_list;
      RecyclerView categoriesList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (categoriesList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new WllpViewCategoriesListBinding((ConstraintLayout) rootView, categoriesList);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
