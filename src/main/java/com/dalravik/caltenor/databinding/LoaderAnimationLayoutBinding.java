/*
 * Wraps the inflated loader_animation_layout, exposing its two EdgeGlowView children, its
 * RippleEffectView and its ConstraintLayout root. Each inflate path ends in bind, which finds the
 * children through ViewFinder in a fixed order and passes them to the private constructor, so an
 * instance only exists once all three are found.
 */
package com.dalravik.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalravik.caltenor.R;

import androidx.viewbinding.ViewBinding;

import com.dalravik.caltenor.customview.EdgeGlowView;
import com.dalravik.caltenor.customview.RippleEffectView;

import app.ui.util2.ViewFinder;

public final class LoaderAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdgeGlowView edgeGlowView;

  @NonNull
  public final EdgeGlowView edgeGlowViewSecond;

  /**
   * Always the same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RippleEffectView rippleEffectView;

  @NonNull
  public static LoaderAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static LoaderAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach and the view is added afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loader_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  private LoaderAnimationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdgeGlowView edgeGlowView, @NonNull EdgeGlowView edgeGlowViewSecond,
      @NonNull ConstraintLayout main, @NonNull RippleEffectView rippleEffectView) {
    this.rootView = rootView;
    this.edgeGlowView = edgeGlowView;
    this.edgeGlowViewSecond = edgeGlowViewSecond;
    this.main = main;
    this.rippleEffectView = rippleEffectView;
  }

  @NonNull
  public static LoaderAnimationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup reports it
    int id = R.id.edge_glow_view;
    // ViewFinder takes the id first and the root second; its result is cast to the expected view
    // class.
    EdgeGlowView edgeGlowView = (EdgeGlowView) ViewFinder.findChildViewById(id, rootView);
    if (edgeGlowView != null) {
      id = R.id.edge_glow_view_second;
      EdgeGlowView edgeGlowViewSecond = (EdgeGlowView) ViewFinder.findChildViewById(id, rootView);
      if (edgeGlowViewSecond != null) {
        // The root is cast only after both glow views are found, so a missing glow view is
        // reported before a root that is not a ConstraintLayout throws ClassCastException.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.ripple_effect_view;
        RippleEffectView rippleEffectView = (RippleEffectView) ViewFinder.findChildViewById(id, rootView);
        if (rippleEffectView != null) {
          return new LoaderAnimationLayoutBinding(main, edgeGlowView,
              edgeGlowViewSecond, main, rippleEffectView);
        }
      }
    }
    // Lookups run edge_glow_view, edge_glow_view_second, then ripple_effect_view, and the first
    // miss stops the chain; a missing second glow view is named here even if the ripple view is
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
