/*
 * Holds the root ConstraintLayout and the wallpapers RecyclerView of view_wallpapers_list. It is
 * built either by inflating that layout or by binding a view that is already inflated. Both
 * inflate paths end in bind, which looks up the list by id and throws when it is absent.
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

public final class ViewWallpapersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView wallpapersList;

  private ViewWallpapersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView wallpapersList) {
    this.rootView = rootView;
    this.wallpapersList = wallpapersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWallpapersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWallpapersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while this method decides on
    // attaching; the view is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wallpapers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWallpapersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wallpapers_list;
      // The labeled block lets a failed lookup break out to the error path below.
      RecyclerView wallpapersList = (RecyclerView) ViewFinder.find(id, rootView);
      if (wallpapersList == null) {
        break missingId;
      }

      // The root is cast directly, so a root of any other type throws ClassCastException.
      return new ViewWallpapersListBinding((ConstraintLayout) rootView, wallpapersList);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
