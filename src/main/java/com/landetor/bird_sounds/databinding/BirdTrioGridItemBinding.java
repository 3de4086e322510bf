/*
 * Declares the typed binding for R.layout.bird_trio_grid_item: three nested BirdGridItemBinding
 * cells in one ConstraintLayout row, plus bindable BirdTrio and SoundListItem variables whose
 * setters the subclass supplies. Static inflate and bind overloads create the binding or attach it
 * to that layout.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces;

import com.landetor.bird_sounds.ui.adapter.BirdTrio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;

public abstract class BirdTrioGridItemBinding extends ViewDataBinding {
  /**
   * Each cell is a full BirdGridItemBinding, so it carries its own soundItem and soundListItem
   * variables and its own click handling.
   */
  @NonNull
  public final BirdGridItemBinding item1;

  @NonNull
  public final BirdGridItemBinding item2;

  @NonNull
  public final BirdGridItemBinding item3;

  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * Null until setBirdTrio is called on the subclass; getBirdTrio simply returns the stored
   * reference.
   */
  @Bindable
  protected BirdTrio mBirdTrio;

  @Bindable
  protected EvvaTorInterfaces.SoundListItem mSoundListItem;

  /**
   * The included cell bindings are passed in already built and are kept as final fields.
   */
  public BirdTrioGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BirdGridItemBinding item1, BirdGridItemBinding item2, BirdGridItemBinding item3,
      ConstraintLayout itemWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.itemWrapper = itemWrapper;
  }

  public abstract void setBirdTrio(@Nullable BirdTrio birdTrio);

  @Nullable
  public BirdTrio getBirdTrio() {
    return mBirdTrio;
  }

  public abstract void setSoundListItem(@Nullable EvvaTorInterfaces.SoundListItem soundListItem);

  @Nullable
  public EvvaTorInterfaces.SoundListItem getSoundListItem() {
    return mSoundListItem;
  }

  @NonNull
  public static BirdTrioGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the four-argument overload performs the
    // inflation with R.layout.bird_trio_grid_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirdTrioGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BirdTrioGridItemBinding>inflateInternal(inflater, R.layout.bird_trio_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static BirdTrioGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirdTrioGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<BirdTrioGridItemBinding>inflateInternal(inflater, R.layout.bird_trio_grid_item, null, false, component);
  }

  public static BirdTrioGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirdTrioGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the mapper returns a
    // BirdTrioGridItemBinding for R.layout.bird_trio_grid_item.
    return (BirdTrioGridItemBinding)bind(component, view, R.layout.bird_trio_grid_item);
  }
}
