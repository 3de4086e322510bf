/*
 * Declares the handles and variables for the sounds screen layout, with inflate and bind entry
 * points that resolve R.layout.fragment_songs_bs. Overloads without a component pass the library's
 * default component to the deprecated ones. The image URL and view model setters are abstract, and
 * the getters return whatever the subclass stored.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.ui.viewmodel.SoundsViewModelBS;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;

public abstract class FragmentSongsBsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerCategoryName;

  /**
   * Nested binding for the included list layout; the subclass builds it with
   * ViewSoundsListBsBinding.bind and passes null when that view is absent.
   */
  @NonNull
  public final ViewSoundsListBsBinding includeSongsList;

  @NonNull
  public final ConstraintLayout mlHeader;

  /**
   * Holds the root view of the layout, since the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  /**
   * Only stored and read back; no binding step in the subclass reads it.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected SoundsViewModelBS mViewModel;

  public FragmentSongsBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerCategoryName, ViewSoundsListBsBinding includeSongsList,
      ConstraintLayout mlHeader, ConstraintLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCategoryName = headerCategoryName;
    this.includeSongsList = includeSongsList;
    this.mlHeader = mlHeader;
    this.motionLayout = motionLayout;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setViewModel(@Nullable SoundsViewModelBS viewModel);

  @Nullable
  public SoundsViewModelBS getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSongsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSongsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false produces a tree the caller must add to a container itself.
    return ViewDataBinding.<FragmentSongsBsBinding>inflateInternal(inflater, R.layout.fragment_songs_bs, null, false, component);
  }

  @NonNull
  public static FragmentSongsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSongsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongsBsBinding>inflateInternal(inflater, R.layout.fragment_songs_bs, parent, attachToParent, component);
  }

  public static FragmentSongsBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongsBsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout rather than inflating a new one.
    return (FragmentSongsBsBinding)bind(component, view, R.layout.fragment_songs_bs);
  }
}
