/*
 * Gives view-binding access to the view_units_list_uc layout, whose single required child is the
 * unitsList RecyclerView. Both inflate overloads funnel into bind, which looks the list up among
 * the root's descendants and throws a NullPointerException with the resource name if it is absent.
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

public final class ViewUnitsListUcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView unitsList;

  private ViewUnitsListUcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView unitsList) {
    this.rootView = rootView;
    this.unitsList = unitsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnitsListUcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnitsListUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent only lends layout parameters; the explicit
    // addView below is the one place the view gets attached.
    View root = inflater.inflate(R.layout.view_units_list_uc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnitsListUcBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.unitsList;
    // findChildViewById searches below rootView for the unitsList id; a null result means the
    // layout lacks that view.
    RecyclerView unitsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (unitsList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new ViewUnitsListUcBinding((ConstraintLayout) rootView, unitsList);
  }
}
