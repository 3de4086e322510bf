/*
 * Holds typed references to the views of the bottom_sheet_more_options_rt layout and the ringtone
 * item bound to it, and offers static factories that inflate or bind that layout. The inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete binding and hands
 * each view to the constructor. From then on callers reach views through the public final fields
 * instead of looking them up. The sheet has four set-as options (ringtone, contact, SMS
 * notification, alarm), each with a wrap layout, a progress bar, an icon and a check image.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import com.landetor.ringtones.R;

public abstract class BottomSheetMoreOptionsRtBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and declared non-null, so callers can use
   * the fields directly once a binding is built.
   */
  @NonNull
  public final ImageView alarmCheck;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView contactCheck;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ProgressBar downloadProgressSatAsAlarm;

  @NonNull
  public final ProgressBar downloadProgressSatAsContact;

  @NonNull
  public final ProgressBar downloadProgressSatAsNotif;

  @NonNull
  public final ProgressBar downloadProgressSatAsRt;

  @NonNull
  public final ImageView notificationCheck;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ConstraintLayout optionsWrap;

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
   * Starts null; getRingtone returns whatever was last stored here.
   */
  @Bindable
  protected RingtoneItem mRingtone;

  /**
   * Views arrive sorted by field name after the observable field count. A caller that passes two
   * views of the same type in swapped places still compiles but binds each to the wrong field.
   */
  public BottomSheetMoreOptionsRtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmCheck, ImageView alarmIcon, ImageView contactCheck, ImageView contactIcon,
      ProgressBar downloadProgressSatAsAlarm, ProgressBar downloadProgressSatAsContact,
      ProgressBar downloadProgressSatAsNotif, ProgressBar downloadProgressSatAsRt,
      ImageView notificationCheck, ImageView notificationIcon, ConstraintLayout optionsWrap,
      ImageView ringtoneCheck, ImageView ringtoneIcon, TextView setAsAlarmTv,
      ConstraintLayout setAsAlarmWrap, TextView setAsContactTv, ConstraintLayout setAsContactWrap,
      TextView setAsNotificationSoundTv, TextView setAsRingtoneTv, ConstraintLayout setAsRingtoneWrap,
      ConstraintLayout setAsSmsNotifWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCheck = alarmCheck;
    this.alarmIcon = alarmIcon;
    this.contactCheck = contactCheck;
    this.contactIcon = contactIcon;
    this.downloadProgressSatAsAlarm = downloadProgressSatAsAlarm;
    this.downloadProgressSatAsContact = downloadProgressSatAsContact;
    this.downloadProgressSatAsNotif = downloadProgressSatAsNotif;
    this.downloadProgressSatAsRt = downloadProgressSatAsRt;
    this.notificationCheck = notificationCheck;
    this.notificationIcon = notificationIcon;
    this.optionsWrap = optionsWrap;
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
   * Abstract, so the concrete subclass decides what storing the item does.
   */
  public abstract void setRingtone(@Nullable RingtoneItem ringtone);

  @Nullable
  public RingtoneItem getRingtone() {
    return mRingtone;
  }

  @NonNull
  public static BottomSheetMoreOptionsRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true the
    // inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMoreOptionsRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<BottomSheetMoreOptionsRtBinding>inflateInternal(inflater, R.layout.bottom_sheet_more_options_rt, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMoreOptionsRtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMoreOptionsRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<BottomSheetMoreOptionsRtBinding>inflateInternal(inflater, R.layout.bottom_sheet_more_options_rt, null, false, component);
  }

  public static BottomSheetMoreOptionsRtBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMoreOptionsRtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_more_options_rt.
    return (BottomSheetMoreOptionsRtBinding)bind(component, view, R.layout.bottom_sheet_more_options_rt);
  }
}
