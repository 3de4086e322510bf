/*
 * Concrete binding for the WebView dialog. It finds the root and six id'd views, passes them to
 * the base class by position, and records itself on the root view. The layout declares no
 * variables and observes no fields. Its rebind cycle consists only of invalidateAll setting a
 * dirty flag and executeBindings clearing it.
 */
package com.landetor.classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.classes.R;

public class DialogWikipediaExternalDataBindingImpl extends DialogWikipediaExternalDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table; for example progressBar_loading maps to 1, so bindings[1] is
        // cast to ProgressBar and becomes progressBarLoading.
        sViewsWithIds.put(R.id.progressBar_loading, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.section_title_wrapper, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.webViewHeaderTitle, 5);
        sViewsWithIds.put(R.id.header_divider, 6);
    }
    /**
     * Non-zero means a rebind is pending; invalidateAll in the constructor replaces the all-ones
     * start value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogWikipediaExternalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWikipediaExternalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as backgroundDim, which is why no separate root field
        // is kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the binding tag on the root, which backgroundDim holds, before setRootTag records
        // this binding on the root.
        this.backgroundDim.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change reported here triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
