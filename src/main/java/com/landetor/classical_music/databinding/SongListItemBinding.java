/*
 * Declares the six views and two bindable values of a song list row: the SongItem whose data fills
 * the row, and the listener that receives taps on it. Each inflate and bind overload reaches
 * ViewDataBinding with one layout id, and the shorter overloads fill in the default component from
 * DataBindingUtil. The setters are abstract so that the subclass can flag and schedule a rebind as
 * well as store the value.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem;

import com.landetor.classical_music.interfaces.MelleRaInterfaces;

public abstract class SongListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ringtoneImage;

  @NonNull
  public final ConstraintLayout ringtoneItemWrapper;

  @NonNull
  public final TextView songCompositor;

  @NonNull
  public final TextView songName;

  /**
   * The subclass reads this both when filling the row and when a tap fires, so a tap passes on the
   * latest song.
   */
  @Bindable
  protected SongItem mSong;

  /**
   * The subclass calls songClicked on this with the current song when the arrow is tapped.
   */
  @Bindable
  protected MelleRaInterfaces.SongListItem mSongListItem;

  /**
   * The subclass passes views in this order from its bindings array, together with a local field
   * count of 0.
   */
  public SongListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, CardView cardView, ImageView ringtoneImage,
      ConstraintLayout ringtoneItemWrapper, TextView songCompositor, TextView songName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.ringtoneImage = ringtoneImage;
    this.ringtoneItemWrapper = ringtoneItemWrapper;
    this.songCompositor = songCompositor;
    this.songName = songName;
  }

  public abstract void setSong(@Nullable SongItem song);

  @Nullable
  public SongItem getSong() {
    return mSong;
  }

  public abstract void setSongListItem(@Nullable MelleRaInterfaces.SongListItem songListItem);

  @Nullable
  public MelleRaInterfaces.SongListItem getSongListItem() {
    return mSongListItem;
  }

  @NonNull
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload with the same layout id. Only the
    // parent and the attach flag differ.
    return ViewDataBinding.<SongListItemBinding>inflateInternal(inflater, -2063400942, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SongListItemBinding>inflateInternal(inflater, -2063400942, null, false, component);
  }

  public static SongListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to have been inflated from this row layout.
    return (SongListItemBinding)bind(component, view, -2063400942);
  }
}
