/*
 * Binds the view_categories_list_uc layout without data binding. inflate always inflates the
 * layout detached, attaches it to the parent by hand only when asked, and hands the root to bind.
 * bind finds the categoriesList RecyclerView and fails fast with a NullPointerException naming the
 * missing id. The root is cast to ConstraintLayout and returned by getRoot.
 */
package com.landetor.unitconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landetor.unitconverter.R;

import androidx.viewbinding.ViewBindings;

public final class ViewCategoriesListUcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  private ViewCategoriesListUcBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCategoriesListUcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoriesListUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without attaching; attaching
    // happens next only on request.
    View root = inflater.inflate(R.layout.view_categories_list_uc, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoriesListUcBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.categoriesList;
    RecyclerView categoriesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (categoriesList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a ConstraintLayout raises ClassCastException.
    return new ViewCategoriesListUcBinding((ConstraintLayout) rootView, categoriesList);
  }
}
