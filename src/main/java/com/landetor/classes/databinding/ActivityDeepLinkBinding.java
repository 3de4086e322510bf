/*
 * Gives typed access to the deep-link layout: its root ConstraintLayout and a loading ProgressBar.
 * inflate never lets the inflater attach the view, adds the root to the parent itself when
 * attachToParent is true, and then calls bind. bind looks for the ProgressBar under the root and
 * throws a NullPointerException naming the resource when it is absent.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landetor.classes.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDeepLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  private ActivityDeepLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from it; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkBinding bind(@NonNull View rootView) {
    // Jumps to the error below when the required view is missing.
    int id;
    missingId: {
      id = 2131363045;
      // findChildViewById searches beneath rootView, not rootView itself, so the root cannot stand
      // in for the ProgressBar.
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is unchecked; a different root type throws
      // ClassCastException here.
      return new ActivityDeepLinkBinding((ConstraintLayout) rootView, progressBarLoading);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
