/*
 * Finds the views of the fourteen-view layout, passes them to the parent constructor and tracks
 * whether a rebind is pending. No variable is stored and no field is observed, so setVariable,
 * onFieldChange and executeBindings change no view; executeBindings only clears the flags. The
 * flags start at all ones, the constructor lowers them to 0x1 through invalidateAll, and the first
 * rebind brings them to zero.
 */
package com.landetor.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;

public class BottomSheetRateAppBindingImpl extends BottomSheetRateAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerWrap, 1);
    sViewsWithIds.put(R.id.emoticon1, 2);
    sViewsWithIds.put(R.id.emoticon2, 3);
    sViewsWithIds.put(R.id.emoticon3, 4);
    sViewsWithIds.put(R.id.emoticon4, 5);
    sViewsWithIds.put(R.id.emoticon5, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.rateMessage, 8);
    sViewsWithIds.put(R.id.rateStarsWrap, 9);
    sViewsWithIds.put(R.id.customRateStarRow, 10);
    sViewsWithIds.put(R.id.ctaWrap, 11);
    sViewsWithIds.put(R.id.rateBtn, 12);
    sViewsWithIds.put(R.id.inactiveRateBtn, 13);
    sViewsWithIds.put(R.id.feedbackBtn, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetRateAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: indices 0 through 14, one more than the largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private BottomSheetRateAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match sViewsWithIds; for example, bindings[11] is R.id.ctaWrap and
    // becomes the parent's ctaWrap. A wrong index throws ClassCastException, or places the wrong
    // view when the types agree.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.landetor.common.ui.custom.views.rate.CustomRateStarRow) bindings[10]
        , (com.landetor.common.ui.custom.views.CustomEmoticonImageView) bindings[2]
        , (com.landetor.common.ui.custom.views.CustomEmoticonImageView) bindings[3]
        , (com.landetor.common.ui.custom.views.CustomEmoticonImageView) bindings[4]
        , (com.landetor.common.ui.custom.views.CustomEmoticonImageView) bindings[5]
        , (com.landetor.common.ui.custom.views.CustomEmoticonImageView) bindings[6]
        , (android.widget.Button) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared here; the named views were found by id through sViewsWithIds.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any variableId without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags under the lock without testing any bit, because this method updates no
    // view; hasPendingBindings turns false after each run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
