/*
 * Finds the layout's views, passes them to the parent's fields and tracks pending work with one
 * dirty bit. The constructor maps views into a seven-slot array, then calls invalidateAll, which
 * sets bit 0x1 and requests a rebind. executeBindings reads and clears the flags under the
 * object's lock and, when 0x1 was set, sets okBtn's text from a fixed resource. No variable is
 * stored and no field is observed, so setVariable and onFieldChange do no work.
 */
package com.landetor.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;

public class BottomSheetFeedbackConfirmBindingImpl extends BottomSheetFeedbackConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 are not listed, so mapBindings fills them from the root and from okBtn's tag
   * rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerWrap, 2);
    sViewsWithIds.put(R.id.emoticon, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.rateMessage, 5);
    sViewsWithIds.put(R.id.ctaWrap, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetFeedbackConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: indices 0 through 6, one more than the largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BottomSheetFeedbackConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags mapBindings used to find these two views are cleared now that the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.okBtn.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1 and asks for a rebind, so the first
    // executeBindings run sets okBtn's text.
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
    // Reports every variableId as set, but stores nothing, because this binding has no variable to
    // hold.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the parent was given zero local fields, so no observed field can change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means an invalidateAll from another thread between
      // the two cannot be lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x1 leads to work, and invalidateAll sets it, so okBtn's text is applied again
    // after every full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
        this.okBtn.setText(2132017419);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
