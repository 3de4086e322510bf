/*
 * Declares the views and variables of a list row that shows up to three call screen entries side
 * by side, as slots numbered Cs1 to Cs3. Each slot has a picture, a framed preview, a frame icon,
 * accept and decline icons, a label, a contact name and a phone number. Callers obtain an instance
 * through inflate or bind, which all resolve to R.layout.cs_trio_list_item. They then pass a
 * CsTrio and a CallScreenViewModel through the abstract setters, and the implementing subclass
 * turns those two values into view content and click handling.
 */
package com.landetor.animatedcallscreen.databinding;

import app.callscreen.adapter.CsTrio;

import callscreen.ui.CallScreenViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;

/**
 * Holds references only: nothing in this class writes to a view. All content is set by the
 * subclass once setCsTrio or setViewModel has been called.
 */
public abstract class CsTrioListItemBinding extends ViewDataBinding {
  /**
   * Each view comes in three fields suffixed Cs1, Cs2 and Cs3, and the suffix always matches the
   * slot. For example, the Cs2 fields show the CsTrio's second item.
   */
  @NonNull
  public final ImageView answerPhoneCallBtnCs1;

  @NonNull
  public final ImageView answerPhoneCallBtnCs2;

  @NonNull
  public final ImageView answerPhoneCallBtnCs3;

  @NonNull
  public final TextView callFromLabelCs1;

  @NonNull
  public final TextView callFromLabelCs2;

  @NonNull
  public final TextView callFromLabelCs3;

  @NonNull
  public final ConstraintLayout callIconsWrapperCs1;

  @NonNull
  public final ConstraintLayout callIconsWrapperCs2;

  @NonNull
  public final ConstraintLayout callIconsWrapperCs3;

  @NonNull
  public final TextView contactNameTxtCs1;

  @NonNull
  public final TextView contactNameTxtCs2;

  @NonNull
  public final TextView contactNameTxtCs3;

  @NonNull
  public final ImageView declinePhoneCallBtnCs1;

  @NonNull
  public final ImageView declinePhoneCallBtnCs2;

  @NonNull
  public final ImageView declinePhoneCallBtnCs3;

  @NonNull
  public final ImageView frameImgCs1;

  @NonNull
  public final ImageView frameImgCs2;

  @NonNull
  public final ImageView frameImgCs3;

  @NonNull
  public final ImageView imageWithFrameCs1;

  @NonNull
  public final ImageView imageWithFrameCs2;

  @NonNull
  public final ImageView imageWithFrameCs3;

  @NonNull
  public final ImageView imgCs1;

  @NonNull
  public final ImageView imgCs2;

  @NonNull
  public final ImageView imgCs3;

  @NonNull
  public final TextView incomingPhoneNumTxtCs1;

  @NonNull
  public final TextView incomingPhoneNumTxtCs2;

  @NonNull
  public final TextView incomingPhoneNumTxtCs3;

  /**
   * Root of the row, received like any other view; inflate returns a binding whose root is this
   * layout.
   */
  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * Last value passed to setCsTrio, or null. It is read on every binding pass and again when a
   * picture is clicked, so replacing it also changes what a later click reports.
   */
  @Bindable
  protected CsTrio mCsTrio;

  /**
   * Read only when a picture is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  protected CallScreenViewModel mViewModel;

  /**
   * Takes every view already resolved and cast. _localFieldCount is the number of observed fields
   * handed to the base class, and the implementing class passes zero.
   */
  public CsTrioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerPhoneCallBtnCs1, ImageView answerPhoneCallBtnCs2,
      ImageView answerPhoneCallBtnCs3, TextView callFromLabelCs1, TextView callFromLabelCs2,
      TextView callFromLabelCs3, ConstraintLayout callIconsWrapperCs1,
      ConstraintLayout callIconsWrapperCs2, ConstraintLayout callIconsWrapperCs3,
      TextView contactNameTxtCs1, TextView contactNameTxtCs2, TextView contactNameTxtCs3,
      ImageView declinePhoneCallBtnCs1, ImageView declinePhoneCallBtnCs2,
      ImageView declinePhoneCallBtnCs3, ImageView frameImgCs1, ImageView frameImgCs2,
      ImageView frameImgCs3, ImageView imageWithFrameCs1, ImageView imageWithFrameCs2,
      ImageView imageWithFrameCs3, ImageView imgCs1, ImageView imgCs2, ImageView imgCs3,
      TextView incomingPhoneNumTxtCs1, TextView incomingPhoneNumTxtCs2,
      TextView incomingPhoneNumTxtCs3, ConstraintLayout itemWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerPhoneCallBtnCs1 = answerPhoneCallBtnCs1;
    this.answerPhoneCallBtnCs2 = answerPhoneCallBtnCs2;
    this.answerPhoneCallBtnCs3 = answerPhoneCallBtnCs3;
    this.callFromLabelCs1 = callFromLabelCs1;
    this.callFromLabelCs2 = callFromLabelCs2;
    this.callFromLabelCs3 = callFromLabelCs3;
    this.callIconsWrapperCs1 = callIconsWrapperCs1;
    this.callIconsWrapperCs2 = callIconsWrapperCs2;
    this.callIconsWrapperCs3 = callIconsWrapperCs3;
    this.contactNameTxtCs1 = contactNameTxtCs1;
    this.contactNameTxtCs2 = contactNameTxtCs2;
    this.contactNameTxtCs3 = contactNameTxtCs3;
    this.declinePhoneCallBtnCs1 = declinePhoneCallBtnCs1;
    this.declinePhoneCallBtnCs2 = declinePhoneCallBtnCs2;
    this.declinePhoneCallBtnCs3 = declinePhoneCallBtnCs3;
    this.frameImgCs1 = frameImgCs1;
    this.frameImgCs2 = frameImgCs2;
    this.frameImgCs3 = frameImgCs3;
    this.imageWithFrameCs1 = imageWithFrameCs1;
    this.imageWithFrameCs2 = imageWithFrameCs2;
    this.imageWithFrameCs3 = imageWithFrameCs3;
    this.imgCs1 = imgCs1;
    this.imgCs2 = imgCs2;
    this.imgCs3 = imgCs3;
    this.incomingPhoneNumTxtCs1 = incomingPhoneNumTxtCs1;
    this.incomingPhoneNumTxtCs2 = incomingPhoneNumTxtCs2;
    this.incomingPhoneNumTxtCs3 = incomingPhoneNumTxtCs3;
    this.itemWrapper = itemWrapper;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted and hides all three
   * slots.
   */
  public abstract void setCsTrio(@Nullable CsTrio csTrio);

  @Nullable
  public CsTrio getCsTrio() {
    return mCsTrio;
  }

  @Nullable
  public CallScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; with no view model, picture clicks are ignored.
   */
  public abstract void setViewModel(@Nullable CallScreenViewModel viewModel);

  /**
   * Uses the default binding component and inflates the row with no parent.
   */
  @NonNull
  public static CsTrioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the row is returned unattached and gets no layout
   * parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static CsTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CsTrioListItemBinding>inflateInternal(inflater, R.layout.cs_trio_list_item, null, false, component);
  }

  /**
   * Passing the list as root with attachToRoot false gives the row its parent's layout parameters
   * without adding it to that parent yet.
   */
  @NonNull
  public static CsTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CsTrioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CsTrioListItemBinding>inflateInternal(inflater, R.layout.cs_trio_list_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from cs_trio_list_item instead of inflating a new one.
   */
  public static CsTrioListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CsTrioListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (CsTrioListItemBinding)bind(component, view, R.layout.cs_trio_list_item);
  }
}
