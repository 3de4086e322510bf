/*
 * Fills in the abstract units fragment binding by pulling the root and four id-bearing views out
 * of the inflated tree in one pass, and tracks pending work in a lock-guarded dirty-flag word. The
 * public constructor maps the views, wraps the included list in a ViewUnitsListUcBinding, retags
 * the root and marks everything invalid so that a rebind is requested. Setting the view model only
 * stores the reference. executeBindings writes nothing to the views; it just clears the flags so
 * that hasPendingBindings turns false.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.unitconverter.ui.interfaces.InterfacesUC.UnitsListItemUC;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UnitsFragmentUcBindingImpl extends UnitsFragmentUcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the array from mapBindings: includeList 1, view 2,
        // ml_header 3, headerCategoryName 4, with slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.unitconverter.R.id.includeList, 1);
        sViewsWithIds.put(com.landetor.unitconverter.R.id.view, 2);
        sViewsWithIds.put(com.landetor.unitconverter.R.id.ml_header, 3);
        sViewsWithIds.put(com.landetor.unitconverter.R.id.headerCategoryName, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UnitsFragmentUcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UnitsFragmentUcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false; if the include slot is null, includeList is set to null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , bindings[1] != null ? ViewUnitsListUcBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on the root, so the
        // binding can later be fetched from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it schedules executeBindings through
        // requestRebind.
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
        // Only the viewModel id is accepted; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        boolean variableSet = true;
        // binding variable id of viewModel
        if (14 == variableId) {
            setViewModel((UnitsListItemUC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnitsListItemUC ViewModel) {
        // No dirty flag is set and no rebind is requested, so a new model does not change
        // hasPendingBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
