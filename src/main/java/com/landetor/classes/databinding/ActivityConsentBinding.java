/*
 * Wraps the inflated consent layout so callers reach its root ConstraintLayout and its single
 * ComposeView through typed fields instead of repeated lookups. Both inflate overloads inflate
 * without letting the inflater attach, add the root to the parent themselves when asked, and then
 * hand off to bind. bind performs the one lookup and either builds the instance or throws a
 * NullPointerException naming the missing resource.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landetor.classes.R;

import app.ui.util2.ViewFinder;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeViewConsent;

  /**
   * Private so every instance comes from bind, after the ComposeView has been found.
   */
  private ActivityConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeViewConsent) {
    this.rootView = rootView;
    this.composeViewConsent = composeViewConsent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params while the explicit addView below does the attaching; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // Jumps to the error below when the required view is missing.
    int id;
    missingId: {
      id = 2131362105;
      // A null result from ViewFinder.findView is treated as the view being missing and leads to
      // the exception after the block.
      ComposeView composeViewConsent = (ComposeView) ViewFinder.findView(id, rootView);
      if (composeViewConsent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so binding a view of another type fails
      // with ClassCastException rather than with the missing-view message.
      return new ActivityConsentBinding((ConstraintLayout) rootView, composeViewConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
