/*
 * Holds typed references to the root ConstraintLayout and the ringtonesList RecyclerView of one
 * inflated layout. Both inflate methods end in bind, and bind can also be called on a view
 * inflated elsewhere. bind does the single id lookup, and the constructor only stores what it
 * finds.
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
 * View binding of view_ringtones_list: the root and the views looked up by id.
 */
public final class ViewRingtonesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ringtonesList;

  private ViewRingtonesListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView ringtonesList) {
    this.rootView = rootView;
    this.ringtonesList = ringtonesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRingtonesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRingtonesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens by hand below, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(-2147221482, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRingtonesListBinding bind(@NonNull View rootView) {
    RecyclerView ringtonesList = rootView.findViewById(com.landetor.ringtones.R.id.ringtonesList);
    if (ringtonesList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.landetor.ringtones.R.id.ringtonesList));
    }
    // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
    // here with ClassCastException.
    return new ViewRingtonesListBinding((ConstraintLayout) rootView, ringtonesList);
  }
}
