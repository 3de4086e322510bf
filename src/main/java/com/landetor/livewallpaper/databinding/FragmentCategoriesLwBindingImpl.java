/*
 * Concrete categories screen binding: it resolves the root ConstraintLayout, the included list and
 * the extra view from the inflated hierarchy, then tracks a single dirty bit that only
 * invalidateAll sets. It observes no fields and pushes no values into views, so executeBindings
 * just clears pending state.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.viewmodel.CategoryViewModel;

public class FragmentCategoriesLwBindingImpl extends FragmentCategoriesLwBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Slot 1 holds the included list's root view and slot 2 the plain view; slot 0 is the root
        // itself.
        sViewsWithIds.put(R.id.include_list, 1);
        sViewsWithIds.put(R.id.view, 2);
    }

    public FragmentCategoriesLwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCategoriesLwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Flag 0 means no observed fields; the include slot is wrapped with its own binding
        // through ViewCategoriesListLwBinding.bind, or left null when that view is missing.
        super(bindingComponent, root, 0, bindings[1] != null ? ViewCategoriesListLwBinding.bind((View) bindings[1]) : null, (View) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only dirty bit this binding uses; it keeps hasPendingBindings true
            // until the next executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference for getViewModel; no dirty bit or rebind follows because no view
     * here reads it.
     */
    public void setViewModel(@Nullable CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void executeBindings() {
        // Clearing the flags is all a pass does, which lets hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
