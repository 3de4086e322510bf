/*
 * Finds the views of the list_inapp_offer_item layout and hands them to the superclass, with no
 * variables or listeners to bind. mapBindings fills six slots: the root wrapper is slot 0 and the
 * other five views come from the id table. invalidateAll sets the single dirty bit 0x1, and
 * executeBindings only clears it. A pending pass therefore does no view work.
 */
package com.landetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListInappOfferItemBindingImpl extends ListInappOfferItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are found by view id; slot 0, the root, is not in the table and has its tag
        // cleared in the constructor.
        sViewsWithIds.put(com.landetor.common.R.id.content_wrap, 1);
        sViewsWithIds.put(com.landetor.common.R.id.imageView4, 2);
        sViewsWithIds.put(com.landetor.common.R.id.inapp_offer_title, 3);
        sViewsWithIds.put(com.landetor.common.R.id.inapp_offer_subtitle, 4);
        sViewsWithIds.put(com.landetor.common.R.id.go_vip_btn, 5);
    }

    public ListInappOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListInappOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: card from 1, button from 5, image from 2,
        // subtitle from 4, title from 3, root wrapper from 0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.landetor.common.ui.custom.views.GoProemiumListButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mainViewWrap.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings stays true until the
        // first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, because nothing in the layout depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
