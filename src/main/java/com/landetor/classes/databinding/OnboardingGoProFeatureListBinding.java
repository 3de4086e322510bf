/*
 * Finds the five TextViews of the onboarding_go_pro_feature_list layout under a ConstraintLayout
 * root and exposes them as final fields. inflate builds the view tree without letting the inflater
 * attach it, optionally adds it to a parent, then calls bind. bind looks up each id in a fixed
 * order and either constructs the binding or throws for the first id it cannot find. Nothing
 * changes after construction.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.landetor.classes.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingGoProFeatureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSections;

  @NonNull
  public final TextView currentSection;

  @NonNull
  public final TextView noAdsTxt;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private OnboardingGoProFeatureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allSections, @NonNull TextView currentSection, @NonNull TextView noAdsTxt,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.allSections = allSections;
    this.currentSection = currentSection;
    this.noAdsTxt = noAdsTxt;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGoProFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGoProFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so that a given parent only contributes layout params. attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.onboarding_go_pro_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGoProFeatureListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the error message can name it when a lookup
    // returns null.
    int id;
    missingId: {
      id = R.id.all_sections;
      // Lookups stop at the first null, and later ids are not checked, so the exception reports
      // only one missing view even when several are absent.
      TextView allSections = (TextView) ViewBindings.findChildViewById(rootView, R.id.all_sections);
      if (allSections == null) {
        break missingId;
      }

      id = R.id.current_section;
      TextView currentSection = (TextView) ViewBindings.findChildViewById(rootView, R.id.current_section);
      if (currentSection == null) {
        break missingId;
      }

      id = R.id.no_ads_txt;
      TextView noAdsTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_ads_txt);
      if (noAdsTxt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new OnboardingGoProFeatureListBinding((ConstraintLayout) rootView, allSections,
          currentSection, noAdsTxt, textView2, textView3);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
