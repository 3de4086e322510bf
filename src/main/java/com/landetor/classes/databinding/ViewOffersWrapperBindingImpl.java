/*
 * Concrete binding for the offers layout, with no variables or expressions. The public constructor
 * lets mapBindings walk the inflated tree into a twelve-slot array: slot 0 holds the root
 * ConstraintLayout and slots 1 to 11 hold the views listed in sViewsWithIds. The private
 * constructor then casts each slot into the parent's fields. Rebinding is tracked by one dirty
 * bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under synchronized(this).
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;

public class ViewOffersWrapperBindingImpl extends ViewOffersWrapperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timer_cv, 1);
        sViewsWithIds.put(R.id.offers, 2);
        sViewsWithIds.put(R.id.weekly_offer, 3);
        sViewsWithIds.put(R.id.weekly_offer_one_time, 4);
        sViewsWithIds.put(R.id.monthly_offer, 5);
        sViewsWithIds.put(R.id.monthly_offer_one_time, 6);
        sViewsWithIds.put(R.id.yearly_offer, 7);
        sViewsWithIds.put(R.id.yearly_offer_one_time, 8);
        sViewsWithIds.put(R.id.durable_offer, 9);
        sViewsWithIds.put(R.id.durable_offer_one_time, 10);
        sViewsWithIds.put(R.id.cancel_anytime_label, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOffersWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the root in slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewOffersWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: durable_offer was put at slot 9, so mapBindings leaves that view in
        // bindings[9], which is cast to GoProOfferRaw and passed as durableOffer. A local field
        // count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[9]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[10]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[5]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.landetor.classes.ui.customview.GoProOneTimeOfferTimer) bindings[1]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[3]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[4]
            , (com.landetor.classes.ui.customview.GoProOfferRaw) bindings[7]
            , (com.landetor.classes.ui.customview.GoProOfferRawOneTime) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on root
        // so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also counts as pending until invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass: with no expressions no view is updated,
            // and hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
