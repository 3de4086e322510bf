/*
 * Holds typed references to the views of the cs_quartet_list_item layout. The fields form four
 * parallel sets suffixed Cs1 to Cs4, plus one item wrapper around them. Each set has the same
 * kinds of views: answer and decline images, text views, an icons wrapper and three image views.
 * Two bindable values, a CsQuartet and a CallScreenViewModel, sit beside them. Their setters are
 * abstract, so a subclass decides how new values reach the views. The static inflate and bind
 * methods reach the concrete binding through ViewDataBinding for that layout.
 */
package com.landetor.animatedcallscreen.databinding;

import app.callscreen.adapter.CsQuartet;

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

public abstract class CsQuartetListItemBinding extends ViewDataBinding {
  /**
   * Slots 1 to 4 of each kind are separate fields with no array or index linking them. Code that
   * updates one slot must pick the field with the matching CsN suffix in every kind.
   */
  @NonNull
  public final ImageView answerPhoneCallBtnCs1;

  @NonNull
  public final ImageView answerPhoneCallBtnCs2;

  @NonNull
  public final ImageView answerPhoneCallBtnCs3;

  @NonNull
  public final ImageView answerPhoneCallBtnCs4;

  @NonNull
  public final TextView callFromLabelCs1;

  @NonNull
  public final TextView callFromLabelCs2;

  @NonNull
  public final TextView callFromLabelCs3;

  @NonNull
  public final TextView callFromLabelCs4;

  @NonNull
  public final ConstraintLayout callIconsWrapperCs1;

  @NonNull
  public final ConstraintLayout callIconsWrapperCs2;

  @NonNull
  public final ConstraintLayout callIconsWrapperCs3;

  @NonNull
  public final ConstraintLayout callIconsWrapperCs4;

  @NonNull
  public final TextView contactNameTxtCs1;

  @NonNull
  public final TextView contactNameTxtCs2;

  @NonNull
  public final TextView contactNameTxtCs3;

  @NonNull
  public final TextView contactNameTxtCs4;

  @NonNull
  public final ImageView declinePhoneCallBtnCs1;

  @NonNull
  public final ImageView declinePhoneCallBtnCs2;

  @NonNull
  public final ImageView declinePhoneCallBtnCs3;

  @NonNull
  public final ImageView declinePhoneCallBtnCs4;

  /**
   * frameImg, imageWithFrame and img are three distinct image views per slot. Setting one leaves
   * the other two as they were.
   */
  @NonNull
  public final ImageView frameImgCs1;

  @NonNull
  public final ImageView frameImgCs2;

  @NonNull
  public final ImageView frameImgCs3;

  @NonNull
  public final ImageView frameImgCs4;

  @NonNull
  public final ImageView imageWithFrameCs1;

  @NonNull
  public final ImageView imageWithFrameCs2;

  @NonNull
  public final ImageView imageWithFrameCs3;

  @NonNull
  public final ImageView imageWithFrameCs4;

  @NonNull
  public final ImageView imgCs1;

  @NonNull
  public final ImageView imgCs2;

  @NonNull
  public final ImageView imgCs3;

  @NonNull
  public final ImageView imgCs4;

  @NonNull
  public final TextView incomingPhoneNumTxtCs1;

  @NonNull
  public final TextView incomingPhoneNumTxtCs2;

  @NonNull
  public final TextView incomingPhoneNumTxtCs3;

  @NonNull
  public final TextView incomingPhoneNumTxtCs4;

  /**
   * The only view field outside the four suffixed sets.
   */
  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * Stays null until a subclass assigns it, so getCsQuartet returns null before the first
   * setCsQuartet.
   */
  @Bindable
  protected CsQuartet mCsQuartet;

  /**
   * Like mCsQuartet, this is null until set and is read back unchanged by getViewModel.
   */
  @Bindable
  protected CallScreenViewModel mViewModel;

