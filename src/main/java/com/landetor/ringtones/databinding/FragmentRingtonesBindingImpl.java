/*
 * Concrete binding for the ringtones list screen. The constructor finds nine views: seven by view
 * id, and the root and unlock button by tag. It wraps the included list view in its own binding
 * and clears the two tags. The fragment, view model and header color setters only store their
 * values. The only work executeBindings does is set the unlock button's text on a full
 * invalidation, so the other views are driven from outside this class.
 */
package com.landetor.ringtones.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.ringtones.ui.fragments.RingtonesFragment;

import ringtones.viewmodel.RingtoneListViewModel;
import com.landetor.ringtones.R;

public class FragmentRingtonesBindingImpl extends FragmentRingtonesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are recorded here; the list is found by id in slot 2 and bound
        // separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(-2147286964, 2);
        sViewsWithIds.put(-2147286955, 3);
        sViewsWithIds.put(-2147286976, 4);
        sViewsWithIds.put(-2147286956, 5);
        sViewsWithIds.put(-2147286977, 6);
        sViewsWithIds.put(-2147287025, 7);
        sViewsWithIds.put(-2147286914, 8);
    }

    public FragmentRingtonesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    private FragmentRingtonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch. Slots map by the
        // parent constructor's parameter order, so slot 0 becomes motionLayout and slot 1
        // mlUnlockButton. If the id lookup for slot 2 finds nothing, includeRingonesList is null.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (ViewRingtonesListBinding) (bindings[2] != null ? ViewRingtonesListBinding.bind((View) bindings[2]) : null)
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (Button) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[8]
        );
        // Only the two views found by tag carry binding tags to clear.
        this.mlUnlockButton.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three variable ids are accepted; any other returns false without changing state.
        if (6 == variableId) {
            setFragment((RingtonesFragment) variable);
        } else if (14 == variableId) {
            setViewModel((RingtoneListViewModel) variable);
        } else if (8388608 == variableId) {
            setHeaderColor((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RingtonesFragment Fragment) {
        // Stores only; no dirty bit is set, so the value takes no part in executeBindings.
        this.mFragment = Fragment;
    }

    @Override
    public void setHeaderColor(@Nullable String HeaderColor) {
        this.mHeaderColor = HeaderColor;
    }

    @Override
    public void setViewModel(@Nullable RingtoneListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    // Invalidates flags if required.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the only bit executeBindings tests, so only invalidation leads to the
            // text being set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock before touching views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Sets the label from a string resource; when only other bits are set, nothing
            // happens.
            this.mlUnlockButton.setText(R.string.unlock_all_cs_label);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
