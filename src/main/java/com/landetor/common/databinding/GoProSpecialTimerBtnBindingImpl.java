/*
 * Connects go_pro_special_timer_btn to its base class by mapping the layout's tagged views into
 * the eight typed fields and clearing their tags. There are no variables or observed fields. As a
 * result, setVariable rejects every id, onFieldChange reports nothing, and executeBindings only
 * resets the single dirty flag that invalidateAll sets.
 */
package com.landetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the views by their tags; the layout binds no variables.
 */
public class GoProSpecialTimerBtnBindingImpl extends GoProSpecialTimerBtnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoProSpecialTimerBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root ConstraintLayout, and indices 1 to 8 are the views in
        // the order the base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoProSpecialTimerBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the order: bindings[1] becomes expiredTimerTxt and bindings[8] becomes
        // standardOfferIconView, matching the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each mapped view's tag is cleared once read, so no binding marker stays on the views.
        this.expiredTimerTxt.setTag(null);
        this.footerStandard.setTag(null);
        this.headerPart.setTag(null);
        this.percentigeOffLabel.setTag(null);
        this.specialOfferIconInnerText.setTag(null);
        this.specialOfferIconView.setTag(null);
        this.standardOfferIconInnerText.setTag(null);
        this.standardOfferIconView.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the lone flag 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The true assigned just above is always replaced, so the method returns false for any id.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent invalidateAll from being
            // lost, and no view is updated.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
