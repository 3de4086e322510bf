/*
 * Exposes the views of the sound_list_item_bs row layout and two bindable variables: the SoundItem
 * the row shows and the EvvaTorInterfaces.SoundListItem that receives its click. Static inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and delegate to
 * overloads that inflate or bind R.layout.sound_list_item_bs through ViewDataBinding. Both setters
 * are abstract; the subclass stores the values, marks them dirty and rebinds, while the getters
 * return the last value set or null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem;

public abstract class SoundListItemBsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ringtoneImage;

  @NonNull
  public final ConstraintLayout ringtoneItemWrapper;

  @NonNull
  public final TextView songCompositor;

  @NonNull
  public final TextView songName;

  /**
   * Read by the subclass both when rebinding the row's texts and image and when the arrow is
   * clicked; null until setSound is called.
   */
  @Bindable
  protected SoundItem mSound;

  /**
   * Receives the row's click; the subclass reads it at click time and calls it only when both it
   * and mSound are non-null.
   */
  @Bindable
  protected EvvaTorInterfaces.SoundListItem mSoundListItem;

  /**
   * Each field is assigned once from the view the subclass cast out of its bindings array;
   * _localFieldCount passes unchanged to ViewDataBinding.
   */
  public SoundListItemBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, CardView cardView, Guideline guideline3, ImageView ringtoneImage,
      ConstraintLayout ringtoneItemWrapper, TextView songCompositor, TextView songName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.guideline3 = guideline3;
    this.ringtoneImage = ringtoneImage;
    this.ringtoneItemWrapper = ringtoneItemWrapper;
    this.songCompositor = songCompositor;
    this.songName = songName;
  }

  @NonNull
  public static SoundListItemBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundListItemBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout under root, attaching it only when attachToRoot is
    // true, and returns its binding cast to this type.
    return ViewDataBinding.<SoundListItemBsBinding>inflateInternal(inflater, R.layout.sound_list_item_bs, root, attachToRoot, component);
  }

  @NonNull
  public static SoundListItemBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundListItemBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place getRoot() into a container itself.
    return ViewDataBinding.<SoundListItemBsBinding>inflateInternal(inflater, R.layout.sound_list_item_bs, null, false, component);
  }

  public static SoundListItemBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoundListItemBsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a sound_list_item_bs layout; the result is cast to this type.
    return (SoundListItemBsBinding)bind(component, view, R.layout.sound_list_item_bs);
  }

  @Nullable
  public SoundItem getSound() {
    return mSound;
  }

  @Nullable
  public EvvaTorInterfaces.SoundListItem getSoundListItem() {
    return mSoundListItem;
  }

  /**
   * The subclass stores the item and requests a rebind, so the row updates on the next binding
   * pass rather than inside this call.
   */
  public abstract void setSound(@Nullable SoundItem sound);

  public abstract void setSoundListItem(@Nullable EvvaTorInterfaces.SoundListItem soundListItem);
}
