/*
 * Concrete favorites-list binding whose one job is switching the root's visibility from viewState.
 * setViewState records the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings acts when either bit is set, after swapping the flags to zero under the lock and
 * before touching the view.
 */
package com.landetor.ringtones.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landetor.common.ui.viewstate.FavoritesViewState;

public class ViewFavoritesListBindingImpl extends ViewFavoritesListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flags: one bit per variable, then the full rebind bit
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewFavoritesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array: index 0 is the root layout and index 1 is the
    // RecyclerView passed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewFavoritesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.favoriteList.setTag(null);
    setRootTag(root);
    // Setting the flags to 0x2 forces one full pass, which hides the root while viewState is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 15, BR.viewState, is accepted. Other ids return false and leave the binding
    // untouched.
    if (15 == variableId) {
      setViewState((FavoritesViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable FavoritesViewState viewState) {
    this.mViewState = viewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners observing BR.viewState (id 15) are told of the change before the rebind is
    // scheduled.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavoritesViewState viewState = mViewState;
    // For example, a Listed state set through setViewState gives flags 0x1, the 0x3 mask passes,
    // and the root turns VISIBLE. Any state that is not Listed, or null, gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // FavoritesViewState.Listed is the state of a non-empty favorites list (StateMapper selector 0).
      this.mboundView0.setVisibility(viewState instanceof FavoritesViewState.Listed ? View.VISIBLE : View.GONE);
    }
  }
}
