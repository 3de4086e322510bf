/*
 * Implements the var_2 binding with dirty bits. Each setter stores its variable, sets a bit under
 * the object lock and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views those bits affect. Availability sets the button's enabled state and text,
 * while a view-state change or a full invalidation calls setVisible with false on the root layout.
 * No observable fields are tracked, so changes arrive only through the setters or setVariable.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.viewstate.WatchVideoBtnViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.ui.bindings.ViewBindingsKt;

public class ViewWatchRewardedVideoVar2BindingImpl extends ViewWatchRewardedVideoVar2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Neither an include table nor an id-only view table is given to mapBindings.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewWatchRewardedVideoVar2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array from the root: index 0 is the ConstraintLayout root and
    // index 1 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewWatchRewardedVideoVar2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used during mapping are cleared; setRootTag then ties the root to this binding.
    this.mboundView0.setTag(null);
    this.watchRvButtonV2.setTag(null);
    setRootTag(root);
    // Sets only the invalidate-all bit 0x4, which passes both the 0x5 and 0x6 masks, so the first
    // executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops earlier bits, which is harmless because 0x4 already
        // reaches every branch of executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a view is stale, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 15 = viewState, 13 = videoAvailable
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, so a caller can tell that the variable
    // was not taken.
    boolean variableSet = true;
    if (15 == variableId) {
      setViewState((WatchVideoBtnViewState) variable);
    }
    else if (13 == variableId) {
      setVideoAvailable((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewState(@Nullable WatchVideoBtnViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made in between is not lost.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setVideoAvailable(@Nullable java.lang.Boolean VideoAvailable) {
    this.mVideoAvailable = VideoAvailable;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field callbacks never mark anything dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and zeroing in one locked step means a setter called during this pass sets a
      // fresh bit and triggers another rebind.
      mDirtyFlags = 0;
    }
    WatchVideoBtnViewState viewState = mViewState;
    java.lang.Boolean videoAvailable = mVideoAvailable;
    boolean androidXDatabindingViewDataBindingSafeUnboxVideoAvailable = false;
    int videoAvailableWatchRvButtonV2AndroidStringButtonWatchVideoWatchRvButtonV2AndroidStringButtonNotAvailableVideoWatchRvButtonV2AndroidStringButtonWatchVideoWatchRvButtonV2AndroidStringButtonNotAvailable = 0;

    // Example: after setVideoAvailable(true) only 0x2 is set; 0x2 & 0x6 is nonzero, so the button
    // is updated, while 0x2 & 0x5 is zero, so the root visibility call is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        // read safe_unbox(videoAvailable)
        androidXDatabindingViewDataBindingSafeUnboxVideoAvailable = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
        if((dirtyFlags & 0x6L) != 0) {
            // A null videoAvailable unboxes to false, giving a disabled button with the
            // not-available text.
            if(androidXDatabindingViewDataBindingSafeUnboxVideoAvailable) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // button text resource for the available / not available state
        videoAvailableWatchRvButtonV2AndroidStringButtonWatchVideoWatchRvButtonV2AndroidStringButtonNotAvailableVideoWatchRvButtonV2AndroidStringButtonWatchVideoWatchRvButtonV2AndroidStringButtonNotAvailable = ((androidXDatabindingViewDataBindingSafeUnboxVideoAvailable) ? (2132018201) : (2132018202));
    }
    // Fires on a view-state change or a full invalidation; the view state's value is not read
    // here.
    if ((dirtyFlags & 0x5L) != 0) {

        ViewBindingsKt.setVisible(this.mboundView0, false);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Uses values computed under the same 0x6 mask above, so they are always fresh when
        // applied.
        this.watchRvButtonV2.setEnabled(androidXDatabindingViewDataBindingSafeUnboxVideoAvailable);
        this.watchRvButtonV2.setText(videoAvailableWatchRvButtonV2AndroidStringButtonWatchVideoWatchRvButtonV2AndroidStringButtonNotAvailableVideoWatchRvButtonV2AndroidStringButtonWatchVideoWatchRvButtonV2AndroidStringButtonNotAvailable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewState
      flag 1 (0x2L): videoAvailable
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): video not available
      flag 4 (0x10L): video available
    flag mapping end*/
}
