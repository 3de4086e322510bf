/*
 * Wraps the entry-point layout, whose root must be a ConstraintLayout, and exposes only that root;
 * the one-argument inflate passes no parent and does not attach.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentEntryPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentEntryPointBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(-2147221499, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryPointBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException, and a root of another type fails on the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEntryPointBinding((ConstraintLayout) rootView);
  }
}
