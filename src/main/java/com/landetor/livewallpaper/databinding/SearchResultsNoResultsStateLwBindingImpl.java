/*
 * Binds a SearchResultsViewState to the no-results layout by toggling the root's visibility and,
 * on a full rebind, setting fixed error texts on the title and subtitle. setViewState and
 * setVariable store the state, set bit 0 of mDirtyFlags and request a rebind. invalidateAll sets
 * bit 1 instead. executeBindings then copies and clears the flags under the lock and applies only
 * the work those bits select.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.R;



/**
 * Shows its root only while the search view state is a SearchResultsViewState.NoResultsState, and fills in the fixed
 * error heading and subheading texts.
 */
public class SearchResultsNoResultsStateLwBindingImpl extends SearchResultsNoResultsStateLwBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read and written only inside synchronized(this) blocks, and reset to 0 by each
     * executeBindings once it has taken a copy.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        // Puts search_img in slot 3 of the array that mapBindings returns; the constructor casts
        // that slot to the ImageView passed to the superclass.
        sViewsWithIds.put(R.id.search_img, 3);
    }

    public SearchResultsNoResultsStateLwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is cast to the root ConstraintLayout, slots
        // 1 and 2 to the title and subtitle TextViews, and slot 3 to the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchResultsNoResultsStateLwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 2, so the first executeBindings both sets visibility
        // and fills the texts.
        invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared inside the lock, a setViewState that runs during the
            // rest of this pass sets its bit again and is handled in the next pass rather than
            // lost.
            this.mDirtyFlags = 0L;
        }
        SearchResultsViewState state = this.mViewState;
        // bit 0: view state changed, bit 1: full rebind
        long viewStateDirtyFlags = dirtyFlags & 3;
        boolean showView = false;
        // Example: a NoResultsState set through setViewState gives flags 1, so the masked value is
        // 1, showView becomes true and the root is shown; a null state or any other subtype leaves
        // showView false and hides it.
        if (!(viewStateDirtyFlags == 0 || state == null)) {
            showView = state instanceof SearchResultsViewState.NoResultsState;
        }
        if (viewStateDirtyFlags != 0) {
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.rootLayout, showView);
        }
        // Only bit 1 rewrites the texts, so a plain state change with flags 1 leaves them
        // untouched.
        if ((dirtyFlags & 2) != 0) {
            this.searchSubtitle.setText(R.string.live_wallpaper_error_subheading);
            this.searchTitle.setText(R.string.live_wallpaper_error_heading);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any pending bit 0; bit 1 alone still passes
            // the mask of 3, so both visibility and texts are redone.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id so the caller sees that the value was not taken;
        // a value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewState != variableId) {
            return false;
        }
        setViewState((SearchResultsViewState) variable);
        return true;
    }

    public void setViewState(@Nullable SearchResultsViewState ViewState) {
        // The field is assigned before the flag is raised, so the rebind scheduled below reads the
        // new state.
        this.mViewState = ViewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0, so no change is ever reported.
        return false;
    }
}
