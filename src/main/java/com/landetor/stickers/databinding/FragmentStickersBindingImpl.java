/*
 * Binds the stickers screen layout: mapBindings resolves fourteen view slots from the root, the
 * private constructor casts them and passes them to FragmentStickersBinding, and executeBindings
 * sets the unlock button's text from a string resource. Setters, invalidateAll and executeBindings
 * share mDirtyFlags and lock on the binding instance to reach it. invalidateAll must run after
 * every view field is assigned, so it comes last in the constructor.
 */
package com.landetor.stickers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.stickers.StickerItemsViewModel;
import com.landetor.stickers.R;

public class FragmentStickersBindingImpl extends FragmentStickersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.stickers.R.id.include_stickers_list, 2);
        sViewsWithIds.put(com.landetor.stickers.R.id.bottom_btn_wrap, 3);
        sViewsWithIds.put(com.landetor.stickers.R.id.add_sticker_pack_btn, 4);
        sViewsWithIds.put(com.landetor.stickers.R.id.pack_progress_bar, 5);
        sViewsWithIds.put(com.landetor.stickers.R.id.pack_added_label, 6);
        sViewsWithIds.put(com.landetor.stickers.R.id.ml_header, 7);
        sViewsWithIds.put(com.landetor.stickers.R.id.header_category_name, 8);
        sViewsWithIds.put(com.landetor.stickers.R.id.ad_label_for_unlock_btn, 9);
        sViewsWithIds.put(com.landetor.stickers.R.id.single_sticker_wrap, 10);
        sViewsWithIds.put(com.landetor.stickers.R.id.single_sticker_background_dim, 11);
        sViewsWithIds.put(com.landetor.stickers.R.id.single_sticker_img, 12);
        sViewsWithIds.put(com.landetor.stickers.R.id.single_sticker_click_background, 13);
    }

    public FragmentStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, one for each index from 0 to 13, are needed. The views must be resolved
        // before the private constructor runs, because super takes them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order the base constructor expects. Slot 2, the included list,
        // is wrapped with ViewStickersListBinding.bind only when it is present, and passed as null
        // otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , bindings[2] != null ? ViewStickersListBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // This clears the tags that located these views, and setRootTag then links the root back
        // to this binding.
        this.mlUnlockButton.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so only the 0x4 full-rebind bit remains
                // pending.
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
        // Any id other than the two handled here makes this return false, so the caller can tell
        // the layout has no such variable.
        if (8847360 == variableId) {
            setImageUrl((String) variable);
        }
        else if (14 == variableId) {
            setViewModel((StickerItemsViewModel) variable);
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
    public void setViewModel(@Nullable StickerItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, and 0x4 & 0x4 is nonzero, so the label is written
        // on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mlUnlockButton.setText(R.string.unlock_all_cs_label);
        }
    }
    /**
     * Java field initializers run before the constructor body, so invalidateAll narrows this
     * all-ones value to 0x4 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
