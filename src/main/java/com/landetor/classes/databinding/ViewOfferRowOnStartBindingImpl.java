/*
 * Finds the 23 views of one inflated layout that has no variables or binding expressions, and
 * keeps a single dirty bit. The static table assigns view ids to array slots, the public
 * constructor has mapBindings fill the array from the root's view tree, and the private
 * constructor passes each slot, cast to its view type, to the superclass. mDirtyFlags is the only
 * state: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.landetor.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOfferRowOnStartBindingImpl extends ViewOfferRowOnStartBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
     * to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363449, 1);
        sViewsWithIds.put(2131363063, 2);
        sViewsWithIds.put(2131363062, 3);
        sViewsWithIds.put(2131363061, 4);
        sViewsWithIds.put(2131362260, 5);
        sViewsWithIds.put(2131361806, 6);
        sViewsWithIds.put(2131363231, 7);
        sViewsWithIds.put(2131362353, 8);
        sViewsWithIds.put(2131362201, 9);
        sViewsWithIds.put(2131362972, 10);
        sViewsWithIds.put(2131361984, 11);
        sViewsWithIds.put(2131363349, 12);
        sViewsWithIds.put(2131363040, 13);
        sViewsWithIds.put(2131361987, 14);
        sViewsWithIds.put(2131363229, 15);
        sViewsWithIds.put(2131363234, 16);
        sViewsWithIds.put(2131363235, 17);
        sViewsWithIds.put(2131363126, 18);
        sViewsWithIds.put(2131362034, 19);
        sViewsWithIds.put(2131363007, 20);
        sViewsWithIds.put(2131362200, 21);
        sViewsWithIds.put(2131362223, 22);
    }

    /**
     * The array size of 23 is the 22 mapped ids plus slot 0, which the root view fills; a slot
     * whose view is not found in the tree stays null.
     */
    public ViewOfferRowOnStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view type in the layout or a ClassCastException is thrown, and
     * the argument order must follow the superclass constructor's parameters.
     */
    private ViewOfferRowOnStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[1]
            );
        // Clears the tag mapBindings used to find the root, so that setRootTag can then store this
        // binding on the root for later lookups.
        this.offerWrapper.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with the single bit, so hasPendingBindings is
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a rebind, which ends in executeBindings.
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

    /**
     * Returns true for every id and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The local field count passed up is 0, so no field is observed and no change ever triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only clears the dirty bit, and the views keep
     * whatever was set on them directly.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
