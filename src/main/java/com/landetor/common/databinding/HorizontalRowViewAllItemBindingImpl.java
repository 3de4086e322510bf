/*
 * Binds a view-all card to a click handler and a row type. The card is the only view that receives
 * a binding, and only its click listener is set, so the row type and view model are read at click
 * time rather than drawn. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings clears those bits under a lock. A tap goes through one listener to
 * _internalCallbackOnClick, which passes the row type to the view model.
 */
package com.landetor.common.databinding;

import com.landetor.common.generated.callback.OnClickListener;

import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

import android.view.View;
import com.landetor.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class HorizontalRowViewAllItemBindingImpl extends HorizontalRowViewAllItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four views to array slots 2 to 5 by id; they carry no binding, so they are located
        // by id instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewAllVisibilitySwitch, 2);
        sViewsWithIds.put(R.id.innerWrapper, 3);
        sViewsWithIds.put(R.id.viewAllLabel, 4);
        sViewsWithIds.put(R.id.arrowRight, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public HorizontalRowViewAllItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 card, 2 visibility switch, 3 inner wrapper, 4 label, 5 arrow,
        // matching the id map and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HorizontalRowViewAllItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor (arrow, card, wrapper, label, switch),
        // not the slot order, so the casts read 5, 1, 3, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Only the card and root have tags cleared; the views found by id are left untouched.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is returned on click but never checked, since there is one callback.
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one executeBindings tests, and it attaches the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is rowType and 14 is viewModel, the same ids sent to notifyPropertyChanged; other ids
        // return false.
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
        // The new row type changes no view; it is only read when the card is tapped.
        this.mRowType = RowType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel) {
        // Bit 0x2 alone triggers a pass that changes nothing, because the pass tests only 0x4.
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock so a concurrent setter's bit
            // is not lost.
            mDirtyFlags = 0;
        }
        // Example: after setRowType, the bits are 0x1 and 0x1 & 0x4 = 0, so nothing is touched;
        // only invalidateAll leads here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        HorizontalCategoriesRowViewModelInterface viewModel = mViewModel;
        // rowType
        com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE rowType = mRowType;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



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
