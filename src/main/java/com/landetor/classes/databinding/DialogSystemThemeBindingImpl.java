/*
 * Wraps the inflated dialog views in a data binding whose refresh cycle does only bookkeeping. The
 * constructor maps seven views from the root, marks the binding dirty and asks for a rebind. The
 * later executeBindings call just resets the dirty flags. The view model can arrive through
 * setVariable or setViewModel, and both end in the same field.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.classes.ui.viewmodel.DialogSystemThemeViewModel;

/**
 * Binds the dialog layout to a DialogSystemThemeViewModel. The view model is stored, but no view reads it,
 * so executeBindings only clears the dirty state.
 */
public class DialogSystemThemeBindingImpl extends DialogSystemThemeBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings; slot 0 is not
        // listed here and receives the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363349, 1);
        sViewsWithIds.put(2131363060, 2);
        sViewsWithIds.put(2131362587, 3);
        sViewsWithIds.put(2131362173, 4);
        sViewsWithIds.put(2131363276, 5);
        sViewsWithIds.put(2131362039, 6);
    }
    /**
     * Any non-zero value means a rebind is pending; the constructor's invalidateAll replaces this
     * all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSystemThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSystemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a parameter of the base constructor, so the slot numbers
        // here and in sViewsWithIds must change together; the 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag on the root layout (slot 0, stored as rootWrap) before setRootTag
        // records this binding on the root view.
        this.rootWrap.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 14 is accepted; any other id leaves the view model untouched and returns false.
        if (14 == variableId) {
            setViewModel((DialogSystemThemeViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogSystemThemeViewModel viewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so this returns false in every case and
        // no field change ever triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; zeroing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
