/*
 * Concrete label row binding: setLabelValue stores the string, marks bit 0x1 dirty and requests a
 * rebind, and executeBindings later copies the string into the category text view. Bit 0x2 stands
 * for a full rebind. invalidateAll sets it from the constructor, so the first pass writes the
 * label even if it was never set. The dirty flags are read and written only under the instance
 * lock.
 */
package com.landetor.stickers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchLabelListItemStBindingImpl extends SearchLabelListItemStBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchLabelListItemStBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the wrapper at index 0 and the text at index 1. Both are found by tag, which
        // is why there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchLabelListItemStBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Any other id returns false, and nothing is stored.
        if (8847361 == variableId) {
            setLabelValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelValue(@Nullable String LabelValue) {
        this.mLabelValue = LabelValue;
        // The bit is set before the rebind request, so the scheduled pass is sure to see it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8847361);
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
            mDirtyFlags = 0;
        }
        String labelValue = mLabelValue;
        // The 0x3 mask covers both reasons to write. For example, flags of 0x1 after
        // setLabelValue("cats"), or 0x2 after invalidateAll, each give a nonzero result, so the
        // text is updated. A null label is passed to the adapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, labelValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelValue
        flag 1 (0x2L): null
    flag mapping end*/
}
