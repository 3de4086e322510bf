/*
 * Concrete binding for the one-time timer layout. mapBindings fills a nine-slot array from the
 * tree, with slot 0 as the root and slots 1 to 8 from sViewsWithIds, and the private constructor
 * casts each slot into the parent's fields. The root is itself a declared field (offerWrapper), so
 * no separate root field is kept. With no variables, one dirty bit, guarded by synchronized(this),
 * is the only bind state.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;

public class ViewOneTimeTimerBindingImpl extends ViewOneTimeTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wrapper, 1);
        sViewsWithIds.put(R.id.elements_wrapper, 2);
        sViewsWithIds.put(R.id.basic_element, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.special_offer_timer, 5);
        sViewsWithIds.put(R.id.special_offer_discount, 6);
        sViewsWithIds.put(R.id.fire_ic, 7);
        sViewsWithIds.put(R.id.discount_percentage, 8);
    }

    public ViewOneTimeTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewOneTimeTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: title is registered at slot 4, so bindings[4] is cast to TextView and passed as
        // the title parameter. bindings[0] is the root and becomes offerWrapper.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root's tag is cleared through offerWrapper, since that field is the root, before
        // setRootTag records this binding on root.
        this.offerWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones initial value until invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist (local field count 0), so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
