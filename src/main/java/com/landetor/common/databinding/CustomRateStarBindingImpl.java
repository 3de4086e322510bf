/*
 * Concrete binding for the star layout that maps its seven views into an array, hands them to the
 * parent constructor and tracks a single dirty flag with no expressions to evaluate. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports it, and executeBindings only
 * clears it.
 */
package com.landetor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomRateStarBindingImpl extends CustomRateStarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is a slot in the bindings array. For example, the
        // third entry maps to slot 3, which the constructor casts to ImageView and passes as
        // selectedStar. Slot 0 has no entry; mapBindings fills it from the tagged view, which
        // becomes rootWrapperForStar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363255, 1);
        sViewsWithIds.put(2131362276, 2);
        sViewsWithIds.put(2131363177, 3);
        sViewsWithIds.put(2131361922, 4);
        sViewsWithIds.put(2131361921, 5);
        sViewsWithIds.put(2131361920, 6);
    }

    public CustomRateStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover index 0 plus the six entries above, which are numbered 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomRateStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tag mapBindings used to locate this view, before setRootTag attaches the
        // binding to root.
        this.rootWrapperForStar.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
