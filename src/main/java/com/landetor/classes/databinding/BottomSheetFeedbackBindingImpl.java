/*
 * Implements the feedback bottom-sheet binding: mapBindings fills an 18-slot array from the
 * inflated hierarchy, and the parent constructor receives the slots as typed fields. A single
 * dirty bit drives the only binding work, setting the text of feedbackBtn from a string resource.
 * The constructor ends with invalidateAll, which sets that bit and requests a rebind, so the text
 * is applied on the first executeBindings. Nothing is observed, so onFieldChange never marks
 * anything dirty.
 */
package com.landetor.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetFeedbackBindingImpl extends BottomSheetFeedbackBinding {

  /**
   * Null because this layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids to slots 2 through 17; slots 0 and 1, the root and feedbackBtn, are found by their
    // binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362414, 2);
    sViewsWithIds.put(2131361964, 3);
    sViewsWithIds.put(2131363349, 4);
    sViewsWithIds.put(2131362410, 5);
    sViewsWithIds.put(2131362856, 6);
    sViewsWithIds.put(2131363302, 7);
    sViewsWithIds.put(2131363300, 8);
    sViewsWithIds.put(2131363286, 9);
    sViewsWithIds.put(2131363288, 10);
    sViewsWithIds.put(2131363287, 11);
    sViewsWithIds.put(2131363296, 12);
    sViewsWithIds.put(2131363285, 13);
    sViewsWithIds.put(2131363292, 14);
    sViewsWithIds.put(2131362541, 15);
    sViewsWithIds.put(2131362348, 16);
    sViewsWithIds.put(2131362156, 17);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public BottomSheetFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the slot count; it must exceed the highest index, 17, read in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private BottomSheetFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields because nothing observable is declared; for example slot 3 becomes backBtn,
    // slot 1 feedbackBtn and slot 4 title.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.landetor.common.ui.custom.views.FeedbackTagButton) bindings[13]
        , (com.landetor.common.ui.custom.views.FeedbackTagButton) bindings[9]
        , (com.landetor.common.ui.custom.views.FeedbackTagButton) bindings[11]
        , (com.landetor.common.ui.custom.views.FeedbackTagButton) bindings[10]
        , (com.landetor.common.ui.custom.views.FeedbackTagButton) bindings[14]
        , (com.landetor.common.ui.custom.views.FeedbackTagButton) bindings[12]
        , (com.landetor.common.ui.custom.views.FeedbackTagButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags of feedbackBtn and the root after they have been captured.
    this.feedbackBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, then applies changes outside it, so an
    // invalidation arriving meanwhile sets the bit again and is handled by a later pass instead of
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so the text is applied on the first pass and after
    // each full invalidation, not on every rebind.
    if ((dirtyFlags & 0x1L) != 0) {
      this.feedbackBtn.setText(2132018174);
    }
  }
}
