/*
 * Binds one nullable String, the label value, to a TextView inside a ConstraintLayout root, and
 * uses a bit mask of dirty flags to decide when the text is written. setLabelValue stores the
 * value, ORs in bit 0x1 and requests a rebind. invalidateAll replaces the mask with 0x2.
 * executeBindings takes and clears the mask under the object lock, then sets the text if either
 * bit was set. onFieldChange reports no change, since no observable fields are registered.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchLabelListItemLwBindingImpl extends SearchLabelListItemLwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // update flag
    private long mDirtyFlags = -1L;
    public SearchLabelListItemLwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the ConstraintLayout and
        // slot 1 the TextView. Both static tables are null because the layout has no included
        // layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchLabelListItemLwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These tags were used to locate the views while mapping; setRootTag then links the root
        // view to this binding.
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        setRootTag(root);
        // The mask starts at 0x2, so the first executeBindings writes the label even if
        // setLabelValue was never called, in which case the text is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is absorbed, but 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        if (BR.label_value == variableId) {
            // A non-String value throws ClassCastException here; an unknown id returns false and
            // leaves the state unchanged.
            setLabelValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelValue(@Nullable java.lang.String LabelValue) {
        this.mLabelValue = LabelValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label_value);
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
            // Reading and clearing the mask together under the lock means a setter that runs
            // during this pass marks a new bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelValue = mLabelValue;
        // 0x3 covers both bits. For example, after invalidateAll the mask is 0x2 and 0x2 & 0x3 =
        // 0x2, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, labelValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): labelValue
        flag 1 (0x2L): null
    flag mapping end*/
}
