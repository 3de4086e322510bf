/*
 * Binds the view_offer_row_origin row without applying any values. Every view is located by id
 * into a fourteen-slot array and passed to the parent constructor, and executeBindings only resets
 * the dirty flags. invalidateAll, hasPendingBindings and executeBindings coordinate through
 * mDirtyFlags under the instance lock. After a pass, hasPendingBindings therefore reports false
 * until the next invalidateAll.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;

public class ViewOfferRowOriginBindingImpl extends ViewOfferRowOriginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 come from view ids; slot 0 is the root, offerWrapper, which needs no
        // entry.
        sViewsWithIds.put(R.id.wrapper, 1);
        sViewsWithIds.put(R.id.radio_button_inactive, 2);
        sViewsWithIds.put(R.id.radio_button_active, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.calculated_monthly_price, 6);
        sViewsWithIds.put(R.id.salePercentage, 7);
        sViewsWithIds.put(R.id.special_offer_discount, 8);
        sViewsWithIds.put(R.id.fire_ic, 9);
        sViewsWithIds.put(R.id.discount_percentage, 10);
        sViewsWithIds.put(R.id.special_offer_old_price, 11);
        sViewsWithIds.put(R.id.special_offer_timer, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public ViewOfferRowOriginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is the highest index, 13, plus one, so every slot read by the private
        // constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewOfferRowOriginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must agree with sViewsWithIds. For example, title is put at 4 and read
        // from bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Only the root has its tag cleared, since every other view here is found by id through
        // sViewsWithIds.
        this.offerWrapper.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and asks for a rebind, replacing the all-ones initial value.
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
            // Returns true only between an invalidateAll and the next executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
