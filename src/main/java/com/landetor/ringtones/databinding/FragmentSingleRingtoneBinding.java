/*
 * Declares the binding for the single-ringtone layout. It holds final references to the layout's
 * views and to the bindings of two included layouts. It also has three bindable variables
 * (favorite flag, ringtone item, view model), whose getters live here while a concrete subclass
 * supplies the setters. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_single_ringtone. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import com.landetor.ringtones.R;

import ringtones.viewmodel.RingtoneViewModel;

public abstract class FragmentSingleRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  /**
   * Included layouts are held as nested bindings, not plain views, so their own variables and
   * views are reachable through these fields.
   */
  @NonNull
  public final ViewSingleRingtonePlayerBinding includePlayer;

  @NonNull
  public final ViewSingleRingtoneSetAsOptionsBinding includeSetAsOptions;

  @NonNull
  public final ConstraintLayout popUpColliderForClick;

  @NonNull
  public final ImageView ringtoneHeaderImage;

  @NonNull
  public final ConstraintLayout ringtoneImageBackground;

  @NonNull
  public final ConstraintLayout ringtoneInfoWrap;

  @NonNull
  public final ConstraintLayout ringtonePlayWrap;

  @NonNull
  public final TextView ringtoneSingleDuration;

  @NonNull
  public final TextView ringtoneSingleName;

  @NonNull
  public final ConstraintLayout singleRtWrapper;

  @NonNull
  public final Button updateFavoriteEmpty;

  @NonNull
  public final Button updateFavoriteFull;

  /**
   * Boxed Boolean, so it stays null until a value is set; the getter returns it as stored.
   */
  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected RingtoneItem mRingtone;

  @Bindable
  protected RingtoneViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass to size its observer slots; each view argument is
   * stored as is in the matching final field.
   */
  public FragmentSingleRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ViewSingleRingtonePlayerBinding includePlayer,
      ViewSingleRingtoneSetAsOptionsBinding includeSetAsOptions,
      ConstraintLayout popUpColliderForClick, ImageView ringtoneHeaderImage,
      ConstraintLayout ringtoneImageBackground, ConstraintLayout ringtoneInfoWrap,
      ConstraintLayout ringtonePlayWrap, TextView ringtoneSingleDuration,
      TextView ringtoneSingleName, ConstraintLayout singleRtWrapper, Button updateFavoriteEmpty,
      Button updateFavoriteFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.includePlayer = includePlayer;
    this.includeSetAsOptions = includeSetAsOptions;
    this.popUpColliderForClick = popUpColliderForClick;
    this.ringtoneHeaderImage = ringtoneHeaderImage;
    this.ringtoneImageBackground = ringtoneImageBackground;
    this.ringtoneInfoWrap = ringtoneInfoWrap;
    this.ringtonePlayWrap = ringtonePlayWrap;
    this.ringtoneSingleDuration = ringtoneSingleDuration;
    this.ringtoneSingleName = ringtoneSingleName;
    this.singleRtWrapper = singleRtWrapper;
    this.updateFavoriteEmpty = updateFavoriteEmpty;
    this.updateFavoriteFull = updateFavoriteFull;
  }

  /**
   * The subclass stores the value in the protected field that the getter below reads.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setRingtone(@Nullable RingtoneItem ringtone);

  @Nullable
  public RingtoneItem getRingtone() {
    return mRingtone;
  }

  public abstract void setViewModel(@Nullable RingtoneViewModel viewModel);

  @Nullable
  public RingtoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library return the binding class matched to
    // fragment_single_ringtone.
    return ViewDataBinding.<FragmentSingleRingtoneBinding>inflateInternal(inflater, R.layout.fragment_single_ringtone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSingleRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleRingtoneBinding>inflateInternal(inflater, R.layout.fragment_single_ringtone, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_single_ringtone, since bind maps it against
   * that layout.
   */
  public static FragmentSingleRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleRingtoneBinding)bind(component, view, R.layout.fragment_single_ringtone);
  }
}
