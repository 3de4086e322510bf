/*
 * Gives typed access to the external-processor layout: a root ConstraintLayout holding a loading
 * ProgressBar. Callers either inflate, which inflates unattached, optionally adds the root to the
 * parent, and then binds, or call bind directly on an existing root. bind returns a new instance
 * only when the ProgressBar is found and otherwise throws a NullPointerException carrying the
 * resource name.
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

public final class ActivityExternalProcessorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  private ActivityExternalProcessorBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityExternalProcessorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below attaches instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_external_processor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalProcessorBinding bind(@NonNull View rootView) {
    // Jumps to the error below when the required view is missing.
    int id;
    missingId: {
      // Same id as the ProgressBar looked up by the deep-link binding, so both layouts expose
      // their spinner under one resource name.
      id = 2131363045;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Reached only with a non-null ProgressBar; the root must actually be a ConstraintLayout or
      // the cast throws.
      return new ActivityExternalProcessorBinding((ConstraintLayout) rootView, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
