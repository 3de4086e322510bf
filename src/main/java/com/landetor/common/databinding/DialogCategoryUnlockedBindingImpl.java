/*
 * Concrete binding for the category-unlocked dialog. mapBindings fills a four-slot array: slot 0
 * is the root layout, slot 1 the OK button, and slots 2 and 3, found through sViewsWithIds, become
 * constraintLayout5 and categoryName. executeBindings copies and clears the dirty flags under the
 * lock, then puts a fixed string resource on the OK button whenever bit 0x2 was set. setImageUrl
 * stores the value without setting any dirty bit, and no binding pass reads it.
 */
package com.landetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.BR;

public class DialogCategoryUnlockedBindingImpl extends DialogCategoryUnlockedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; these two ids resolve to
        // slots 2 and 3.
        sViewsWithIds.put(2131362114, 2);
        sViewsWithIds.put(2131362049, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCategoryUnlockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the slots mapBindings filled: slot 3 is the TextView and slot 2 the
     * ConstraintLayout, the reverse of the parent constructor's parameter order.
     */
    private DialogCategoryUnlockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the OK button before setRootTag links root to this
        // binding.
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; because setImageUrl never touches the flags, this is the
                // one path that makes a later pass apply the button text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.imageUrl returns false, so a caller can tell the variable was not
        // handled here.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means an invalidateAll from
            // another thread sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int okButtonText = 0;

        // With dirtyFlags 0x2 both checks pass and the button gets the fixed resource; with 0
        // neither does and the current text stays.
        if ((dirtyFlags & 0x2L) != 0) {
                    okButtonText = 2132018306;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.okButton.setText(okButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
