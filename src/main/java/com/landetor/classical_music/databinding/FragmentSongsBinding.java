/*
 * Holds typed references to the views of the fragment_songs layout: header views, an unlock
 * button, the root ConstraintLayout and the nested songs-list binding. It also carries two
 * bindable values, an image URL and a SongsViewModel. Instances come from the static inflate or
 * bind factories, which pass through ViewDataBinding with R.layout.fragment_songs. The concrete
 * subclass implements the two setters and decides what a new value does to the views. The getters
 * only return whatever the last setter stored, which is null until a setter runs.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;

import com.landetor.classical_music.ui.viewmodel.SongsViewModel;

public abstract class FragmentSongsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adLabelForUnlockBtn;

  @NonNull
  public final TextView headerCategoryName;

  /**
   * Typed as a binding rather than a View, so the list's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ViewSongsListBinding includeSongsList;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final Button mlUnlockButton;

  @NonNull
  public final ConstraintLayout motionLayout;

  /**
   * Protected so the subclass setter can assign it, and getImageUrl reads the same field back.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected SongsViewModel mViewModel;

  /**
   * Arguments are stored in parameter order, and same-typed pairs sit next to each other (two
   * TextViews, then two ConstraintLayouts). Swapping either pair still compiles but wires the
   * wrong view to the field.
   */
  public FragmentSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLabelForUnlockBtn, TextView headerCategoryName,
      ViewSongsListBinding includeSongsList, ConstraintLayout mlHeader, Button mlUnlockButton,
      ConstraintLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabelForUnlockBtn = adLabelForUnlockBtn;
    this.headerCategoryName = headerCategoryName;
    this.includeSongsList = includeSongsList;
    this.mlHeader = mlHeader;
    this.mlUnlockButton = mlUnlockButton;
    this.motionLayout = motionLayout;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setViewModel(@Nullable SongsViewModel viewModel);

  @Nullable
  public SongsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongsBinding>inflateInternal(inflater, R.layout.fragment_songs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and no
    // parent layout params; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSongsBinding>inflateInternal(inflater, R.layout.fragment_songs, null, false, component);
  }

  public static FragmentSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_songs layout.
    return (FragmentSongsBinding)bind(component, view, R.layout.fragment_songs);
  }
}
