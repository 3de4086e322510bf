/*
 * Keeps the empty-favorites layout in step with a nullable FavoritesViewState held in mViewState.
 * Calling setViewState sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, works out visibility when
 * either bit is set, and writes the string resources only for bit 0x2. mDirtyFlags is the only
 * state the synchronized setters share with executeBindings.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;


/**
 * Shows its root only when viewState is an FavoritesViewState.Empty. The three texts are set only on a full
 * rebind.
 */
public class ViewFavoriteListEmptyBsBindingImpl extends ViewFavoriteListEmptyBsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The logo is looked up by id and goes into slot 4 of the bindings array, while
        // mapBindings fills slots 0–3 from the layout.
        sViewsWithIds.put(R.id.logo, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewFavoriteListEmptyBsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5, one slot for each index from 0 to 4 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFavoriteListEmptyBsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), which is why onFieldChange has no case.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.browseBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // The first rebind therefore takes the full path, so the texts and the visibility are both
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so a pending 0x1 bit is dropped, but 0x2 alone
                // still passes the 0x3 test, so visibility is still worked out.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted; any other id returns false and leaves the state
        // alone.
        if (15 == variableId) {
            setViewState((FavoritesViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable FavoritesViewState ViewState) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the bits inside the lock keeps any state set while
            // binding runs for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoritesViewState viewState = mViewState;
        // This stays false for a null state, so the root is passed false.
        boolean viewStateInstanceofEmptyViewState = false;

        // For example, after only setViewState the bits are 0x1; 0x1 & 0x3 is non-zero, so the
        // type check runs, but 0x1 & 0x2 is zero, so the texts are skipped.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewState != null) {
                // read viewState is FavoritesViewState.Empty
                viewStateInstanceofEmptyViewState = viewState instanceof FavoritesViewState.Empty;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.browseBtn.setText(R.string.browse_call_screens);
            this.textView6.setText(R.string.favorites_empty_title);
            this.textView7.setText(R.string.favorites_empty_subtitle_music);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateInstanceofEmptyViewState);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2 before any rebind
     * reads them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
