/*
 * Declares the typed view holder for the bottom_sheet_more_options layout: one public final field
 * for each view it exposes, plus two bindable variables, the song and its favorite state. The
 * constructor only stores the view references it is handed, so an implementing subclass must find
 * the views and pass them in. The abstract setters leave rebinding to that subclass. The static
 * inflate and bind factories build an instance from the layout resource or from an existing view,
 * and the shorter overloads fill in the default binding component.
 */
package com.landetor.classical_music.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem;

public abstract class BottomSheetMoreOptionsBinding extends ViewDataBinding {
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

  /**
   * The four progress bars sit beside the four set-as rows, but the implementing class's
   * executeBindings never writes to them, so their state is left to the code holding the binding.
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
  public final ImageView favoritesIcon;

  @NonNull
  public final ImageView favoritesIconFull;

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
   * Boxed, so it stays null until setIsFavorite runs; getIsFavorite hands it back with no default,
   * while the implementation treats null as false when it binds.
   */
  @Bindable
  protected Boolean mIsFavorite;

  /**
   * Null until setSong is called; the getter returns it unchanged, and the implementation clears
   * the title, subtitle and image when it is null.
   */
  @Bindable
  protected SongItem mSong;

  /**
   * _localFieldCount is the number of observables the subclass tracks. Views are matched by
   * position, so swapping two arguments of the same type would still compile and silently bind the
   * wrong view.
   */
  public BottomSheetMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmCheck, ImageView alarmIcon, ImageView contactCheck, ImageView contactIcon,
      ImageView creditsIcon, TextView creditsTv, ConstraintLayout creditsWrap,
      ConstraintLayout divider, ProgressBar downloadProgressSatAsAlarm,
      ProgressBar downloadProgressSatAsContact, ProgressBar downloadProgressSatAsNotif,
      ProgressBar downloadProgressSatAsRt, ImageView favoritesIcon, ImageView favoritesIconFull,
      TextView favoritesRemoveTv, TextView favoritesTv, ConstraintLayout favoritesWrap,
      ConstraintLayout headerWrap, ImageView notificationCheck, ImageView notificationIcon,
      ConstraintLayout optionsWrap, ImageView ringtoneCheck, ImageView ringtoneIcon,
      TextView setAsAlarmTv, ConstraintLayout setAsAlarmWrap, TextView setAsContactTv,
      ConstraintLayout setAsContactWrap, TextView setAsNotificationSoundTv,
      TextView setAsRingtoneTv, ConstraintLayout setAsRingtoneWrap,
      ConstraintLayout setAsSmsNotifWrap, ImageView songImage, CardView songImageCv,
      TextView songSubtitle, TextView songTitle) {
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

  @Nullable
  public SongItem getSong() {
    return mSong;
  }

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  /**
   * Implementations decide how a new value reaches the views; getIsFavorite only reads back the
   * field they store into.
   */
  public abstract void setIsFavorite(@Nullable Boolean IsFavorite);

  /**
   * As with setIsFavorite, the subclass stores into mSong and schedules the view update.
   */
  public abstract void setSong(@Nullable SongItem Song);

  /**
   * All four inflate overloads end in inflateInternal with the same layout resource; they differ
   * only in root, attachToRoot and component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static BottomSheetMoreOptionsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMoreOptionsBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.bottom_sheet_more_options, root, attachToRoot, component);
  }

  /**
   * With a null root and attachToRoot false, the inflated view gets no parent layout params and is
   * not added to any container.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static BottomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMoreOptionsBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.bottom_sheet_more_options, null, false, component);
  }

  /**
   * Non-deprecated entry point: it supplies DataBindingUtil's default component and delegates to
   * the deprecated two-argument overload.
   */
  @NonNull
  public static BottomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but it passes root and attachToRoot through, so the parent's layout params
   * apply and the view can be attached at once.
   */
  @NonNull
  public static BottomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists instead of inflating a new one; the view should come from
   * bottom_sheet_more_options, because that layout id selects the binding that is built.
   */
  public static BottomSheetMoreOptionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields this binding type.
    return (BottomSheetMoreOptionsBinding)bind(component, view, com.landetor.classical_music.R.layout.bottom_sheet_more_options);
  }
}
