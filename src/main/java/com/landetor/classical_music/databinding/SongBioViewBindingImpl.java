/*
 * Implements the song-bio binding. It writes fixed texts and click listeners on a full
 * invalidation and routes taps to whichever view model is held at tap time. The constructor builds
 * two listeners with source ids 1 and 2, and both call back into _internalCallbackOnClick, which
 * switches on that id. Setting the view model raises only bit 0x1, while executeBindings writes
 * views only for bit 0x2. So a new model changes what the taps do without any view being
 * rewritten.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classical_music.R;

import com.landetor.classical_music.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;



import com.landetor.classical_music.ui.viewmodel.SongBioViewModel;

/**
 * Routes taps on the retry button and the wikipedia area through _internalCallbackOnClick.
 */
public class SongBioViewBindingImpl extends SongBioViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Nine view ids fill slots 5 to 13 of the bindings array. Slots 0 to 4 come from tagged
        // views, which the constructor untags.
        sViewsWithIds.put(-2063466479, 5);
        sViewsWithIds.put(-2063466390, 6);
        sViewsWithIds.put(-2063466477, 7);
        sViewsWithIds.put(-2063466478, 8);
        sViewsWithIds.put(-2063466297, 9);
        sViewsWithIds.put(-2063466296, 10);
        sViewsWithIds.put(-2063466474, 11);
        sViewsWithIds.put(-2063466438, 12);
        sViewsWithIds.put(-2063466476, 13);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SongBioViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SongBioViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout root and becomes songBioRoot. The argument order differs from slot
        // order: for example, slot 8 is bioContentTv and slot 4 is the retry button.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Only the five views in slots 0 to 4 are untagged here. Views in slots 5 to 13 are not
        // touched.
        this.bioLabelTv.setTag(null);
        this.errorLoadingBioFeedTv.setTag(null);
        this.retryLoadingFeedBtn.setTag(null);
        this.songBioRoot.setTag(null);
        this.wikipediaWrap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Each id must match a case in _internalCallbackOnClick. Id 1 is attached to the wikipedia
        // area and id 2 to the retry button in executeBindings. Both listeners exist before
        // invalidateAll, so they are ready before the pass that attaches them.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping a pending 0x1 bit changes nothing,
                // because executeBindings does no work for that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from setViewModel or invalidateAll until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 routes to setViewModel. Any other id returns false and ignores the value.
        if (14 == variableId) {
            setViewModel((SongBioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SongBioViewModel ViewModel) {
        // The model is stored before the flag is raised under the lock, so the next pass and any
        // later tap read the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so the pass writes
        // nothing. The buttons keep the listeners from the first full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bioLabelTv.setText(R.string.bio_label);
            this.errorLoadingBioFeedTv.setText(R.string.error_loading_bio);
            this.retryLoadingFeedBtn.setOnClickListener(mCallback2);
            this.retryLoadingFeedBtn.setText(R.string.dialog_retry);
            this.wikipediaWrap.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both listeners call this method with the id given at construction. An id other than 1 or 2
     * matches no case and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SongBioViewModel viewModel = mViewModel;
        // A null model makes both taps do nothing.
        switch(sourceId) {
            // The wikipedia row opens the song's external page.
            case 1: {
                if (viewModel != null) {
                    viewModel.goToWikipediaPage();
                }
                break;
            }
            // The retry button loads the bio again.
            case 2: {
                if (viewModel != null) {
                    viewModel.retryLoadingBioData();
                }
                break;
            }
        }
    }
}
