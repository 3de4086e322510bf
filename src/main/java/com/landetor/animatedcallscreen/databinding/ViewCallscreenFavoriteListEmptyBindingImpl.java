/*
 * Fills the favorites empty-state views from a FavoritesViewState: the root layout is shown only
 * for FavoritesViewState.Empty, and the button and two texts get fixed strings. Changes are
 * tracked in two dirty bits, 0x1 for a new state and 0x2 for a full invalidation; the setters set
 * them under the object lock before asking for a rebind. executeBindings consumes the bits and
 * does only the matching work, so a later state change never resets the texts.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Must be built on views inflated from this layout, since the constructor casts fixed slots of the
 * mapped array.
 */
public class ViewCallscreenFavoriteListEmptyBindingImpl extends ViewCallscreenFavoriteListEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image has no binding tag, so it is found by id and stored in slot 4.
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.imageView2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public ViewCallscreenFavoriteListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the two texts at 1 and 2, the button at 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCallscreenFavoriteListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared once mapping is done; the image was found by id and
        // needs no clearing.
        this.browseBtn.setTag(null);
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // The first pass then runs with flags 0x2 and applies both texts and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; the 0x2 bit still triggers the visibility
                // branch, so no state change is missed.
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
        // Any other variable id is ignored, and false is returned.
        if (BR.viewState == variableId) {
            setViewState((FavoritesViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable FavoritesViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Example: moving from Listed to Empty sets flags 0x1, which matches the 0x3 mask and
            // shows the root, while the texts stay as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because no observable members are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared while the lock is held, a state set during this pass
            // marks them again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoritesViewState viewState = mViewState;
        boolean viewStateIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state the check is skipped and the root is hidden.
                if (viewState != null) {
                    // read viewState == Empty
                    viewStateIsEmpty = viewState instanceof FavoritesViewState.Empty;
                }
        }

        // The texts are fixed resource ids that don't depend on the state, so they are set only on
        // a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.browseBtn.setText(com.landetor.classes.R.string.browse_call_screens);
            this.textView6.setText(com.landetor.classes.R.string.favorites_empty_title);
            this.textView7.setText(com.landetor.classes.R.string.favorites_empty_subtitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.boundView.setVisibility((viewStateIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
