/*
 * Binds a SearchResultsViewState to the no-results layout. The root ConstraintLayout is visible
 * only when the state is a NoResultsState, and the title and subtitle get fixed string resources.
 * setVariable or setViewState stores the state, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 for the text. executeBindings reads and clears the bits under the
 * object lock and applies only the parts whose bits are set.
 */
package com.landetor.wallpapers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.wallpapers.R;

import com.landetor.common.ui.bindings.ViewBindingsKt;

public class WllpSearchResultsNoResultsStateBindingImpl extends WllpSearchResultsNoResultsStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the searchImage id to slot 3 of the bindings array, which the private constructor
        // casts to ImageView; the array size of 4 passed to mapBindings must cover this slot.
        sViewsWithIds.put(com.landetor.wallpapers.R.id.searchImage, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WllpSearchResultsNoResultsStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills slots 0 to 3 in the order the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WllpSearchResultsNoResultsStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the texts and the root's visibility are set even if no
        // state is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, but the 0x3 masks in executeBindings include it, so
                // visibility is applied too; with no state yet, viewStateIsNoResults stays false
                // and the layout is hidden.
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
        // Only variable id 15 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (15 == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable SearchResultsViewState ViewState) {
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
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock means a setter that runs during the bind sets a
            // fresh bit and triggers another pass, instead of having its change lost.
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsNoResults = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState instanceof SearchResultsViewState.NoResultsState
                    viewStateIsNoResults = viewState instanceof SearchResultsViewState.NoResultsState;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null state and a state of any other subtype both give false here, so the root is
            // hidden.
            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsNoResults);
        }
        // The texts come from static resources and depend on no variable, so they are written only
        // after invalidateAll, never when the state changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchSubtitle.setText(R.string.relax_screen_subtitle_text);
            this.searchTitle.setText(R.string.relax_screen_title_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
