/*
 * Concrete binding for the quit-app dialog. The public constructor has mapBindings fill a
 * seven-slot array, and the private one casts the slots in the order the parent constructor
 * expects, clears the tags on the root, title and both buttons, and requests a first pass.
 * executeBindings takes and clears the dirty flags under the instance lock and, when bit 0x1 was
 * set, puts fixed string resources on the cancel button, the title and the OK button. With no
 * variable or observed field, only invalidateAll or the all-ones initial flag value makes a pass
 * change that text.
 */
package com.landetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogQuitAppBindingImpl extends DialogQuitAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362129, 4);
        sViewsWithIds.put(2131363057, 5);
        // Slots 4, 5 and 6 come from these ids; slots 1 to 3 have no entry here, and the
        // constructor casts them to the title, the OK button and the cancel button.
        sViewsWithIds.put(com.landetor.common.R.id.native_ad_wrap, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogQuitAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogQuitAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: cancelButton from 3, contentWrap from 4, dialogTitle from 1,
        // nativeAdWrap from 6, okButton from 2 and quitWrap from 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings tests, so setting it is enough to
                // reapply all three texts.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any id is reported as set, since there is no variable to store.
            return variableSet;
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
            // The snapshot and the reset happen under one lock, so a concurrent invalidateAll is
            // picked up by the next pass rather than erased.
            mDirtyFlags = 0;
        }
        int cancelButtonText = 0;
        int okButtonText = 0;
        int dialogTitleText = 0;

        // Values are chosen and applied in two checks of the same bit; both run only when 0x1 is
        // set, for example after invalidateAll or on the first pass, when every bit starts set.
        if ((dirtyFlags & 0x1L) != 0) {
                    cancelButtonText = 2132017405;
                    okButtonText = 2132018184;
                    dialogTitleText = 2132017477;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.cancelButton.setText(cancelButtonText);
            this.dialogTitle.setText(dialogTitleText);
            this.okButton.setText(okButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
