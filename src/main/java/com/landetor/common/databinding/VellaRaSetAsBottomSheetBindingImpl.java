/*
 * Binds a bottom-sheet layout whose only behavior is a close action. The constructor maps the
 * layout's views into a ten-slot array, passes them to the base class and creates one click
 * listener. invalidateAll marks bit 0x2 and schedules a rebind, and executeBindings then attaches
 * that listener to icClose. A tap comes back through _internalCallbackOnClick, which reads the
 * view model at click time and calls closeIconClicked on it, so a view model set after the first
 * bind still receives taps.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.VellaRaSetAsViewModelInterface;

import com.landetor.common.generated.callback.OnClickListener;




import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class VellaRaSetAsBottomSheetBindingImpl extends VellaRaSetAsBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids that mapBindings looks up in the layout, and values are slots in the
        // bindings array, here 2 to 9. Slots 0 and 1 have no entry, so mapBindings must place
        // those two views without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362405, 2);
        sViewsWithIds.put(2131362065, 3);
        sViewsWithIds.put(2131361871, 4);
        sViewsWithIds.put(2131362003, 5);
        sViewsWithIds.put(2131362961, 6);
        sViewsWithIds.put(2131363075, 7);
        sViewsWithIds.put(2131362958, 8);
        sViewsWithIds.put(2131363395, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public VellaRaSetAsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering every index from 0 to 9 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VellaRaSetAsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the base constructor's parameter order. The 0
        // is the local field count, so no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.icClose.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value becomes just bit 0x2
                // and any pending 0x1 is dropped. executeBindings never reads 0x1.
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
        if (14 == variableId) {
            setViewModel((VellaRaSetAsViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VellaRaSetAsViewModelInterface ViewModel) {
        // The click handler reads this field when a tap arrives, so a new value takes effect
        // without the listener being attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            // Example: right after construction the copy is 0x2 and the listener is attached;
            // after a later setViewModel the copy is 0x1 and nothing changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.icClose.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        VellaRaSetAsViewModelInterface viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeIconClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
