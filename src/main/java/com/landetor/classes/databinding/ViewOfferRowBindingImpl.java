/*
 * Concrete binding for view_offer_row: it finds the row's views once, in the constructor, and
 * hands them to ViewOfferRowBinding. mapBindings walks the inflated tree and fills a 23-slot
 * array, using the static id table to place each view and the root's layout tag for slot 0. The
 * private constructor then reads fixed slots into the base fields. With no variables or observable
 * fields, the binding cycle only raises and clears a dirty flag and never writes to a view.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewOfferRowBindingImpl extends ViewOfferRowBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; each of indexes 1
        // to 22 is used once, leaving slot 0 to the root.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ViewOfferRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the 22 table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewOfferRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index here must agree with the table above: slot 11 becomes basicElement and slot
        // 0 becomes offerWrapper. Changing a table value without its index here gives a field the
        // wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Drops the layout tag that marked the root during mapping, now that every view has its
        // slot.
        this.offerWrapper.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Comes last so the first rebind request runs with every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; the field starts as all ones before
                // this first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the constructor calls
            // invalidateAll.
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
        // Matches the 0 local fields given to the base constructor: nothing observable is
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, as there are no variables to copy into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
