/*
 * Declares typed handles for the feedback bottom-sheet layout under data binding: a header with an
 * image and title, a group of FeedbackTagButton tags, a text input and two buttons. A concrete
 * subclass supplies the views through the constructor and performs any updates. The static
 * overloads supply the default binding component and route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.bottom_sheet_feedback, which selects the binding created for
 * that layout.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;
import com.landetor.common.ui.custom.views.FeedbackTagButton;

public abstract class BottomSheetFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout ctaWrap;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final EditText feedbackTxt;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ConstraintLayout headerWrap;

  @NonNull
  public final ConstraintLayout issueDivider;

  @NonNull
  public final ConstraintLayout middlePart;

  /**
   * Seven FeedbackTagButton fields follow, one per tag; the subclass fills each from its own slot,
   * so their order here does not match their slot order.
   */
  @NonNull
  public final FeedbackTagButton tagCrash;

  @NonNull
  public final FeedbackTagButton tagDonaloadIssue;

  @NonNull
  public final FeedbackTagButton tagDontLike;

  @NonNull
  public final FeedbackTagButton tagNeedMore;

  @NonNull
  public final FeedbackTagButton tagOther;

  @NonNull
  public final FeedbackTagButton tagTooManyAds;

  @NonNull
  public final FeedbackTagButton tagUnlockFailed;

  @NonNull
  public final ConstraintLayout tagsWrap;

  @NonNull
  public final TextView title;

  /**
   * Parameters are assigned straight to fields in declaration order; the subclass passes 0 as
   * _localFieldCount because it observes nothing.
   */
  public BottomSheetFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backBtn, ConstraintLayout ctaWrap, Button feedbackBtn, EditText feedbackTxt,
      ImageView headerImg, ConstraintLayout headerWrap, ConstraintLayout issueDivider,
      ConstraintLayout middlePart, FeedbackTagButton tagCrash, FeedbackTagButton tagDonaloadIssue,
      FeedbackTagButton tagDontLike, FeedbackTagButton tagNeedMore, FeedbackTagButton tagOther,
      FeedbackTagButton tagTooManyAds, FeedbackTagButton tagUnlockFailed,
      ConstraintLayout tagsWrap, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.ctaWrap = ctaWrap;
    this.feedbackBtn = feedbackBtn;
    this.feedbackTxt = feedbackTxt;
    this.headerImg = headerImg;
    this.headerWrap = headerWrap;
    this.issueDivider = issueDivider;
    this.middlePart = middlePart;
    this.tagCrash = tagCrash;
    this.tagDonaloadIssue = tagDonaloadIssue;
    this.tagDontLike = tagDontLike;
    this.tagNeedMore = tagNeedMore;
    this.tagOther = tagOther;
    this.tagTooManyAds = tagTooManyAds;
    this.tagUnlockFailed = tagUnlockFailed;
    this.tagsWrap = tagsWrap;
    this.title = title;
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, the same value the deprecated two-argument overload
    // would otherwise require.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which must then be non-null;
    // the returned binding's type follows from the layout id.
    return ViewDataBinding.<BottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback, null, false, component);
  }

  /**
   * The view must be the root of an inflated R.layout.bottom_sheet_feedback, since the deprecated
   * overload casts the base bind result to this type.
   */
  public static BottomSheetFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetFeedbackBinding)bind(component, view, R.layout.bottom_sheet_feedback);
  }
}
