/*
 * Binds R.layout.view_songs_list without data binding. inflate builds the layout and bind resolves
 * its views, failing at once if the RecyclerView is absent. The root ConstraintLayout is exposed
 * both as getRoot and as listWrap.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landetor.classical_music.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSongsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout listWrap;

  @NonNull
  public final RecyclerView songsList;

  private ViewSongsListBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSongsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view to parent afterward, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_songs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSongsListBinding bind(@NonNull View rootView) {
    // Casting rootView means bind throws ClassCastException unless the root is a ConstraintLayout.
    ConstraintLayout listWrap = (ConstraintLayout) rootView;
    RecyclerView songsList = ViewBindings.findChildViewById(rootView, R.id.songs_list);
    if (songsList == null) {
      // Puts the full resource name, ending in id/songs_list, in the message so the missing view
      // can be traced.
      String missingId = rootView.getResources().getResourceName(R.id.songs_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSongsListBinding((ConstraintLayout) rootView, listWrap, songsList);
  }
}
