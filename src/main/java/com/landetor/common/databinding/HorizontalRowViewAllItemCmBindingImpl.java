/*
 * Binds one view-all row layout to a row type and a view model. The constructor maps the layout's
 * views into an array, hands four of them to the base class and keeps the root, then marks the
 * binding for a full rebind. setRowType and setViewModel each store a value, set a dirty bit,
 * notify observers and schedule a rebind. executeBindings only attaches the click listener to
 * cardView. At click time the current row type and view model are read, and the row type is
 * forwarded to the view model's ViewAllItemClicked.
 */
package com.landetor.common.databinding;

import com.landetor.common.generated.callback.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

public class HorizontalRowViewAllItemCmBindingImpl extends HorizontalRowViewAllItemCmBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
        // card view, are not listed here, so mapBindings finds them by their view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_all_visibility_switch, 2);
        sViewsWithIds.put(R.id.inner_wrapper, 3);
        sViewsWithIds.put(R.id.view_all_label, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public HorizontalRowViewAllItemCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 for the root, 1 for the card view, and 2 to 4 from sViewsWithIds. The
        // count must exceed the highest index, 4, or mapBindings has no place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HorizontalRowViewAllItemCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Removes the tag that mapBindings used to locate the card view, so the tag does not stay
        // on the view after mapping.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only bit 0x4, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending rowType or viewModel bits;
                // executeBindings never reads those bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setRowType alone this returns true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to the row type and 14 to the view model. Any other id returns false,
        // meaning the variable does not belong to this layout; a value of the wrong type throws
        // ClassCastException in the cast.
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
        // The field is written outside the lock; only the flag update is synchronized.
        this.mRowType = RowType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 12 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel) {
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
            // Snapshotting and zeroing under the lock means a setter that runs meanwhile sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit does any work. Row type and view model are read when the
        // click happens, so changing them needs no view update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback24);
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

        // A click with no view model set does nothing; a null row type is still passed through.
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
