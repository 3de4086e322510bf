/*
 * Concrete binding for the categories layout. It maps a 3-slot view array and wraps the included
 * list at slot 1 in its own binding. It tracks only the 0x2 bit set by invalidateAll, and
 * executeBindings just clears the flags, so no view reads the view model.
 */
package com.landetor.ringtones.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ringtones.viewmodel.LandingViewModel;

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids go to slots 1 and 2; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(-2147286969, 1);
        sViewsWithIds.put(-2147286851, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When mapBindings found no view at slot 1, includeList is given null instead of a
        // ViewCategoriesListBinding.
        super(bindingComponent, root, 0, bindings[1] != null ? ViewCategoriesListBinding.bind((View) bindings[1]) : null, (android.view.View) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((LandingViewModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested here.
     */
    public void setViewModel(@Nullable LandingViewModel Landing) {
        this.mViewModel = Landing;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
