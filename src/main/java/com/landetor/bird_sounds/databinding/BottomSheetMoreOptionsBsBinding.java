/*
 * Holds the views and two bindable variables, isFavorite and sound, of the more-options bottom
 * sheet, and supplies static inflate and bind factories. The constructor only stores the views it
 * is given, and BottomSheetMoreOptionsBsBindingImpl in this document passes them in from its
 * binding slots and implements both setters. In that subclass every TextView, favoritesIcon,
 * favoritesIconFull and songImage receive data. The wrap layouts, check images, progress bars and
 * the remaining icons are only held for direct access by callers.
 */
package com.landetor.bird_sounds.databinding;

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

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem;

public abstract class BottomSheetMoreOptionsBsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmCheck;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView contactCheck;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ImageView creditsIcon;

  @NonNull
  public final TextView creditsTv;

  @NonNull
  public final ConstraintLayout creditsWrap;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ProgressBar downloadProgressSatAsAlarm;

  @NonNull
  public final ProgressBar downloadProgressSatAsContact;

  @NonNull
  public final ProgressBar downloadProgressSatAsNotif;

  @NonNull
  public final ProgressBar downloadProgressSatAsRt;

  @NonNull
  public final ImageView favoritesIcon;

  /**
   * Made visible in place of favoritesIcon when isFavorite unboxes to true; the subclass always
   * gives these two opposite visibilities.
   */
  @NonNull
  public final ImageView favoritesIconFull;

  /**
   * Follows the visibility of favoritesIconFull, while favoritesTv follows favoritesIcon, so
   * exactly one of the add or remove labels is visible.
   */
  @NonNull
  public final TextView favoritesRemoveTv;

  @NonNull
  public final TextView favoritesTv;

  @NonNull
  public final ConstraintLayout favoritesWrap;

  @NonNull
  public final ConstraintLayout headerWrap;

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

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final CardView songImageCv;

  @NonNull
  public final TextView songSubtitle;

  @NonNull
  public final TextView songTitle;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which shows the add-favorite
   * state.
   */
  @Bindable
  protected Boolean mIsFavorite;

  /**
   * When this is null, the subclass passes null title, author and image url on to the views.
   */
  @Bindable
  protected SoundItem mSound;

  /**
   * Parameters follow the field order above, not the slot order, so the subclass takes each from a
   * different slot: for example alarmCheck comes from slot 33 and creditsTv from slot 12.
   */
  public BottomSheetMoreOptionsBsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alarmCheck, ImageView alarmIcon, ImageView contactCheck,
      ImageView contactIcon, ImageView creditsIcon, TextView creditsTv,
      ConstraintLayout creditsWrap, ConstraintLayout divider,
      ProgressBar downloadProgressSatAsAlarm, ProgressBar downloadProgressSatAsContact,
      ProgressBar downloadProgressSatAsNotif, ProgressBar downloadProgressSatAsRt,
      ImageView favoritesIcon, ImageView favoritesIconFull, TextView favoritesRemoveTv,
      TextView favoritesTv, ConstraintLayout favoritesWrap, ConstraintLayout headerWrap,
      ImageView notificationCheck, ImageView notificationIcon, ConstraintLayout optionsWrap,
      ImageView ringtoneCheck, ImageView ringtoneIcon, TextView setAsAlarmTv,
      ConstraintLayout setAsAlarmWrap, TextView setAsContactTv, ConstraintLayout setAsContactWrap,
      TextView setAsNotificationSoundTv, TextView setAsRingtoneTv,
      ConstraintLayout setAsRingtoneWrap, ConstraintLayout setAsSmsNotifWrap, ImageView songImage,
      CardView songImageCv, TextView songSubtitle, TextView songTitle) {
    // The local field count goes straight to the base class; the subclass passes 0, so this
    // binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCheck = alarmCheck;
    this.alarmIcon = alarmIcon;
    this.contactCheck = contactCheck;
    this.contactIcon = contactIcon;
    this.creditsIcon = creditsIcon;
    this.creditsTv = creditsTv;
    this.creditsWrap = creditsWrap;
    this.divider = divider;
    this.downloadProgressSatAsAlarm = downloadProgressSatAsAlarm;
    this.downloadProgressSatAsContact = downloadProgressSatAsContact;
    this.downloadProgressSatAsNotif = downloadProgressSatAsNotif;
    this.downloadProgressSatAsRt = downloadProgressSatAsRt;
    this.favoritesIcon = favoritesIcon;
    this.favoritesIconFull = favoritesIconFull;
    this.favoritesRemoveTv = favoritesRemoveTv;
    this.favoritesTv = favoritesTv;
    this.favoritesWrap = favoritesWrap;
    this.headerWrap = headerWrap;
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
    this.songImage = songImage;
    this.songImageCv = songImageCv;
    this.songSubtitle = songSubtitle;
    this.songTitle = songTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setSound(@Nullable SoundItem Sound);

  @Nullable
  public SoundItem getSound() {
    return mSound;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static BottomSheetMoreOptionsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMoreOptionsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory in this class uses this one layout id, so inflate and bind always yield a
    // binding for the same layout.
    return ViewDataBinding.inflateInternal(inflater, -2080178174, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMoreOptionsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMoreOptionsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, -2080178174, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one, using the default component, and
   * casts the result to this type.
   */
  public static BottomSheetMoreOptionsBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMoreOptionsBsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetMoreOptionsBsBinding)bind(component, view, -2080178174);
  }
}
