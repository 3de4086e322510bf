/*
 * Links a card layout to a row type and a view model, so that tapping the card reports the row
 * type to the view model. The constructor finds the views through a six-slot array and creates one
 * click callback. The first executeBindings then attaches that callback to the card. The setters
 * only store a value and raise a dirty bit. The click handler reads both fields when the tap
 * happens, so a new value applies to the next tap without attaching the listener again.
 * mDirtyFlags is read and written only while holding this instance's lock.
 */
package com.landetor.common.databinding;

import com.landetor.common.generated.callback.OnClickListener;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class HorizontalRowViewAllItemRtBindingImpl extends HorizontalRowViewAllItemRtBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the array that mapBindings fills. The root (slot 0) and
        // the card (slot 1) are not in this table; the constructor clears the tags on exactly
        // those two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.common.R.id.view_all_visibility_switch, 2);
        sViewsWithIds.put(com.landetor.common.R.id.inner_wrapper, 3);
        sViewsWithIds.put(com.landetor.common.R.id.view_all_label, 4);
        sViewsWithIds.put(com.landetor.common.R.id.arrow_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;

    public HorizontalRowViewAllItemRtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the highest slot used, 5, plus one, so every index the private
        // constructor casts exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HorizontalRowViewAllItemRtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after the tags are cleared. The click callback is
        // created next with source id 1, and invalidateAll runs last so the first pass finds the
        // callback ready.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending setter bits are dropped: flags of 0x5 after
                // setRowType become 0x4. This also replaces the field's all-ones start value.
                mDirtyFlags = 0x4L;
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
        // Ids 12 and 14 go to the two setters, and any other id returns false. A value of the
        // wrong type fails at the cast.
        if (12 == variableId) {
            setRowType((com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowType(@Nullable com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE RowType) {
        this.mRowType = RowType;
        synchronized(this) {
            // executeBindings clears this bit without touching any view, because the row type is
            // read only when the card is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during the view work
            // raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 from invalidateAll attaches the listener; a pass started only by a setter
        // (flags 0x1 or 0x2) changes no view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback25);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE rowType = mRowType;
        com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null row type is still passed on; only a null view model skips the call.
        if (viewModelJavaLangObjectNull) {

            viewModel.ViewAllItemClicked(rowType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
