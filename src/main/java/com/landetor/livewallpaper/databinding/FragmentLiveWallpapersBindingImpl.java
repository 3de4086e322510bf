/*
 * Binds the live-wallpapers fragment layout. The constructor locates the views, passes them to the
 * base binding and marks a first pass. executeBindings then applies the only expression, the
 * unlock button label. Dirty bits live in mDirtyFlags, guarded by the instance lock, and only bit
 * 0x4 drives a view update.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import com.landetor.livewallpaper.R;
import android.view.View;

import com.landetor.livewallpaper.ui.viewmodel.LiveWallpapersViewModel;

public class FragmentLiveWallpapersBindingImpl extends FragmentLiveWallpapersBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 (root) and slot 1 (unlock button)
        // have no entry here and are found by mapBindings on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_live_wallpapers_list, 2);
        sViewsWithIds.put(R.id.ml_header_color, 3);
        sViewsWithIds.put(R.id.header_image_gradient, 4);
        sViewsWithIds.put(R.id.ml_header, 5);
        sViewsWithIds.put(R.id.header_category_name, 6);
        sViewsWithIds.put(R.id.adLabelForUnlockBtn, 7);
    }

    public FragmentLiveWallpapersBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: 0 root, 1 unlock button, 2 to 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLiveWallpapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed; slot 2 is an included layout's root and may
        // be absent, leaving that include binding null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? ViewLiveWallpapersListBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mlUnlockButton.setTag(null);
        this.motionLayout.setTag(null);
        // Links this binding to the root view, so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the initial-bind bit pending.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.image_url == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LiveWallpapersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@androidx.annotation.Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable LiveWallpapersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change made while views update sets
        // fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so 0x4 & 0x4 is nonzero and the label is set; a
        // pass with no 0x4 bit skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mlUnlockButton.setText(com.landetor.classes.R.string.unlock_all_cs_label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
