/*
 * Implements the var_3 binding with the same dirty-bit scheme as var_2. Each setter marks a bit
 * and requests a rebind, and executeBindings snapshots and clears the bits before updating only
 * the affected views. Availability controls the ad label's visibility and the button's enabled
 * state and text. The view state controls the root layout's visibility, which is true only for a
 * WatchVideoBtnViewState.Variant3 instance.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.viewstate.WatchVideoBtnViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.ui.bindings.ViewBindingsKt;

public class ViewWatchRewardedVideoVar3BindingImpl extends ViewWatchRewardedVideoVar3Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewWatchRewardedVideoVar3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 is the root layout, 1 the button and 2 the ad label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewWatchRewardedVideoVar3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    // Clears the tags used during mapping; setRootTag then links the root to this binding.
    this.adLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.watchRvButtonV3.setTag(null);
    setRootTag(root);
    // Sets only bit 0x4, which passes both masks, so the first pass writes the label, the button
    // and the root visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones start value, means views still need writing.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 15 = viewState, 13 = videoAvailable
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so a caller can tell this layout lacks the variable.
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
        // Flags change under the lock that executeBindings also holds while snapshotting them, so
        // no bit is lost.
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
    // No observable fields are watched, so no field change marks bits.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setter called during this pass sets a new bit and requests another rebind instead of
      // being cleared here.
      mDirtyFlags = 0;
    }
    WatchVideoBtnViewState viewState = mViewState;
    java.lang.Boolean videoAvailable = mVideoAvailable;
    int videoAdLabelViewVISIBLEViewGONE = 0;
    boolean viewStateIsNoOpEvent = false;
    boolean androidXDatabindingViewDataBindingSafeUnboxVideoAvailable = false;
    int videoAvailableWatchRvButtonV3AndroidStringButtonWatchVideoWatchRvButtonV3AndroidStringButtonNotAvailableVideoWatchRvButtonV3AndroidStringButtonWatchVideoWatchRvButtonV3AndroidStringButtonNotAvailable = 0;

    // Example: setViewState alone sets 0x1; 0x1 & 0x5 is nonzero, so the type check and the root
    // visibility update run, while 0x1 & 0x6 is zero, so the label and button are untouched.
    if ((dirtyFlags & 0x5L) != 0) {

                // A null view state, or any instance other than Variant3, leaves the flag false,
                // so the root is hidden.
                if (viewState != null) {
                    // read viewState is NoOpEvent
                    viewStateIsNoOpEvent = viewState instanceof WatchVideoBtnViewState.Variant3;
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // read safe_unbox(videoAvailable)
        androidXDatabindingViewDataBindingSafeUnboxVideoAvailable = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
        if((dirtyFlags & 0x6L) != 0) {
            // A null videoAvailable counts as false: the label becomes GONE and frees its layout
            // space, and the button is disabled with the not-available text.
            if(androidXDatabindingViewDataBindingSafeUnboxVideoAvailable) {
                    dirtyFlags |= 0x50L;
            }
            else {
                    dirtyFlags |= 0x28L;
            }
        }
        // button text resource for the available / not available state
        videoAvailableWatchRvButtonV3AndroidStringButtonWatchVideoWatchRvButtonV3AndroidStringButtonNotAvailableVideoWatchRvButtonV3AndroidStringButtonWatchVideoWatchRvButtonV3AndroidStringButtonNotAvailable = ((androidXDatabindingViewDataBindingSafeUnboxVideoAvailable) ? (2132018201) : (2132018202));
        // ad label is shown only while a video is available
        videoAdLabelViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxVideoAvailable) ? (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE) : (androidx.constraintlayout.widget.ConstraintLayout.GONE));
    }
    // Label and button share the 0x6 mask with the computation above, so they never receive the
    // default zero values.
    if ((dirtyFlags & 0x6L) != 0) {

        this.adLabel.setVisibility(videoAdLabelViewVISIBLEViewGONE);
        this.watchRvButtonV3.setEnabled(androidXDatabindingViewDataBindingSafeUnboxVideoAvailable);
        this.watchRvButtonV3.setText(videoAvailableWatchRvButtonV3AndroidStringButtonWatchVideoWatchRvButtonV3AndroidStringButtonNotAvailableVideoWatchRvButtonV3AndroidStringButtonWatchVideoWatchRvButtonV3AndroidStringButtonNotAvailable);
    }
    // Root visibility depends only on the view state, so it is guarded by 0x5 and not by
    // availability.
    if ((dirtyFlags & 0x5L) != 0) {

        ViewBindingsKt.setVisible(this.mboundView0, viewStateIsNoOpEvent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewState
      flag 1 (0x2L): videoAvailable
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L), flag 5 (0x20L): video not available
      flag 4 (0x10L), flag 6 (0x40L): video available
    flag mapping end*/
}
