/*
 * Connects the categories screen layout to code. The public constructor maps the view tree into a
 * three-slot array. The private constructor hands slot 1 (wrapped as the included list binding)
 * and slot 2 to the base class, then marks the binding dirty. No variables or observed fields
 * exist, so a rebind does nothing but clear the dirty flag.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCategoriesCallscreenBindingImpl extends FragmentCategoriesCallscreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: 1 for the included component and 2 for the swipe refresh
        // layout, while slot 0 holds the ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.fragmentComponent, 1);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.swipe_refresh_layout_callscreen, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCategoriesCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 1 yields a null included binding instead of a failed bind; zero local fields
        // are passed because nothing is observed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.landetor.animatedcallscreen.databinding.ViewCategoriesListCallscreenBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first rebind pass sees pending work.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
