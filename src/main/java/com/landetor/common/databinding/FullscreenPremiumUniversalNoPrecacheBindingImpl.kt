/*
 * Binds a fullscreen premium-offer layout to a DialogGoPremiumViewModel with a single included
 * rewarded-video button binding, to which this class passes no data. Dirty bits are 1 for the
 * include, 2 for the view model and 4 for a full rebind. executeBindings sets fixed texts on bit 4
 * and refreshes the category image, unlock label and visibilities on bit 2 or 4. It then always
 * runs the include's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the include, so it stays in step with this binding.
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
import app.imageutil.ImageViewUtils2
import com.landetor.common.ui.universal.viewmodels.DialogGoPremiumViewModel

/**
 * Passes one observed local field, the included rewardedBtn binding in slot 9.
 */
class FullscreenPremiumUniversalNoPrecacheBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FullscreenPremiumUniversalNoPrecacheBinding(
    bindingComponent, root, 1, bindings[4] as ConstraintLayout?, bindings[15] as Button?,
    bindings[12] as ConstraintLayout?, bindings[14] as ConstraintLayout?, bindings[10] as ConstraintLayout?,
    bindings[8] as Button?, bindings[1] as ImageView?, bindings[11] as ImageView?,
    bindings[5] as ConstraintLayout?, bindings[7] as ConstraintLayout?,
    bindings[9] as NoPrecacheRewardedVideoBtnBinding?, bindings[6] as TextView?, bindings[2] as TextView?,
    bindings[3] as TextView?, bindings[13] as ConstraintLayout?
) {
    /**
     * Every bit is set until init's invalidateAll narrows the value to 4.
     */
    private var mDirtyFlags: Long = -1

    // bindings
    private val mboundView0: ConstraintLayout

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
    )

    init {
        adButtonsWrap.setTag(null)
        goPremiumBtn.setTag(null)
        imageView10.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        orWrapper.setTag(null)
        premiumButton.setTag(null)
        // The include is registered as a contained binding instead of having its tag cleared.
        setContainedBinding(rewardedBtn)
        textView4.setTag(null)
        unlockAllLabel.setTag(null)
        watchAShortAdLabel.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Invalidates the include too, so a forced bind redraws it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        rewardedBtn.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (rewardedBtn.hasPendingBindings()) {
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
     * Sets bit 2, which selects the view-model block of executeBindings, and schedules a rebind.
     */
    override fun setViewModel(viewModel: DialogGoPremiumViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Slot 0 is the include, and fieldId 0 sets bit 1. No branch of executeBindings tests that
     * bit, so the resulting rebind reaches only the include, through executeBindingsOn.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeRewardedBtn(`object` as NoPrecacheRewardedVideoBtnBinding?, fieldId)
        }
        return false
    }

    private fun onChangeRewardedBtn(prewarmedBtn: NoPrecacheRewardedVideoBtnBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        rewardedBtn.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Takes and clears the bits under the lock, so changes made during the bind wait for the next
     * pass.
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
        // The fixed texts are set only on a full rebind (bit 4).
        if ((dirtyFlags and 4L) != 0L) {
            watchAShortAdLabelRes = 2132018205
            textView4Res = 2132018097
            goPremiumRes = 2132017747
        }
        // 6 covers the view model or a full rebind. After setViewModel alone the bits are 2, so
        // the texts above are skipped and this block reads the view model. After invalidateAll
        // they are 4, and both parts run.
        val viewModelChanged = dirtyFlags and 6L
        var viewModelTitleText: String? = null
        var viewModelSubtitleText: String? = null
        var placeholderRes = 0
        var watchAShortAdLabelVisibility = 0
        if (viewModelChanged != 0L) {
            if (viewModel != null) {
                viewModelTitleText = viewModel.categoryImageUrl
                viewModelSubtitleText = viewModel.categoryUnlockLabel
                // Fails fast if the variant state was never initialized.
                viewModel.watchVideoVariantState
            }
            if (viewModelChanged != 0L) {
                dirtyFlags = dirtyFlags or 8L
            }
            if ((dirtyFlags and 6L) != 0L) {
                dirtyFlags = dirtyFlags or 32L
            }
            // The placeholder and the INVISIBLE (4) label state are set even when the view model
            // is null, in which case the image call gets a null URL.
            placeholderRes = 2131230954
            watchAShortAdLabelVisibility = 4
        }
        if ((4L and dirtyFlags) != 0L) {
            goPremiumBtn.setText(goPremiumRes)
            textView4.setText(textView4Res)
            watchAShortAdLabel.setText(watchAShortAdLabelRes)
        }
        // On every view-model pass, orWrapper and premiumButton are set VISIBLE (0).
        if ((dirtyFlags and 6L) != 0L) {
            ImageViewUtils2.loadImageOrPlaceholder(imageView10, viewModelTitleText, placeholderRes)
            orWrapper.setVisibility(0)
            premiumButton.setVisibility(0)
            TextViewBindingAdapter.setText(unlockAllLabel, viewModelSubtitleText)
            watchAShortAdLabel.setVisibility(watchAShortAdLabelVisibility)
        }
        // Runs the include's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(rewardedBtn)
    }

    companion object {
        /**
         * There are 16 slots. The include sits inside the view at slot 4 and takes slot 9, and the
         * id-only views take slots 10–15.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(16)

        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(
                4, arrayOf("no_precache_rewarded_video_btn"), intArrayOf(9),
                intArrayOf(2131558742)
            )
            sViewsWithIds.put(2131362114, 10)
            sViewsWithIds.put(2131362498, 11)
            sViewsWithIds.put(2131362050, 12)
            sViewsWithIds.put(2131363450, 13)
            sViewsWithIds.put(2131362113, 14)
            sViewsWithIds.put(2131361964, 15)
        }
    }
}
