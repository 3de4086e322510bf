/*
 * Binds a ringtone and a detail view model onto the more-options row: a check, an icon and a
 * progress bar whose visibilities come from view model queries, plus two clickable areas. Setters
 * mark bits 1 and 2 and invalidateAll marks bit 4. executeBindings refreshes the visibilities when
 * any of these bits is set, but installs the fixed texts and click listeners only on full
 * invalidation. Clicks go through OnClickListener wrappers carrying source ids 1 and 2, which
 * arrive in _internalCallbackOnClick and write the bound ringtone into view model events.
 */
package com.landetor.ringtones.databinding

import com.landetor.ringtones.generated.callback.OnClickListener

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import ringtones.viewmodel.RingtoneDetailViewModel

/**
 * The 0 means no observed local fields, which is why onFieldChange always returns false.
 */
class ViewpagerRingtoneItemMoreOptionsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewpagerRingtoneItemMoreOptionsBinding(
    bindingComponent,
    root,
    0,
    bindings[5] as ImageView,
    bindings[4] as ImageView,
    bindings[2] as ProgressBar,
    bindings[1] as ConstraintLayout,
    bindings[7] as TextView,
    bindings[6] as ConstraintLayout,
    bindings[9] as ImageView,
    bindings[8] as ImageView,
    bindings[3] as TextView
), OnClickListener.Listener {
    private var mDirtyFlags = -1L

    private val mboundView0: ConstraintLayout
    /**
     * Id 2 is attached to the more-options area and id 1 to the download area in executeBindings.
     */
    private val mCallback15: View.OnClickListener?
    private val mCallback14: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    init {
        downloadCheck.tag = null
        downloadIcon.tag = null
        downloadProgress.tag = null
        downloadWrap.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        moreOptionsTv.tag = null
        moreOptionsWrap.tag = null
        setAsDownloadTv.tag = null
        setRootTag(root)
        // listeners
        mCallback15 = OnClickListener(this, 2)
        mCallback14 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun setRingtone(@Nullable ringtone: RingtoneItem?) {
        this.mRingtone = ringtone
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(8388612)
        super.requestRebind()
    }

    override fun setViewModel(@Nullable viewModel: RingtoneDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Has no includes, so only its own mask decides.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 alone triggers both the visibility block and the one-time text and listener
            // setup.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variable: Int, @Nullable value: Any?): Boolean {
        var variableSet = true
        if (8388612 == variable) {
            setRingtone(value as RingtoneItem?)
        } else if (14 == variable) {
            setViewModel(value as RingtoneDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val ringtone = this.mRingtone
        val viewModel = this.mViewModel
        var checkVisibility = 0
        var iconVisibility = 0
        var progressVisibility = 0
        // 7 is 1|2|4. If the ringtone is downloaded but not active: progress 0, icon 4, check 4;
        // with no view model: progress 4, check 4, icon 0, since the icon is always the inverse of
        // progress.
        if (dirtyFlags and 7L != 0L) {
            var isDownloadedForSetAs = false
            var isSetAsRingtoneActive = false
            if (viewModel != null) {
                isDownloadedForSetAs = viewModel.isDownloadedForSetAs(ringtone)
                isSetAsRingtoneActive = viewModel.isSetAsRingtoneActive(ringtone)
            }
            dirtyFlags = dirtyFlags or if (isDownloadedForSetAs) 64L else 32L
            dirtyFlags = dirtyFlags or if (isSetAsRingtoneActive) 256L else 128L
            progressVisibility = if (isDownloadedForSetAs) 0 else 4
            checkVisibility = if (isSetAsRingtoneActive) 0 else 4
            dirtyFlags = dirtyFlags or if (!isDownloadedForSetAs) 16L else 8L
            iconVisibility = if (isDownloadedForSetAs) 4 else 0
        }
        if (dirtyFlags and 7L != 0L) {
            downloadCheck.visibility = checkVisibility
            downloadIcon.visibility = iconVisibility
            downloadProgress.visibility = progressVisibility
        }
        // Texts and listeners do not depend on either variable, so they are set only on full
        // invalidation.
        if (dirtyFlags and 4L != 0L) {
            downloadWrap.setOnClickListener(this.mCallback14)
            this.moreOptionsTv.setText(R.string.toast_use_this_ringtone)
            this.moreOptionsWrap.setOnClickListener(this.mCallback15)
            this.setAsDownloadTv.setText(R.string.set_as)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val ringtone: RingtoneItem?
        val viewModel: RingtoneDetailViewModel?
        when (sourceId) {
            // Download area: clears the download state's set flag, then posts the ringtone to
            // refreshEvents; the !! throws if a view model is bound but no ringtone is.
            1 -> {
                ringtone = this.mRingtone
                viewModel = this.mViewModel
                if (viewModel != null) {
                    val ringtoneFullData = ringtone!!
                    viewModel.downloadState.isSet = false
                    viewModel.refreshEvents.value = ringtoneFullData
                }
            }
            // More-options area posts the ringtone to toastEvents, with the same non-null
            // requirement on the ringtone.
            2 -> {
                ringtone = this.mRingtone
                viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.toastEvents.value = ringtone!!
                }
            }
        }
    }

    companion object {
        /**
         * No included layouts; the icon and check views get slots 8 and 9 by id only.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.ringtoneIcon, 8)
            viewsWithIds.put(R.id.ringtoneCheck, 9)
            sViewsWithIds = viewsWithIds
        }
    }
}
