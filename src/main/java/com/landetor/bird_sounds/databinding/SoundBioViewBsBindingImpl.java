/*
 * Binds the sound_bio_view_bs layout: it maps the inflated view tree into a 14-slot array, assigns
 * the slots to the base-class fields, and on the setup pass sets static texts and two click
 * listeners. State lives in mDirtyFlags, where bit 0x1 marks a new view model and bit 0x2 marks
 * the setup work; setters and invalidateAll set bits and request a rebind, and executeBindings
 * clears them under the lock and acts only on 0x2. Clicks arrive through OnClickListener wrappers
 * as source ids 1 and 2 and go to whatever view model is current at click time, so replacing the
 * view model needs no listener change.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.generated.callback.OnClickListener;


import com.landetor.bird_sounds.ui.viewmodel.SongBioViewModelBS;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;


public class SoundBioViewBsBindingImpl extends SoundBioViewBsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for the views listed here; slots 0 to 4 are absent, and those
     * are the views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bio_card_wrap, 5);
        sViewsWithIds.put(R.id.music_player_bio_background, 6);
        sViewsWithIds.put(R.id.bio_content_wrapper, 7);
        sViewsWithIds.put(R.id.bio_content_tv, 8);
        sViewsWithIds.put(-2080243509, 9);
        sViewsWithIds.put(-2080243508, 10);
        sViewsWithIds.put(R.id.bio_loading_wrapper, 11);
        sViewsWithIds.put(R.id.download_bio_data_progress, 12);
        sViewsWithIds.put(R.id.bio_error_wrapper, 13);
    }
    /**
     * Created once in the constructor and reused across rebinds; mCallback11 carries source id 1
     * and mCallback12 carries 2, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public SoundBioViewBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one more than the highest slot, 13, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SoundBioViewBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because no observable field is tracked, and onFieldChange
        // accordingly always returns false.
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
        // Tags used to find these views during mapping are cleared now that the views are held in
        // fields; setRootTag then associates root with this binding.
        this.bioLabelTv.setTag(null);
        this.errorLoadingBioFeedTv.setTag(null);
        this.retryLoadingFeedBtn.setTag(null);
        this.songBioRoot.setTag(null);
        this.wikipediaWrap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        // Replaces the initial all-ones mask with 0x2 and schedules the first pass, which applies
        // texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this changes nothing
                // because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 view-model bit that executeBindings
            // ignores, until the next pass zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the only one this layout accepts; any other id changes nothing and
        // returns false so the caller knows the variable was not taken.
        if (14 == variableId) {
            setViewModel((SongBioViewModelBS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SongBioViewModelBS ViewModel) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new view model; notifyPropertyChanged informs observers of the binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one synchronized block means setters called during
            // this pass set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so texts and listeners are applied once per invalidation,
        // not per view model; e.g. after setViewModel alone the mask is 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bioLabelTv.setText(R.string.bio_label);
            this.errorLoadingBioFeedTv.setText(R.string.error_loading_bio);
            this.retryLoadingFeedBtn.setOnClickListener(mCallback12);
            this.retryLoadingFeedBtn.setText(R.string.dialog_retry);
            this.wikipediaWrap.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The wikipedia row opens the sound's external page.
                SongBioViewModelBS viewModel = mViewModel;
                // mViewModel is copied to a local so the null check and the call use one
                // reference; before any setViewModel the click does nothing.
                if (viewModel != null) {
                    viewModel.goToWikipediaPage();
                }
                break;
            }
            case 2: {
                // The retry button loads the bio again.
                SongBioViewModelBS viewModel = mViewModel;
                // Same guard: a retry click with no view model attached is ignored.
                if (viewModel != null) {
                    viewModel.retryLoadingBioData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
