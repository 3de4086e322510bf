/*
 * Connects the horizontal_row_view_all_item_lw layout to a row type and a view model. Construction
 * collects six views by tag and id, stores five in the base class and the root here, and then
 * requests a full rebind. The two setters record a value, set a dirty bit, notify property
 * observers and schedule a rebind. Rebinding sets the click listener on cardView only when bit 0x4
 * is present. Each click reads mRowType and mViewModel afresh and passes the row type to
 * ViewAllItemClicked.
 */
package com.landetor.common.databinding;

import com.landetor.common.generated.callback.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

public class HorizontalRowViewAllItemLwBindingImpl extends HorizontalRowViewAllItemLwBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Registers slots 2 to 5 by view id. The root at slot 0 and the card view at slot 1 are
        // located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_all_visibility_switch, 2);
        sViewsWithIds.put(R.id.inner_wrapper, 3);
        sViewsWithIds.put(R.id.view_all_label, 4);
        sViewsWithIds.put(R.id.arrow_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public HorizontalRowViewAllItemLwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the array length, one more than arrow_right's index of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HorizontalRowViewAllItemLwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero observable fields are registered, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Drops the tag that identified the card view during mapping.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets this binding be looked up again from the root view later.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Turns the all-ones starting flags into 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so pending row type or view model bits are lost;
                // executeBindings never uses them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 goes to setRowType and 14 to setViewModel. Any other id yields false; a mismatched
        // value type throws in the cast.
        if (12 == variableId) {
            setRowType((com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE) variable);
        }
        else if (14 == variableId) {
            setViewModel((HorizontalCategoriesRowViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowType(@Nullable com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE RowType) {
        // Assigned outside the synchronized block; only the flag update is locked.
        this.mRowType = RowType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12, then asks for a rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel) {
        // A null value is accepted and leads clicks to be ignored.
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
            // Copying and clearing under one lock keeps bits from a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setter bits 0x1 and 0x2 alone cause no view change, because the click handler reads the
        // current fields when it runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowType
        com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE rowType = mRowType;
        // viewModel
        HorizontalCategoriesRowViewModelInterface viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Nothing happens when no view model is set; the row type may be null and is still passed
        // on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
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
