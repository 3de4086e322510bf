/*
 * Abstract binding for the set-as options layout, exposing each of its views as a final, non-null
 * field: six ConstraintLayouts, five progress bars, eleven image views and six text views. The
 * constructor only stores what it receives, so the concrete subclass decides which located view
 * goes into which field. Static bind and inflate overloads route through the @Deprecated variants,
 * which pass one layout id to ViewDataBinding and cast the result back to this type.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewExternalSingleRingtoneSetAsOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmCheck;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView contactCheck;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ImageView downloadCheck;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Typed ConstraintLayout, like the wrap fields, so the subclass must cast its slot to that type
   * or construction fails.
   */
  @NonNull
  public final ConstraintLayout downloadPopup;

  @NonNull
  public final ProgressBar downloadProgressBar;

  /**
   * One of four similarly named progress bars; each comes from its own slot in the subclass's
   * bindings array.
   */
  @NonNull
  public final ProgressBar downloadProgressSatAsAlarm;

  @NonNull
  public final ProgressBar downloadProgressSatAsContact;

  @NonNull
  public final ProgressBar downloadProgressSatAsNotif;

  @NonNull
  public final ProgressBar downloadProgressSatAsRt;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final ConstraintLayout downloadWrap;

  /**
   * Image view kept under the name it has in the layout; the subclass fills it from slot 28.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView notificationCheck;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final ImageView ringtoneCheck;

  @NonNull
  public final ImageView ringtoneIcon;

  @NonNull
  public final TextView setAsAlarmTv;

  @NonNull
  public final ConstraintLayout setAsAlarmWrap;

  @NonNull
  public final TextView setAsContactTv;

  @NonNull
  public final ConstraintLayout setAsContactWrap;

  @NonNull
  public final TextView setAsNotificationSoundTv;

  @NonNull
  public final TextView setAsRingtoneTv;

  @NonNull
  public final ConstraintLayout setAsRingtoneWrap;

  @NonNull
  public final ConstraintLayout setAsSmsNotifWrap;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order. A caller passing
   * views by position must keep that order. Because many parameters share a type, swapping two
   * image views or two text views still compiles and silently puts views in the wrong fields.
   */
  public ViewExternalSingleRingtoneSetAsOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alarmCheck, ImageView alarmIcon, ImageView contactCheck,
      ImageView contactIcon, ImageView downloadCheck, ImageView downloadIcon,
      ConstraintLayout downloadPopup, ProgressBar downloadProgressBar,
      ProgressBar downloadProgressSatAsAlarm, ProgressBar downloadProgressSatAsContact,
      ProgressBar downloadProgressSatAsNotif, ProgressBar downloadProgressSatAsRt,
      TextView downloadTv, ConstraintLayout downloadWrap, ImageView imageView3,
      ImageView notificationCheck, ImageView notificationIcon, TextView popupText,
      ImageView ringtoneCheck, ImageView ringtoneIcon, TextView setAsAlarmTv,
      ConstraintLayout setAsAlarmWrap, TextView setAsContactTv, ConstraintLayout setAsContactWrap,
      TextView setAsNotificationSoundTv, TextView setAsRingtoneTv,
      ConstraintLayout setAsRingtoneWrap, ConstraintLayout setAsSmsNotifWrap) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCheck = alarmCheck;
    this.alarmIcon = alarmIcon;
    this.contactCheck = contactCheck;
    this.contactIcon = contactIcon;
    this.downloadCheck = downloadCheck;
    this.downloadIcon = downloadIcon;
    this.downloadPopup = downloadPopup;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressSatAsAlarm = downloadProgressSatAsAlarm;
    this.downloadProgressSatAsContact = downloadProgressSatAsContact;
    this.downloadProgressSatAsNotif = downloadProgressSatAsNotif;
    this.downloadProgressSatAsRt = downloadProgressSatAsRt;
    this.downloadTv = downloadTv;
    this.downloadWrap = downloadWrap;
    this.imageView3 = imageView3;
    this.notificationCheck = notificationCheck;
    this.notificationIcon = notificationIcon;
    this.popupText = popupText;
    this.ringtoneCheck = ringtoneCheck;
    this.ringtoneIcon = ringtoneIcon;
    this.setAsAlarmTv = setAsAlarmTv;
    this.setAsAlarmWrap = setAsAlarmWrap;
    this.setAsContactTv = setAsContactTv;
    this.setAsContactWrap = setAsContactWrap;
    this.setAsNotificationSoundTv = setAsNotificationSoundTv;
    this.setAsRingtoneTv = setAsRingtoneTv;
    this.setAsRingtoneWrap = setAsRingtoneWrap;
    this.setAsSmsNotifWrap = setAsSmsNotifWrap;
  }

  /**
   * Same as the two-argument form with DataBindingUtil's default component.
   */
  public static ViewExternalSingleRingtoneSetAsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExternalSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExternalSingleRingtoneSetAsOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view under this layout id; the inflate paths use the same
    // constant, and the two must stay equal.
    return (ViewExternalSingleRingtoneSetAsOptionsBinding)bind(component, view, 2131558785);
  }

  @Deprecated
  @NonNull
  public static ViewExternalSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step, returning it cast to this type.
    return (ViewExternalSingleRingtoneSetAsOptionsBinding)inflateInternal(inflater, 2131558785, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExternalSingleRingtoneSetAsOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExternalSingleRingtoneSetAsOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false attach, the view is returned unattached and gets no container
    // layout params.
    return (ViewExternalSingleRingtoneSetAsOptionsBinding)inflateInternal(inflater, 2131558785, null, false, component);
  }
}
