/*
 * Concrete binding for the rewarded-video button layout. It maps the root ConstraintLayout and
 * three id-mapped views into a four-slot array and keeps a dirty-flag word under the object lock.
 * With no variables or observed fields, invalidateAll sets a single bit and executeBindings only
 * clears it. hasPendingBindings therefore reports true only between those two calls.
 */
package com.landetor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoPrecacheRewardedVideoBtnBindingImpl extends NoPrecacheRewardedVideoBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps three view ids to slots 1 to 3; the constructor passes slot 1 to watchRvButtonView,
        // slot 2 to rewardedLoading and slot 3 to adLabel.
        sViewsWithIds.put(2131363427, 1);
        sViewsWithIds.put(2131363090, 2);
        sViewsWithIds.put(2131361877, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NoPrecacheRewardedVideoBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoPrecacheRewardedVideoBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // The root is held privately as mboundView0 instead of as a public field. Its tag is
        // cleared after mapping, and setRootTag then links the root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // True from invalidateAll until executeBindings resets the flags to 0.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Shares the lock with invalidateAll, so a concurrent invalidation lands either before the
        // reset or after it and sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
