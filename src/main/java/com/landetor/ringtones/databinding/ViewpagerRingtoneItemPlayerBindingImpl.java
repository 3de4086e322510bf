/*
 * Drives the player section from two variables. On each binding pass it asks the view model
 * whether the current ringtone is a premium preview and whether it is previewing. From those two
 * answers it sets the play and stop buttons' visibility and the progress bar's horizontal scale.
 * Setters store a variable, set a dirty bit under the object lock and request a rebind;
 * executeBindings takes and clears the bits, and the five click listeners are attached only on
 * passes that follow invalidateAll, including the first. Each listener carries a source id that
 * _internalCallbackOnClick routes either to previewRingtone or to posting a scroll direction
 * through getPreviewState.
 */
package com.landetor.ringtones.databinding;

import com.landetor.ringtones.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewPagerViewModel;


import ringtones.viewmodel.RingtoneDetailViewModel;

public class ViewpagerRingtoneItemPlayerBindingImpl extends ViewpagerRingtoneItemPlayerBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor with source ids 1 to 5; each listener calls back into
     * _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ViewpagerRingtoneItemPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into the array the private constructor unpacks by index:
        // 0 the wrapping layout, 1 play, 2 stop, 3 left arrow, 4 right arrow, 5 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewpagerRingtoneItemPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.leftArrow.setTag(null);
        this.playBtnWrap.setTag(null);
        this.progressBar.setTag(null);
        this.rightArrow.setTag(null);
        this.ringtonesSinglePlayBtn.setTag(null);
        this.ringtonesSingleStopBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 4);
        // Marks everything dirty so the first pass sets visibilities and attaches the listeners
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone still passes every 0x7 test in
                // executeBindings, so a full pass follows and the listeners are attached again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched here return false, telling the caller this binding has no such variable;
        // the ids match the ones the setters report through notifyPropertyChanged.
        if (8388612 == variableId) {
            setRingtone((com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem) variable);
        }
        else if (14 == variableId) {
            setViewModel((RingtoneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRingtone(@Nullable com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem Ringtone) {
        this.mRingtone = Ringtone;
        synchronized(this) {
            // Bit 0x1 is the ringtone's dirty flag; setting it under the lock keeps a concurrent
            // executeBindings from losing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8388612);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RingtoneDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; the notify-then-rebind order is the same as in
            // setRingtone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass re-marks its bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
        RingtoneDetailViewModel viewModel = mViewModel;
        boolean viewModelIsPremiumPreviewRingtone = false;
        boolean viewModelIsPreviewing = false;
        int progressBarScaleX = 0;
        int ringtonesSinglePlayBtnVisibility = 0;
        int ringtonesSingleStopBtnVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model both answers stay false, which yields a visible play
                // button, an invisible stop button and a progress bar scaled to zero.
                if (viewModel != null) {
                    // read viewModel.isPremiumPreview(ringtone)
                    viewModelIsPremiumPreviewRingtone = viewModel.isPremiumPreview(ringtone);
                    // read viewModel.isPreviewing(ringtone)
                    viewModelIsPreviewing = viewModel.isPreviewing(ringtone);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPremiumPreviewRingtone) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPreviewing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Stop is shown only for a premium preview; INVISIBLE keeps its layout space.
            ringtonesSingleStopBtnVisibility = viewModelIsPremiumPreviewRingtone ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // the progress bar is shown and hidden by its horizontal scale
            progressBarScaleX = viewModelIsPreviewing ? 1 : 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Play hides whenever either answer is true. For example, previewing but not premium
            // gives invisible play and stop with progress scale 1; premium but not previewing
            // gives visible stop, invisible play and scale 0.
            boolean viewModelIsPremiumPreviewOrPreviewing = viewModelIsPremiumPreviewRingtone || viewModelIsPreviewing;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPremiumPreviewOrPreviewing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            ringtonesSinglePlayBtnVisibility = viewModelIsPremiumPreviewOrPreviewing ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Bit 0x4 is only set by invalidateAll, so the listeners are attached on the first pass
        // and whenever everything is invalidated, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftArrow.setOnClickListener(mCallback21);
            this.progressBar.setOnClickListener(mCallback23);
            this.rightArrow.setOnClickListener(mCallback22);
            this.ringtonesSinglePlayBtn.setOnClickListener(mCallback19);
            this.ringtonesSingleStopBtn.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setScaleX exists only from SDK 11, so older builds skip the scale and keep just the
            // visibility changes.
            if (getBuildSdkInt() >= 11) {
                this.progressBar.setScaleX(progressBarScaleX);
            }
            this.ringtonesSinglePlayBtn.setVisibility(ringtonesSinglePlayBtnVisibility);
            this.ringtonesSingleStopBtn.setVisibility(ringtonesSingleStopBtnVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 2 and 5 (play button, stop button, progress bar) all call previewRingtone
        // with the current ringtone; 3 and 4 (left and right arrows) post LEFT or RIGHT through
        // getPreviewState.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
                RingtoneDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.previewRingtone(ringtone);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RingtoneDetailViewModel viewModel = mViewModel;
                com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.previewRingtone(ringtone);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                RingtoneDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.getPreviewState().postValue(SingleRingtoneViewPagerViewModel.AutoScrollOrientation.LEFT);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                RingtoneDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.getPreviewState().postValue(SingleRingtoneViewPagerViewModel.AutoScrollOrientation.RIGHT);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem ringtone = mRingtone;
                boolean viewModelJavaLangObjectNull = false;
                RingtoneDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.previewRingtone(ringtone);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L ringtone, 0x2L viewModel, 0x4L first binding including the click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
