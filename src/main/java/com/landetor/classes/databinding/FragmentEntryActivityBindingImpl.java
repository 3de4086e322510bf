/*
 * Binds the fragment_entry_activity views and sets the continue button's label from a string
 * resource. The constructor fills a seven-slot array through mapBindings, hands the slots to the
 * parent constructor, then marks everything dirty. invalidateAll and executeBindings share
 * mDirtyFlags under the instance lock. Only bit 0x1 triggers the setText call.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.R;

public class FragmentEntryActivityBindingImpl extends FragmentEntryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1, the
        // continue button, is absent here because it is found by its tag instead.
        sViewsWithIds.put(R.id.splashAnimation, 2);
        sViewsWithIds.put(R.id.ad_loading_progress, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.white_screen, 5);
        sViewsWithIds.put(R.id.go_pro_view, 6);
    }

    public FragmentEntryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover every index from 0 to 6 read below; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEntryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[1]
            , (com.landetor.classes.ui.customview.SpecialOfferOnStart) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings read to find these two views.
        this.continueBtn.setTag(null);
        this.splashWrapper.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass applies the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet consumed a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means an invalidateAll arriving after this
            // point schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so the text is set; a second pass finds
        // 0 and leaves the button untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            this.continueBtn.setText(R.string.continue_txt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
