/*
 * Wraps the inflated fragment_home_ai layout, holding its FrameLayout root plus the compose_view
 * and fullscreen_native_parrent_ai children. Both inflate overloads end in bind, which finds the
 * children and builds the instance through the private constructor, so an instance only exists
 * once all three views are in hand.
 */
package com.dalravik.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalravik.caltenor.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeAiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout fullscreenNativeParrentAi;

  @NonNull
  public static FragmentHomeAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static FragmentHomeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added by hand afterwards, so parent must
    // be non-null whenever attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  private FragmentHomeAiBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout fullscreenNativeParrentAi) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fullscreenNativeParrentAi = fullscreenNativeParrentAi;
  }

  @NonNull
  public static FragmentHomeAiBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup reports it
    int id = R.id.compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView != null) {
      id = R.id.fullscreen_native_parrent_ai;
      ConstraintLayout fullscreenNativeParrentAi = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenNativeParrentAi != null) {
        // The cast needs the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here, after both lookups have succeeded.
        return new FragmentHomeAiBinding((FrameLayout) rootView, composeView, fullscreenNativeParrentAi);
      }
    }
    // For example, if compose_view is found but fullscreen_native_parrent_ai is not, id still
    // holds the second id and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
