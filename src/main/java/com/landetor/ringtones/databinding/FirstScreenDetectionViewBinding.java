/*
 * Wraps the first-screen detection layout, whose root must be a ConstraintLayout, and exposes only
 * that root; both inflate overloads end in bind.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FirstScreenDetectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FirstScreenDetectionViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstScreenDetectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstScreenDetectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then calls addView, so bind gets the layout's own root
    // rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(-2147221501, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstScreenDetectionViewBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException here, and a root that is not a ConstraintLayout
    // fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FirstScreenDetectionViewBinding((ConstraintLayout) rootView);
  }
}
