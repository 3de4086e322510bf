/*
 * Toggles the empty-favorites placeholder from a FavoritesViewState, showing its root only for an
 * Empty state. On a full rebind it also fills the button and the two text views with fixed
 * strings. setViewState and setVariable raise bit 0 of mDirtyFlags and request a rebind, while
 * invalidateAll sets bit 1. executeBindings copies and clears the flags, then applies only the
 * parts those bits select.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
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

import com.landetor.livewallpaper.R;



/**
 * Shows the placeholder root only while the state is an FavoritesViewState.Empty. The button and texts are
 * filled on a full rebind.
 */
public class ViewWallpaperFavoriteListEmptyLwBindingImpl extends ViewWallpaperFavoriteListEmptyLwBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Accessed only under synchronized(this), and cleared to 0 by each executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        // Only imageView2 is placed through this id table, at slot 4; slot 0 is the root, slots 1
        // and 2 are the text views and slot 3 is the button.
        sViewsWithIds.put(R.id.imageView2, 4);
    }

    public ViewWallpaperFavoriteListEmptyLwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, one for the root and one for each of the four views handed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewWallpaperFavoriteListEmptyLwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        // The invalidateAll call at the end replaces this with 2, so the first pass sets
        // visibility and fills all three texts.
        this.mDirtyFlags = -1;
        this.browseBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent setViewState
            // from being lost; its bit is raised again and handled by the next pass.
            this.mDirtyFlags = 0;
        }
        FavoritesViewState state = this.mViewState;
        // bit 0: view state changed, bit 1: full rebind
        long viewStateDirtyFlags = dirtyFlags & 3;
        boolean showView = false;
        // Example: setting an Empty state gives flags 1, so the masked value is 1 and the root is
        // shown, while the texts are not reset because bit 1 is clear.
        if (!(viewStateDirtyFlags == 0 || state == null)) {
            showView = state instanceof FavoritesViewState.Empty;
        }
        // Runs after invalidateAll, including the one in the constructor, and not after a plain
        // state change.
        if ((dirtyFlags & 2) != 0) {
            this.browseBtn.setText(R.string.browse_all_btn);
            this.textView6.setText(R.string.no_favorites_placeholder_title);
            this.textView7.setText(R.string.no_favorites_placeholder_message);
        }
        if (viewStateDirtyFlags != 0) {
            // Runs for either bit, so a full rebind with a null state hides the root.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.rootLayout, showView);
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
            // Assigns instead of ORing, which drops a pending bit 0; bit 1 still falls inside the
            // mask of 3, so visibility is recomputed anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids are declined with false; a value that is not a FavoritesViewState
        // makes the cast throw ClassCastException.
        if (BR.viewState != variableId) {
            return false;
        }
        setViewState((FavoritesViewState) variable);
        return true;
    }

    public void setViewState(@Nullable FavoritesViewState ViewState) {
        // Assigned before the flag so the scheduled rebind reads this state.
        this.mViewState = ViewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, since zero local fields were registered with the superclass,
        // so this always reports no change.
        return false;
    }
}
