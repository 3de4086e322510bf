/*
 * Keeps a search list item's label text in step with mLabelValue using a two-bit dirty mask.
 * setLabelValue stores the string, marks bit 0x1 and requests a rebind. invalidateAll, which the
 * constructor calls, sets 0x2. executeBindings clears the mask under the lock and writes the label
 * into categoryName when either bit is set.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CallscreenSearchLabelListItemBindingImpl extends CallscreenSearchLabelListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no includes and no id table, mapBindings locates both views without id lookups.
    sViewsWithIds = null;
  }

  // bit 0 (0x1L): labelValue changed, bit 1 (0x2L): full rebind
  private long mDirtyFlags = -1L;

  public CallscreenSearchLabelListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the bindings array size: slot 0 holds the wrapper and slot 1 the label text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CallscreenSearchLabelListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.categoryName.setTag(null);
    this.itemWrapper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with 0x2, which the 0x3 test in executeBindings accepts.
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
    // Only BR.label_value is handled; other ids return false, and a non-String for this id fails
    // the cast.
    if (BR.label_value == variableId) {
        setLabelValue((java.lang.String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabelValue(@Nullable String LabelValue) {
    this.mLabelValue = LabelValue;
    synchronized(this) {
        // ORed in, so a pending 0x2 survives.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label_value);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    switch (localFieldId) {
      default:
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String labelValue = mLabelValue;

    // Either bit triggers the update; with a null label, the text view is given null.
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, labelValue);
    }
  }
}
