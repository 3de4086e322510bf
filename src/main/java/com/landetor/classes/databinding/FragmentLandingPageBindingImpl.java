/*
 * Wires the landing page layout so that a tap on bottomAdDismiss calls the view model's
 * InappOfferOnBottomAdClicked. The constructor resolves seven view slots, creates one
 * OnClickListener with source id 1 and calls invalidateAll. The next executeBindings attaches that
 * listener, which happens only when the invalidate-all bit 0x2 is set. setViewModel sets bit 0x1
 * and requests a rebind without reattaching anything. The click callback reads mViewModel at tap
 * time, so it always uses the most recently set model.
 */
package com.landetor.classes.databinding;

import com.landetor.classes.generated.callback.OnClickListener;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.classes.ui.viewmodel.LandingPageViewModel;


public class FragmentLandingPageBindingImpl extends FragmentLandingPageBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by view id. Slots 0 to 2 are tagged views, resolved by
        // mapBindings from their tags.
        sViewsWithIds.put(2131362130, 3);
        sViewsWithIds.put(2131363395, 4);
        sViewsWithIds.put(2131362363, 5);
        sViewsWithIds.put(2131363201, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Created once in the constructor and reused for every rebind. Its id 1 comes back as sourceId
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor's parameters. Slot 2 is not passed up
        // and is kept here as mboundView2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.backgroundWrapper.setTag(null);
        this.bottomAdDismiss.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first executeBindings attaches a non-null listener.
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only this 0x2 bit makes executeBindings attach the click listener.
     */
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

    /**
     * Accepts only id 14. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((LandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs bit 0x1 and notifies id 14, the same id that setVariable routes here.
     */
    @Override
    public void setViewModel(@Nullable LandingPageViewModel ViewModel) {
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

    /**
     * Copies and clears the flags under the lock. For example, after setViewModel alone the flags
     * are 0x1, and 0x1 & 0x2 is 0, so the listener is left as attached. The new model is still
     * used because the callback reads mViewModel on each tap.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.bottomAdDismiss.setOnClickListener(mCallback12);
        }
    }

    // Dismiss button tapped: raise the global in-app offer event
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mViewModel into a local, so the null check and the call see the same reference. A
        // tap before any model is set does nothing.
        boolean viewModelJavaLangObjectNull = false;
        LandingPageViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.InappOfferOnBottomAdClicked();
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
