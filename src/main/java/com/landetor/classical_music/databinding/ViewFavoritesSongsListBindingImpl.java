/*
 * Binds the favorites song list layout. It maps the root and the RecyclerView, records pending
 * work in mDirtyFlags, and sets the root's visibility from the bound FavoritesViewState.
 * setViewState and invalidateAll mark bits and request a rebind. executeBindings snapshots and
 * clears them, then passes true to setVisible only for FavoritesViewState.Listed. Paired with the
 * empty-state binding, an Empty state gives only that root true and a Listed state gives only this
 * root true; a null state gives both false.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;


public class ViewFavoritesSongsListBindingImpl extends ViewFavoritesSongsListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // songs_list goes to slot 1 and the root to slot 0, so mapBindings allocates 2 slots.
    sViewsWithIds.put(R.id.songs_list, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewFavoritesSongsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewFavoritesSongsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout sets no texts, so bit 0x2 here and bit 0x1 from setViewState both only
        // refresh visibility through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 15 is rejected with false and the state is left as is.
    if (15 == variableId) {
      setViewState((FavoritesViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable FavoritesViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reset under the lock so a state set during this pass requests another rebind instead of
      // being dropped.
      mDirtyFlags = 0;
    }
    FavoritesViewState viewState = mViewState;
    boolean viewStateIsEmptyViewState2 = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewState != null) {
          // Only an FavoritesViewState.Listed yields true. A null state or any other subtype passes false.
          viewStateIsEmptyViewState2 = viewState instanceof FavoritesViewState.Listed;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsEmptyViewState2);
    }
  }
}