  /**
   * Arguments follow the alphabetical order of field names, grouping the four slots of each kind
   * rather than going slot by slot. Many neighbours share a type, so passing views in another
   * order still compiles and assigns the wrong fields.
   */
  public CsQuartetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerPhoneCallBtnCs1, ImageView answerPhoneCallBtnCs2,
      ImageView answerPhoneCallBtnCs3, ImageView answerPhoneCallBtnCs4, TextView callFromLabelCs1,
      TextView callFromLabelCs2, TextView callFromLabelCs3, TextView callFromLabelCs4,
      ConstraintLayout callIconsWrapperCs1, ConstraintLayout callIconsWrapperCs2,
      ConstraintLayout callIconsWrapperCs3, ConstraintLayout callIconsWrapperCs4,
      TextView contactNameTxtCs1, TextView contactNameTxtCs2, TextView contactNameTxtCs3,
      TextView contactNameTxtCs4, ImageView declinePhoneCallBtnCs1,
      ImageView declinePhoneCallBtnCs2, ImageView declinePhoneCallBtnCs3,
      ImageView declinePhoneCallBtnCs4, ImageView frameImgCs1, ImageView frameImgCs2,
      ImageView frameImgCs3, ImageView frameImgCs4, ImageView imageWithFrameCs1,
      ImageView imageWithFrameCs2, ImageView imageWithFrameCs3, ImageView imageWithFrameCs4,
      ImageView imgCs1, ImageView imgCs2, ImageView imgCs3, ImageView imgCs4,
      TextView incomingPhoneNumTxtCs1, TextView incomingPhoneNumTxtCs2,
      TextView incomingPhoneNumTxtCs3, TextView incomingPhoneNumTxtCs4,
      ConstraintLayout itemWrapper) {
    // _localFieldCount sizes the base class table of observable values this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerPhoneCallBtnCs1 = answerPhoneCallBtnCs1;
    this.answerPhoneCallBtnCs2 = answerPhoneCallBtnCs2;
    this.answerPhoneCallBtnCs3 = answerPhoneCallBtnCs3;
    this.answerPhoneCallBtnCs4 = answerPhoneCallBtnCs4;
    this.callFromLabelCs1 = callFromLabelCs1;
    this.callFromLabelCs2 = callFromLabelCs2;
    this.callFromLabelCs3 = callFromLabelCs3;
    this.callFromLabelCs4 = callFromLabelCs4;
    this.callIconsWrapperCs1 = callIconsWrapperCs1;
    this.callIconsWrapperCs2 = callIconsWrapperCs2;
    this.callIconsWrapperCs3 = callIconsWrapperCs3;
    this.callIconsWrapperCs4 = callIconsWrapperCs4;
    this.contactNameTxtCs1 = contactNameTxtCs1;
    this.contactNameTxtCs2 = contactNameTxtCs2;
    this.contactNameTxtCs3 = contactNameTxtCs3;
    this.contactNameTxtCs4 = contactNameTxtCs4;
    this.declinePhoneCallBtnCs1 = declinePhoneCallBtnCs1;
    this.declinePhoneCallBtnCs2 = declinePhoneCallBtnCs2;
    this.declinePhoneCallBtnCs3 = declinePhoneCallBtnCs3;
    this.declinePhoneCallBtnCs4 = declinePhoneCallBtnCs4;
    this.frameImgCs1 = frameImgCs1;
    this.frameImgCs2 = frameImgCs2;
    this.frameImgCs3 = frameImgCs3;
    this.frameImgCs4 = frameImgCs4;
    this.imageWithFrameCs1 = imageWithFrameCs1;
    this.imageWithFrameCs2 = imageWithFrameCs2;
    this.imageWithFrameCs3 = imageWithFrameCs3;
    this.imageWithFrameCs4 = imageWithFrameCs4;
    this.imgCs1 = imgCs1;
    this.imgCs2 = imgCs2;
    this.imgCs3 = imgCs3;
    this.imgCs4 = imgCs4;
    this.incomingPhoneNumTxtCs1 = incomingPhoneNumTxtCs1;
    this.incomingPhoneNumTxtCs2 = incomingPhoneNumTxtCs2;
    this.incomingPhoneNumTxtCs3 = incomingPhoneNumTxtCs3;
    this.incomingPhoneNumTxtCs4 = incomingPhoneNumTxtCs4;
    this.itemWrapper = itemWrapper;
  }

  /**
   * This class stores nothing here. getCsQuartet only reflects whatever a subclass writes to
   * mCsQuartet.
   */
  public abstract void setCsQuartet(@Nullable CsQuartet csQuartet);

  @Nullable
  public CsQuartet getCsQuartet() {
    return mCsQuartet;
  }

  /**
   * As with setCsQuartet, only a subclass can make this value reach mViewModel and the views.
   */
  public abstract void setViewModel(@Nullable CallScreenViewModel viewModel);

  @Nullable
  public CallScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CsQuartetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CsQuartetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates cs_quartet_list_item, whatever the parent, so every binding from here has
    // the same view set.
    return ViewDataBinding.<CsQuartetListItemBinding>inflateInternal(inflater, R.layout.cs_quartet_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CsQuartetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CsQuartetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root of the result to a hierarchy.
    return ViewDataBinding.<CsQuartetListItemBinding>inflateInternal(inflater, R.layout.cs_quartet_list_item, null, false, component);
  }

  public static CsQuartetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CsQuartetListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cs_quartet_list_item. The cast relies on the base lookup returning
    // this binding type for that layout.
    return (CsQuartetListItemBinding)bind(component, view, R.layout.cs_quartet_list_item);
  }
}
