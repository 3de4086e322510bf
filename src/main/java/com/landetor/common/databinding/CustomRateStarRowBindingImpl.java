/*
 * Concrete binding for the star-row layout that maps ten views into an array, passes them to the
 * parent constructor in field order and tracks one dirty flag with no expressions to evaluate.
 * invalidateAll sets the flag and requests a rebind. executeBindings only clears it, after which
 * hasPendingBindings returns false.
 */
package com.landetor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomRateStarRowBindingImpl extends CustomRateStarRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers. The entries mapping to slots 2 through 6
        // become customRateStar1 through customRateStar5, slot 9 becomes hintLabel and slot 8
        // becomes imageFiveStarArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362170, 1);
        sViewsWithIds.put(2131362164, 2);
        sViewsWithIds.put(2131362165, 3);
        sViewsWithIds.put(2131362166, 4);
        sViewsWithIds.put(2131362167, 5);
        sViewsWithIds.put(2131362168, 6);
        sViewsWithIds.put(2131362422, 7);
        sViewsWithIds.put(2131362501, 8);
        sViewsWithIds.put(2131362421, 9);
    }

    public CustomRateStarRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover index 0 plus the nine entries numbered 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomRateStarRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. So slot 1 goes to
        // customRowWrap, slot 7 to hintTextWrap, and slot 0, the view found by its tag, to
        // rootWrap.
        super(bindingComponent, root, 0
            , (com.landetor.common.ui.custom.views.rate.CustomRateStar) bindings[2]
            , (com.landetor.common.ui.custom.views.rate.CustomRateStar) bindings[3]
            , (com.landetor.common.ui.custom.views.rate.CustomRateStar) bindings[4]
            , (com.landetor.common.ui.custom.views.rate.CustomRateStar) bindings[5]
            , (com.landetor.common.ui.custom.views.rate.CustomRateStar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootWrap.setTag(null);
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
        // Always false: the local field count passed to the parent is 0, so no observable field is
        // registered to change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
