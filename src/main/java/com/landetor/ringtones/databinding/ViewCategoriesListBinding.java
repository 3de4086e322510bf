/*
 * Wraps an inflated category-list view tree. inflate creates the tree and hands it to bind, which
 * finds the RecyclerView by id and throws if it is absent, so any returned binding holds both the
 * root and the list.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_categories_list: the root and the views looked up by id.
 */
public final class ViewCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  private ViewCategoriesListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoriesList) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, so the parent only supplies layout params. When
    // attachToParent is true, the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(-2147221485, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoriesListBinding bind(@NonNull View rootView) {
    // If the categoriesList id is missing, bind throws NullPointerException naming that resource.
    // The root must also be a ConstraintLayout, or the cast below fails.
    RecyclerView categoriesList = rootView.findViewById(com.landetor.ringtones.R.id.categoriesList);
    if (categoriesList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.landetor.ringtones.R.id.categoriesList));
    }
    return new ViewCategoriesListBinding((ConstraintLayout) rootView, categoriesList);
  }
}
