/*
 * Implements the preview binding. On construction, mapBindings walks the view tree into an
 * eight-slot array; the slots are cast into the parent's fields, tags are cleared, and
 * invalidateAll schedules a first pass. That pass, executeBindings, reads and clears the dirty
 * bits under a lock and sets the unlock button text when the full-rebind bit 0x4 is set. The two
 * variable setters only store their values; onFieldChange observes nothing.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import callscreen.viewmodel.CategoryListViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPriviewsCallscreenBindingImpl extends FragmentPriviewsCallscreenBinding  {

    /**
     * No includes are declared through this table, so the included list layout is reached through
     * its id entry in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id values to slots in the bindings array. Slots 2 to 7 are found by id; slots
        // 0 and 1 are located through view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(-2096955295, 2);
        sViewsWithIds.put(-2096955279, 3);
        sViewsWithIds.put(-2096955312, 4);
        sViewsWithIds.put(-2096955280, 5);
        sViewsWithIds.put(-2096955313, 6);
        sViewsWithIds.put(-2096955381, 7);
    }

    public FragmentPriviewsCallscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size, giving slots 0 to 7 that match the highest index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Turns array slots into typed fields; for example, slot 7 becomes adLabelForUnlockBtn and
     * slot 0 becomes motionLayout. If slot 2 is null, null is passed for includeCallscreenList
     * instead of a nested binding.
     */
    private FragmentPriviewsCallscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , bindings[2] != null ? ViewCallscreenListBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these two views, then setRootTag records
        // this binding on the root view.
        this.mlUnlockButton.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the pending bits, leaving only 0x4, the bit
                // executeBindings tests before setting the button text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work; after executeBindings zeroes the flags, this
            // returns false until something sets them again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.image_url == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setViewModel(@Nullable CategoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable local fields are registered (the local field count passed up is 0), so there
     * is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them inside the lock, so a bit set while this pass runs is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the unlock button text is set only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.mlUnlockButton.setText(com.landetor.classes.R.string.unlock_all_cs_label);
        }
    }
    /**
     * The all-ones initializer runs before the constructor body, which calls invalidateAll and
     * narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
