/*
 * Concrete binding for the wallpapers screen. The constructor maps eight views into an array,
 * wraps the included list in its own binding and requests a full rebind. The only binding work is
 * in executeBindings, which sets the unlock button's text when the full-rebind bit is set. The
 * three variable setters store their values without marking anything dirty or requesting a rebind,
 * and setVariable routes integer variable ids to those setters and reports whether the id matched.
 */
package com.landetor.wallpapers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import favorites.viewmodel.CategoryWallpapersViewModel;
import com.landetor.wallpapers.R;

public class FragmentWallpapersBindingImpl extends FragmentWallpapersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_wallpapers_list, 2);
        sViewsWithIds.put(R.id.ml_header_color, 3);
        sViewsWithIds.put(R.id.header_image_gradient, 4);
        sViewsWithIds.put(R.id.ml_header, 5);
        sViewsWithIds.put(R.id.header_category_name, 6);
        // Slots 2 to 7 come from this id map. mapBindings finds slots 0 (the root motionLayout)
        // and 1 (the unlock button) through their layout tags.
        sViewsWithIds.put(R.id.adLabelForUnlockBtn, 7);
    }

    public FragmentWallpapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 8, must be larger than the highest slot used here, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWallpapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , bindings[2] != null ? ViewWallpapersListBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to locate these two views, so the tags are free for
        // other use.
        this.mlUnlockButton.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit that executeBindings tests; no lower bits are set
                // because no setter marks itself dirty.
                mDirtyFlags = 0x8L;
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
        // Ids are checked one at a time. An id that matches none of the three branches leaves
        // variableSet false.
        if (6 == variableId) {
            setFragment((com.landetor.wallpapers.ui.fragments.WallpapersFragment) variable);
        }
        else if (8454145 == variableId) {
            setImageUrl((String) variable);
        }
        else if (14 == variableId) {
            setViewModel((CategoryWallpapersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.wallpapers.ui.fragments.WallpapersFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setViewModel(@Nullable CategoryWallpapersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change made while this method runs
        // sets new bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the unlock button label is only set on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.mlUnlockButton.setText(R.string.unlock_all_cs_label);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
