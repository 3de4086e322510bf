/*
 * Links the card in the horizontal_row_view_all_item_wp layout to a row type and a view model, so
 * that a tap calls the view model with the row type. The constructor maps a six-slot array that
 * includes the arrow, passes five views up, clears the card and root tags and creates one click
 * callback. invalidateAll sets bit 0x4, the only bit executeBindings acts on, which attaches that
 * callback to the card. The setters raise bits 0x1 and 0x2 and request rebinds. Those passes
 * change no view, because the click handler reads the fields when a tap happens.
 */
package com.landetor.common.databinding;

import com.landetor.common.generated.callback.OnClickListener;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class HorizontalRowViewAllItemWpBindingImpl extends HorizontalRowViewAllItemWpBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from this table. Slot 0 (root) and slot 1 (card) do not, and only
        // those two views have their tags cleared below.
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
    private final View.OnClickListener mCallback2;

    public HorizontalRowViewAllItemWpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the highest index listed is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HorizontalRowViewAllItemWpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: arrow from 5, card from 1, inner wrapper
        // from 3, label from 4, switch from 2.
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
        // Called after both tags are cleared. The click callback is built next with source id 1,
        // and invalidateAll runs last.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so pending setter bits are discarded: flags of 0x7 become
                // 0x4. On construction this replaces the field's all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including setter bits that the next pass
            // clears without changing a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 12 and 14 are accepted; others return false. A wrongly typed value throws at
        // the cast.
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
            // This bit is cleared by executeBindings without effect; the value reaches the view
            // model only on a tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A null value is stored as given, and the click handler then skips the call.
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
            // Snapshotting and zeroing under the lock means any bit set after this point starts
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x1, 0x2 or 0x3 skip this, so the listener is attached again only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read once, so the null test and the call use the same view model.
        com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE rowType = mRowType;
        com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The row type may be null and is passed anyway; a null view model alone stops the call.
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
