/*
 * Creates the binding for a layout of twelve views that declares no variables or expressions. The
 * public constructor has mapBindings fill 12 slots from the root's view tree using the static id
 * table. The private constructor then casts each slot into the superclass. From then on only
 * mDirtyFlags changes: invalidateAll sets it and asks for a rebind, executeBindings resets it, and
 * hasPendingBindings reads it.
 */
package com.landetor.classes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOfferRowOneTimeOnStartBindingImpl extends ViewOfferRowOneTimeOnStartBinding {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363449, 1);
        sViewsWithIds.put(2131363063, 2);
        sViewsWithIds.put(2131363062, 3);
        sViewsWithIds.put(2131363061, 4);
        sViewsWithIds.put(2131362260, 5);
        sViewsWithIds.put(2131361806, 6);
        sViewsWithIds.put(2131363349, 7);
        sViewsWithIds.put(2131361987, 8);
        sViewsWithIds.put(2131362972, 9);
        sViewsWithIds.put(2131363040, 10);
        sViewsWithIds.put(2131362223, 11);
    }

    public ViewOfferRowOneTimeOnStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 12 slots: slot 0 for the root plus the 11 mapped ids. Any slot whose
        // view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow the superclass parameters; for example, slot 9 becomes
     * oneTimeOldPrice and slot 10 becomes price.
     */
    private ViewOfferRowOneTimeOnStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            );
        // Clears the root's mapping tag, which lets setRootTag store this binding on the root for
        // later lookup.
        this.offerWrapper.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, so hasPendingBindings is true until
        // that rebind runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
