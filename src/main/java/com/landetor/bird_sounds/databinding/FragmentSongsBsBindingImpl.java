/*
 * Locates the sounds screen views in three id slots plus the root and hands them to the base
 * class, with the list include bound from its plain view. No fields are observed, and
 * executeBindings only clears the dirty bits. Setting the image URL or view model therefore stores
 * a value without touching any view.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.ui.viewmodel.SoundsViewModelBS;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSongsBsBindingImpl extends FragmentSongsBsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.bird_sounds.R.id.includeSongsList, 1);
        sViewsWithIds.put(com.landetor.bird_sounds.R.id.mlHeader, 2);
        sViewsWithIds.put(com.landetor.bird_sounds.R.id.header_category_name, 3);
    }

    public FragmentSongsBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSongsBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (bindings[1] != null) ? com.landetor.bird_sounds.databinding.ViewSoundsListBsBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes hasPendingBindings report true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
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
        // Any id besides 8650753 and 14 is reported as not set.
        if (8650753 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setViewModel((SoundsViewModelBS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mImageUrl = ImageUrl;
    }

    @Override
    public void setViewModel(@Nullable SoundsViewModelBS viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits without reading mImageUrl or mViewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
