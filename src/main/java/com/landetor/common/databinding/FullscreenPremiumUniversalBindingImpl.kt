/*
 * Binds a fullscreen premium-offer layout to a DialogGoPremiumViewModel and drives three included
 * rewarded-video button bindings. Dirty bits record what changed: 1, 2 and 4 for the includes, 8
 * for the view model's videoAvailable LiveData, 16 for the view model and 32 for a full rebind.
 * executeBindings reads the category image, unlock label and variant state from the view model and
 * registers the LiveData in observer slot 3, so its updates come back through onFieldChange. It
 * then pushes state and availability into all three includes and runs their own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach all three includes, keeping
 * them in step with this binding.
 */
package com.landetor.common.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.landetor.common.ui.viewstate.WatchVideoBtnViewState
import app.imageutil.ImageViewUtils2
import com.landetor.common.ui.universal.viewmodels.DialogGoPremiumViewModel

/**
 * Passes 4 observed local fields, the three includes and the LiveData, plus 17 views taken from
 * the bindings array by slot.
 */
class FullscreenPremiumUniversalBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FullscreenPremiumUniversalBinding(
    bindingComponent, root, 4, bindings[4] as ConstraintLayout?, bindings[17] as Button?,
    bindings[14] as ConstraintLayout?, bindings[16] as ConstraintLayout?, bindings[12] as ConstraintLayout?,
    bindings[8] as Button?, bindings[1] as ImageView?, bindings[13] as ImageView?,
    bindings[5] as ConstraintLayout?, bindings[7] as ConstraintLayout?, bindings[6] as TextView?,
    bindings[2] as TextView?, bindings[9] as ViewWatchRewardedVideoVar1Binding?,
    bindings[10] as ViewWatchRewardedVideoVar2Binding?, bindings[11] as ViewWatchRewardedVideoVar3Binding?,
    bindings[3] as TextView?, bindings[15] as ConstraintLayout?
) {
    /**
     * Starts with every bit set until init's invalidateAll narrows the value to 32.
     */
    private var mDirtyFlags: Long = -1

    // bindings
    private val mboundView0: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)
    )

    /**
     * The three includes are registered with setContainedBinding rather than having their tags
     * cleared. mboundView0, the root in slot 0, is held only by this class.
     */
    init {
        adButtonsWrap.setTag(null)
        goPremiumBtn.setTag(null)
        imageView10.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        orWrapper.setTag(null)
        premiumButton.setTag(null)
        textView4.setTag(null)
        unlockAllLabel.setTag(null)
        setContainedBinding(viewWatchRVVar1)
        setContainedBinding(viewWatchRVVar2)
        setContainedBinding(viewWatchRVVar3)
        watchAShortAdLabel.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Invalidates the includes as well, so a forced bind redraws them too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        viewWatchRVVar1.invalidateAll()
        viewWatchRVVar2.invalidateAll()
        viewWatchRVVar3.invalidateAll()
        requestRebind()
    }

    /**
     * True if this binding or any include still has work; the includes are checked outside the
     * lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (viewWatchRVVar1.hasPendingBindings()) {
            return true
        }
        if (viewWatchRVVar2.hasPendingBindings()) {
            return true
        }
        if (viewWatchRVVar3.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only id 14 is accepted. Other ids return false, and a value of another type makes the cast
     * throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setViewModel(variable as DialogGoPremiumViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 16, which selects the view-model branch of executeBindings, and schedules a rebind.
     */
    override fun setViewModel(viewModel: DialogGoPremiumViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Observer slots map to bits: slot 0 (var2) sets 1, slot 1 (var1) sets 2, slot 2 (var3) sets 4
     * and slot 3 (videoAvailable) sets 8. In each helper only fieldId 0 sets a bit, and returning
     * true asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            1 -> return onChangeViewWatchRVVar1(`object` as ViewWatchRewardedVideoVar1Binding?, fieldId)
            2 -> return onChangeViewWatchRVVar3(`object` as ViewWatchRewardedVideoVar3Binding?, fieldId)
            0 -> return onChangeViewWatchRVVar2(`object` as ViewWatchRewardedVideoVar2Binding?, fieldId)
            3 -> return onChangeViewModelVideoAvailable(`object` as LiveData<Boolean?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewWatchRVVar1(ViewWatchRVVar1: ViewWatchRewardedVideoVar1Binding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeViewWatchRVVar3(ViewWatchRVVar3: ViewWatchRewardedVideoVar3Binding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeViewWatchRVVar2(ViewWatchRVVar2: ViewWatchRewardedVideoVar2Binding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Bit 8 on its own reruns only the availability part of executeBindings.
     */
    private fun onChangeViewModelVideoAvailable(videoAvailable: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    /**
     * Passes the owner to each include, so their own LiveData observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner)
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner)
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Takes and clears the bits under the lock, so changes made during the bind are kept for the
     * next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var watchAShortAdLabelRes = 0
        var textView4Res = 0
        var goPremiumRes = 0
        // The fixed texts are set only on a full rebind (bit 32).
        if ((dirtyFlags and 0x20L) != 0L) {
            watchAShortAdLabelRes = 2132018205
            textView4Res = 2132018097
            goPremiumRes = 2132017747
        }
        var viewModelTitleText: String? = null
        var viewModelSubtitleText: String? = null
        var viewModelWatchVideoVariantState: WatchVideoBtnViewState? = null
        var watchAShortAdLabelVisibility = 0
        var viewModelVideoAvailable: Boolean? = null
        // 0x38 covers the LiveData, the view model and a full rebind. For example, a
        // videoAvailable update leaves bits 0x08, so this block runs but the 0x30 test fails.
        // Title, label and state then stay null and unused, and only the availability is read and
        // passed on.
        if ((dirtyFlags and 0x38L) != 0L) {
            val viewModelChanged = dirtyFlags and 0x30L
            // 0x30 means the view model changed or a full rebind. With a null view model, the text
            // and state stay null, and the ad label is still set INVISIBLE (4).
            if (viewModelChanged != 0L) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.categoryImageUrl
                    viewModelSubtitleText = viewModel.categoryUnlockLabel
                    viewModelWatchVideoVariantState = viewModel.watchVideoVariantState
                }
                if (viewModelChanged != 0L) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                if ((dirtyFlags and 0x30L) != 0L) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                watchAShortAdLabelVisibility = 4
            }
            // Re-registers slot 3 with the current view model's LiveData, so after the view model
            // is replaced the new one is observed instead of the old one.
            val videoAvailableData = if (viewModel != null) viewModel.videoAvailable else null
            updateLiveDataRegistration(3, videoAvailableData)
            if (videoAvailableData != null) {
                // The value can be null before the LiveData has emitted, and null is passed to the
                // includes unchanged.
                viewModelVideoAvailable = videoAvailableData.value
            }
        }
        val viewModelFlags = dirtyFlags and 0x30L
        // The placeholder resource is used only inside the 0x30 block below, where it is always
        // non-zero.
        val placeholderRes = if (viewModelFlags != 0L) 2131230954 else 0
        if ((0x20L and dirtyFlags) != 0L) {
            goPremiumBtn.setText(goPremiumRes)
            textView4.setText(textView4Res)
            watchAShortAdLabel.setText(watchAShortAdLabelRes)
        }
        if (viewModelFlags != 0L) {
            // Hands categoryImageUrl and the placeholder to ImageViewUtils2. On every view-model
            // pass, orWrapper and premiumButton are set VISIBLE (0).
            ImageViewUtils2.loadImageOrPlaceholder(imageView10, viewModelTitleText, placeholderRes)
            orWrapper.setVisibility(0)
            premiumButton.setVisibility(0)
            TextViewBindingAdapter.setText(unlockAllLabel, viewModelSubtitleText)
            viewWatchRVVar1.setViewState(viewModelWatchVideoVariantState)
            viewWatchRVVar2.setViewState(viewModelWatchVideoVariantState)
            viewWatchRVVar3.setViewState(viewModelWatchVideoVariantState)
            watchAShortAdLabel.setVisibility(watchAShortAdLabelVisibility)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            // All three includes get the same availability value whether or not it changed.
            viewWatchRVVar1.setVideoAvailable(viewModelVideoAvailable)
            viewWatchRVVar2.setVideoAvailable(viewModelVideoAvailable)
            viewWatchRVVar3.setVideoAvailable(viewModelVideoAvailable)
        }
        // Runs the includes' pending bindings on every pass, even when none of this binding's bits
        // concerned them.
        ViewDataBinding.executeBindingsOn(viewWatchRVVar1)
        ViewDataBinding.executeBindingsOn(viewWatchRVVar2)
        ViewDataBinding.executeBindingsOn(viewWatchRVVar3)
    }

    companion object {
        /**
         * There are 18 slots. The includes sit inside the view at slot 4 and take slots 9–11, and
         * the id-only views take slots 12–17.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(18)

        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(
                4, arrayOf("view_watch_rewarded_video_var_1", "view_watch_rewarded_video_var_2", "view_watch_rewarded_video_var_3"), intArrayOf(9, 10, 11),
                intArrayOf(2131558796, 2131558797, 2131558798)
            )
            sViewsWithIds.put(2131362114, 12)
            sViewsWithIds.put(2131362498, 13)
            sViewsWithIds.put(2131362050, 14)
            sViewsWithIds.put(2131363450, 15)
            sViewsWithIds.put(2131362113, 16)
            sViewsWithIds.put(2131361964, 17)
        }
    }
}
