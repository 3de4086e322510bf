/*
 * Concrete binding for view_offer_row_for_compose, built once per inflated row. mapBindings fills
 * a 23-slot array by walking the tree, placing views by the static id table and the root by its
 * layout tag in slot 0. The private constructor passes fixed slots to
 * ViewOfferRowForComposeBinding's fields. The layout has no variables or observed fields, so
 * invalidating, checking and executing bindings only touch the dirty flag.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewOfferRowForComposeBindingImpl extends ViewOfferRowForComposeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the same 22 view ids as ViewOfferRowBindingImpl's table, but six of them map to
     * different slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot from 1 to 22 appears once; slot 0 is never assigned here because the root
        // fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363449, 1);
        sViewsWithIds.put(2131363063, 2);
        sViewsWithIds.put(2131363062, 3);
        sViewsWithIds.put(2131363061, 4);
        sViewsWithIds.put(2131362260, 5);
        sViewsWithIds.put(2131361806, 6);
        sViewsWithIds.put(2131362972, 7);
        sViewsWithIds.put(2131361984, 8);
        sViewsWithIds.put(2131363349, 9);
        sViewsWithIds.put(2131363231, 10);
        sViewsWithIds.put(2131362353, 11);
        sViewsWithIds.put(2131362201, 12);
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

    public ViewOfferRowForComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewOfferRowForComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must mirror this file's table: slot 8 becomes basicElement, slot 7
        // oneTimeOldPrice and slot 0 offerWrapper. Reusing the index list from
        // ViewOfferRowBindingImpl would mismatch six fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the layout tag used to recognise the root during mapping.
        this.offerWrapper.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Called after all fields are assigned, since it requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts as all ones; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag.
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
        // Nothing is observed, in line with the 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply to the views; clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
