/*
 * Declares the binding for a ringtone list row. It exposes the row's twelve views as public final
 * fields and holds two bindable variables: a RingtoneViewModel that receives clicks and the
 * RingtoneItem being shown. The setters are abstract, so a concrete subclass stores each value and
 * schedules a rebind, while the getters just return the stored field. Each static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.ringtone_list_item, and the
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import com.landetor.ringtones.R;

import callbacks.RingtoneViewModel;

public abstract class RingtoneListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ProgressBar progressBarListItem;

  @NonNull
  public final TextView ringtoneDuration;

  @NonNull
  public final ImageView ringtoneImage;

  @NonNull
  public final ImageView ringtoneImagePlayMask;

  @NonNull
  public final ConstraintLayout ringtoneItemWrapper;

  @NonNull
  public final TextView ringtoneName;

  @NonNull
  public final ImageView stopBtn;

  @NonNull
  public final ImageView updateFavorite;

  @Bindable
  protected RingtoneViewModel mRingtoneListItem;

  /**
   * May be null; the subclass then binds null name and duration text.
   */
  @Bindable
  protected RingtoneItem mRingtone;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. Every view is passed
   * in already resolved and cast, in this exact parameter order.
   */
  public RingtoneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, CardView cardView, TextView itemNumber, ImageView playBtn,
      ProgressBar progressBarListItem, TextView ringtoneDuration, ImageView ringtoneImage,
      ImageView ringtoneImagePlayMask, ConstraintLayout ringtoneItemWrapper, TextView ringtoneName,
      ImageView stopBtn, ImageView updateFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.itemNumber = itemNumber;
    this.playBtn = playBtn;
    this.progressBarListItem = progressBarListItem;
    this.ringtoneDuration = ringtoneDuration;
    this.ringtoneImage = ringtoneImage;
    this.ringtoneImagePlayMask = ringtoneImagePlayMask;
    this.ringtoneItemWrapper = ringtoneItemWrapper;
    this.ringtoneName = ringtoneName;
    this.stopBtn = stopBtn;
    this.updateFavorite = updateFavorite;
  }

  public abstract void setRingtoneListItem(@Nullable RingtoneViewModel ringtoneListItem);

  @Nullable
  public RingtoneViewModel getRingtoneListItem() {
    return mRingtoneListItem;
  }

  public abstract void setRingtone(@Nullable RingtoneItem ringtone);

  @Nullable
  public RingtoneItem getRingtone() {
    return mRingtone;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a ringtone_list_item layout for bind to produce this binding
   * type.
   */
  @NonNull
  public static RingtoneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given and may be null.
    return ViewDataBinding.<RingtoneListItemBinding>inflateInternal(inflater, R.layout.ringtone_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingtoneListItemBinding>inflateInternal(inflater, R.layout.ringtone_list_item, null, false, component);
  }

  @Deprecated
  public static RingtoneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id fixes which binding class bind creates.
    return (RingtoneListItemBinding)bind(component, view, R.layout.ringtone_list_item);
  }
}
