/*
 * Binds the favorites empty-state layout. It finds the layout's views, tracks pending work in the
 * mDirtyFlags bit set, and applies FavoritesViewState on each rebind. setViewState and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears those bits
 * under the object lock and updates only the views they cover. setVisible on the root gets true
 * only when the state is a FavoritesViewState.Empty.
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


public class ViewFavoriteListEmptyCmBindingImpl extends ViewFavoriteListEmptyCmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The constructor reads imageView2 from slot 4 and the other views from slots 0 to 3, which is
    // why mapBindings allocates 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView2, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewFavoriteListEmptyCmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewFavoriteListEmptyCmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.browseBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 (full rebind) rather than ORing it in, since that bit alone makes
        // executeBindings refresh texts and, through the 0x3 mask, visibility.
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
    // Accepts only variable id 15, the same id setViewState notifies; any other id returns false
    // and changes nothing.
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
      // ORing keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 = 0x3, so the next pass still sets
      // the static texts.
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
      // Copying and zeroing inside the lock means a setViewState racing with this pass sets a
      // fresh bit, which a later rebind handles instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavoritesViewState viewState = mViewState;
    boolean viewStateIsEmptyViewState = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewState != null) {
          viewStateIsEmptyViewState = viewState instanceof FavoritesViewState.Empty;
        }
    }
      // static texts are only set on a full rebind
      if ((dirtyFlags & 0x2L) != 0) {
          this.browseBtn.setText(R.string.go_to_playlist_from_empty_mini_player);
          this.textView6.setText(R.string.add_your_favorite_songs_to_a_playlist_or_listen_them_independently);
          this.textView7.setText(R.string.you);
      }
      if ((dirtyFlags & 0x3L) != 0) {
          com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsEmptyViewState);
      }
  }
}
