/*
 * Wraps a layout whose root is a ConstraintLayout holding a RecyclerView with the id
 * stickers_list. inflate builds the tree and delegates to bind. bind finds the list under the root
 * and throws a NullPointerException naming the resource when the list is missing.
 */
package com.landetor.stickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewStickersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView stickersList;

  private ViewStickersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stickersList) {
    this.rootView = rootView;
    this.stickersList = stickersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves inflation only. Attaching, when requested, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(-2029846515, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickersListBinding bind(@NonNull View rootView) {
    int id;
    // The list is returned from inside the labelled block when it is found. Breaking out of the
    // block skips to the exception.
    missingId: {
      id = com.landetor.stickers.R.id.stickers_list;
      RecyclerView stickersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stickersList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ViewStickersListBinding((ConstraintLayout) rootView, stickersList);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
