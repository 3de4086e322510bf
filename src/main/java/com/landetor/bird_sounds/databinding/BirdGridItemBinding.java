/*
 * Declares the typed binding for R.layout.bird_grid_item: four view references, two bindable
 * variables, and static factories that inflate or bind that layout. The subclass supplies the
 * setters; the getters here return whatever those setters last stored.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces;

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

import com.landetor.bird_sounds.R;
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem;

public abstract class BirdGridItemBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never change, so they stay tied to
   * the inflated tree for the binding's lifetime.
   */
  @NonNull
  public final ImageView birdImg1;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final TextView soundName;

  @NonNull
  public final ImageView textBackground1;

  /**
   * Both variables are protected so the subclass setter can store them; each stays null until its
   * setter is called.
   */
  @Bindable
  protected SoundItem mSoundItem;

  @Bindable
  protected EvvaTorInterfaces.SoundListItem mSoundListItem;

  public BirdGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView birdImg1, ConstraintLayout contentWrapper, TextView soundName,
      ImageView textBackground1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birdImg1 = birdImg1;
    this.contentWrapper = contentWrapper;
    this.soundName = soundName;
    this.textBackground1 = textBackground1;
  }

  public abstract void setSoundItem(@Nullable SoundItem soundItem);

  @Nullable
  public SoundItem getSoundItem() {
    return mSoundItem;
  }

  public abstract void setSoundListItem(@Nullable EvvaTorInterfaces.SoundListItem soundListItem);

  @Nullable
  public EvvaTorInterfaces.SoundListItem getSoundListItem() {
    return mSoundListItem;
  }

  /**
   * Convenience overloads pass DataBindingUtil's default component. Every inflate overload ends in
   * inflateInternal with R.layout.bird_grid_item, and the root-less ones pass null and false, so
   * the view is not attached anywhere.
   */
  @NonNull
  public static BirdGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirdGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BirdGridItemBinding>inflateInternal(inflater, R.layout.bird_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static BirdGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirdGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BirdGridItemBinding>inflateInternal(inflater, R.layout.bird_grid_item, null, false, component);
  }

  public static BirdGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirdGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view goes through the data-binding mapper for R.layout.bird_grid_item.
    // The cast assumes the mapper returns a BirdGridItemBinding for that layout.
    return (BirdGridItemBinding)bind(component, view, R.layout.bird_grid_item);
  }
}
