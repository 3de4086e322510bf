package com.landetor.bird_sounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landetor.bird_sounds.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a layout holding the sounds list.
 */
public final class ViewSoundsListBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout listWrap;

  @NonNull
  public final RecyclerView songsList;

  private ViewSoundsListBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listWrap, @NonNull RecyclerView songsList) {
    this.rootView = rootView;
    this.listWrap = listWrap;
    this.songsList = songsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoundsListBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates <code>ViewSoundsListBsBinding</code> and optionally attaches it to the parent.
   *
   * @param inflater   The inflater to inflate the properties and UI components of the layout.
   * @param parent     Optional view to be the parent of the generated hierarchy.
   * @param attachToParent   Whether the inflated hierarchy should be attached to the parent parameter.
   * @return A new <code>ViewSoundsListBsBinding</code> instance that represents the layout.
   */
  @NonNull
  public static ViewSoundsListBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(-2080178152, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Bind <code>ViewSoundsListBsBinding</code> from an already inflated view.
   * @return A new <code>ViewSoundsListBsBinding</code> instance that represents the layout.  */
  @NonNull
  public static ViewSoundsListBsBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // The root is the list wrapper, so one view fills both rootView and listWrap. A root of
      // another type throws ClassCastException.
      ConstraintLayout listWrap = (ConstraintLayout) root;
      // The id is set before the lookup, so the exception names the view that is missing.
      id = R.id.songs_list;
      RecyclerView songsList = ViewBindings.findChildViewById(root, R.id.songs_list);
      if (songsList == null) {
        break missingId;
      }

      return new ViewSoundsListBsBinding(listWrap, listWrap, songsList);
    }
    // Reached only through break missingId. The resource name makes the message readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
