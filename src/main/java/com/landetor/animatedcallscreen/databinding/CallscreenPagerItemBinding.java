/*
 * Declares typed references to every view of a call-screen pager item, plus a single bindable
 * CallScreenItem whose setter is abstract. The views are the call buttons, labels, frame and
 * thumbnail images, a player view and a progress bar. CallscreenPagerItemBindingImpl implements
 * that setter and fills these fields from its mapped view array. The static factories inflate or
 * bind the item layout through ViewDataBinding, using DataBindingUtil's default component unless
 * one is passed. The view fields are final and set once in the constructor, so each binding stays
 * tied to the views it was created with.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class CallscreenPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerPhoneCallBtn;

  @NonNull
  public final TextView callFromLabel;

  @NonNull
  public final ConstraintLayout callIconsWrapper;

  @NonNull
  public final TextView contactNameTxt;

  @NonNull
  public final ImageView declinePhoneCallBtn;

  @NonNull
  public final ImageView frameImg;

  @NonNull
  public final CardView imageItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView incomingPhoneNumTxt;

  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final ImageView placeHolderIMG;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setCallScreenItem runs; while it is null, a rebind in
   * CallscreenPagerItemBindingImpl feeds null into every item-driven view.
   */
  @Bindable
  protected CallScreenItem mCallScreenItem;

  /**
   * The view parameters must arrive in this order; CallscreenPagerItemBindingImpl picks each one
   * from its bindings array by a fixed index to match.
   */
  public CallscreenPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerPhoneCallBtn, TextView callFromLabel, ConstraintLayout callIconsWrapper,
      TextView contactNameTxt, ImageView declinePhoneCallBtn, ImageView frameImg, CardView imageItem,
      ImageView imageView, TextView incomingPhoneNumTxt, ConstraintLayout itemWrapper,
      ImageView placeHolderIMG, PlayerView playerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerPhoneCallBtn = answerPhoneCallBtn;
    this.callFromLabel = callFromLabel;
    this.callIconsWrapper = callIconsWrapper;
    this.contactNameTxt = contactNameTxt;
    this.declinePhoneCallBtn = declinePhoneCallBtn;
    this.frameImg = frameImg;
    this.imageItem = imageItem;
    this.imageView = imageView;
    this.incomingPhoneNumTxt = incomingPhoneNumTxt;
    this.itemWrapper = itemWrapper;
    this.placeHolderIMG = placeHolderIMG;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  /**
   * The Impl's setter assigns mCallScreenItem before flagging a rebind, so the getter below sees
   * the new item at once, even before views update.
   */
  public abstract void setCallScreenItem(@Nullable CallScreenItem callScreenItem);

  @Nullable
  public CallScreenItem getCallScreenItem() {
    return mCallScreenItem;
  }

  @NonNull
  public static CallscreenPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallscreenPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factories pass the same layout id, so inflate and bind agree on which layout this class
    // describes.
    return ViewDataBinding.<CallscreenPagerItemBinding>inflateInternal(inflater, -2096889854, root, attachToRoot, component);
  }

  @NonNull
  public static CallscreenPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallscreenPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<CallscreenPagerItemBinding>inflateInternal(inflater, -2096889854, null, false, component);
  }

  public static CallscreenPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallscreenPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (CallscreenPagerItemBinding)bind(component, view, -2096889854);
  }
}
