/*
 * Shows or hides the empty-favorites layout based on a FavoritesViewState, and fills its button
 * and two texts with fixed string resources. Setting the view state through setViewState or
 * setVariable ORs flag 0x1 into mDirtyFlags and requests a rebind, while invalidateAll replaces
 * the flags with 0x2. executeBindings takes and clears the flags under the lock. It writes the
 * texts only when 0x2 is set and recomputes root visibility whenever either bit is set. The public
 * constructor runs mapBindings first, so the private one can cast the views out of the resulting
 * array.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.wallpapers.R;

import com.landetor.common.ui.bindings.ViewBindingsKt;

public class ViewWallpaperFavoriteListEmptyBindingImpl extends ViewWallpaperFavoriteListEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no expression, so mapBindings finds it through this map and
        // puts it in slot 4; slots 0 to 3 hold the tagged, bound views.
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewWallpaperFavoriteListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 matches slots 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewWallpaperFavoriteListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.browseBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 is replaced, but since 0x2 lies inside
                // mask 0x3, visibility is still recomputed on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings zeroes the flags, and again
            // after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id setViewState reports through notifyPropertyChanged; other ids return false
        // and change nothing, and a value of another type throws ClassCastException at the cast.
        if (15 == variableId) {
            setViewState((com.landetor.common.ui.viewstate.FavoritesViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.landetor.common.ui.viewstate.FavoritesViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a view state set before the first pass
            // still lets the texts be written.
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
            // Copying and zeroing inside one lock means a flag set while the views are being
            // written stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewState
        com.landetor.common.ui.viewstate.FavoritesViewState viewState = mViewState;
        // viewState instanceof EmptyViewState == true
        boolean viewStateInstanceOfEmptyViewStateViewStateBooleanTrueViewStateBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view state leaves the flag false; for example setViewState(null) sets
                // 0x1, 0x1 & 0x3 is nonzero, and setVisible receives false.
                if (viewState != null) {
                    // read viewState instanceof EmptyViewState
                    viewStateInstanceOfEmptyViewStateViewStateBooleanTrueViewStateBooleanFalse = (viewState) instanceof com.landetor.common.ui.viewstate.FavoritesViewState.Empty;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // com.landetor.wallpapers.R.string.common_browse_wallpapers
            this.browseBtn.setText(R.string.common_browse_wallpapers);
            // com.landetor.wallpapers.R.string.no_favourites_subtitle_two
            this.textView6.setText(R.string.no_favourites_subtitle_two);
            // com.landetor.wallpapers.R.string.no_favourites_subtitle_one
            this.textView7.setText(R.string.no_favourites_subtitle_one);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the Empty subtype of FavoritesViewState passes true; every other state passes
            // false.
            ViewBindingsKt.setVisible(this.mboundView0, viewStateInstanceOfEmptyViewStateViewStateBooleanTrueViewStateBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
