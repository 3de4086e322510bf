/*
 * Holds typed references to the views of an incoming-call screen layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout detached, adds it to a
 * parent when asked, and then hands the root to bind. Callers that already have an inflated root
 * call bind directly. bind looks up every required child and builds the binding only if all are
 * present. Once built, the instance does not change, and getRoot returns the same ConstraintLayout
 * that bind received.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.util2.ViewFinder;

import com.landetor.common.ui.custom.views.FrameImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityCallBinding implements ViewBinding {
  /**
   * The layout's top-level view; backgroundWrap refers to this same object, because bind casts the
   * root for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerPhoneCallBtn;

  @NonNull
  public final ConstraintLayout backgroundWrap;

  @NonNull
  public final TextView callFromLabel;

  @NonNull
  public final TextView contactNameTxt;

  @NonNull
  public final ImageView declinePhoneCallBtn;

  @NonNull
  public final FrameImageView imageWithFrame;

  @NonNull
  public final TextView incomingPhoneNumTxt;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch in the three-argument
    // overload is never reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so the returned view
    // is the inflated layout itself rather than the parent, which is what bind needs to cast to
    // ConstraintLayout.
    View root = inflater.inflate(-2096889856, parent, false);
    // Callers passing true must supply a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerPhoneCallBtn, @NonNull ConstraintLayout backgroundWrap,
      @NonNull TextView callFromLabel, @NonNull TextView contactNameTxt,
      @NonNull ImageView declinePhoneCallBtn, @NonNull FrameImageView imageWithFrame,
      @NonNull TextView incomingPhoneNumTxt, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.answerPhoneCallBtn = answerPhoneCallBtn;
    this.backgroundWrap = backgroundWrap;
    this.callFromLabel = callFromLabel;
    this.contactNameTxt = contactNameTxt;
    this.declinePhoneCallBtn = declinePhoneCallBtn;
    this.imageWithFrame = imageWithFrame;
    this.incomingPhoneNumTxt = incomingPhoneNumTxt;
    this.playerView = playerView;
  }

  /**
   * Looks up each child in a fixed order inside a labeled block; the first lookup that returns
   * null breaks out, so the constructor never runs. For example, if callFromLabel is absent, id
   * still holds its value at the break, so the exception names that view and the later lookups
   * never run.
   */
  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = -2096955380;
      ImageView answerPhoneCallBtn = ViewFinder.findView(-2096955380, rootView);
      if (answerPhoneCallBtn == null) {
        break missingId;
      }

      // backgroundWrap is not looked up: it is the root itself, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout backgroundWrap = (ConstraintLayout) rootView;

      id = -2096955365;
      TextView callFromLabel = ViewFinder.findView(-2096955365, rootView);
      if (callFromLabel == null) {
        break missingId;
      }

      id = -2096955343;
      TextView contactNameTxt = ViewFinder.findView(-2096955343, rootView);
      if (contactNameTxt == null) {
        break missingId;
      }

      id = -2096955333;
      ImageView declinePhoneCallBtn = ViewFinder.findView(-2096955333, rootView);
      if (declinePhoneCallBtn == null) {
        break missingId;
      }

      id = -2096955307;
      FrameImageView imageWithFrame = ViewFinder.findView(-2096955307, rootView);
      if (imageWithFrame == null) {
        break missingId;
      }

      id = -2096955292;
      TextView incomingPhoneNumTxt = ViewFinder.findView(-2096955292, rootView);
      if (incomingPhoneNumTxt == null) {
        break missingId;
      }

      id = -2096955235;
      PlayerView playerView = ViewFinder.findView(-2096955235, rootView);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityCallBinding((ConstraintLayout) rootView, answerPhoneCallBtn,
          backgroundWrap, callFromLabel, contactNameTxt, declinePhoneCallBtn, imageWithFrame,
          incomingPhoneNumTxt, playerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
