/*
 * Binds one ringtone and a detail view model onto a pager page and passes both on to three
 * included layouts: player, set-as options and more options. Each setter records its change as a
 * bit in a dirty mask and asks for a rebind. executeBindings later takes and clears that mask,
 * recomputes only the name, duration and visibilities that depend on the set bits, and pushes the
 * inputs into the includes before running their own bindings. Bits 1, 2 and 4 come from the
 * includes, 8 from the ringtone, 16 from the view model and 32 from a full invalidation. The mask
 * is only read or written while holding the instance lock.
 */
package com.landetor.ringtones.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.BR
import com.landetor.ringtones.R
import com.landetor.core.firebase.RemoteConfigHelper.SingleRingtoneScreenDesignType
import ringtones.viewmodel.RingtoneDetailViewModel

/**
 * Casts fixed slots of the mapped view array to the base binding's fields; the 3 is the number of
 * observed local fields, which are the three include bindings handled in onFieldChange.
 */
class ViewpagerRingtoneItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewpagerRingtoneItemBinding(
    bindingComponent,
    root,
    3,
    bindings[7] as ViewpagerRingtoneItemMoreOptionsBinding,
    bindings[5] as ViewpagerRingtoneItemPlayerBinding,
    bindings[6] as ViewpagerRingtoneItemSetAsOptionsBinding,
    bindings[10] as ConstraintLayout,
    bindings[3] as ConstraintLayout,
    bindings[2] as TextView,
    bindings[1] as TextView,
    bindings[0] as ConstraintLayout,
    bindings[8] as CardView,
    bindings[9] as ConstraintLayout
) {
    /**
     * Starting with every bit set makes any check on the mask pass until the first executeBindings
     * clears it.
     */
    private var mDirtyFlags = -1L

    /**
     * Container in slot 4 that hosts the set-as and more-options includes, as registered in
     * sIncludes.
     */
    private val mboundView4: ConstraintLayout

    /**
     * mapBindings walks the inflated root and fills an 11-slot array using the include and id
     * tables from the companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    init {
        // Links each include to this binding, so a rebind requested by an include is routed
        // through this one.
        setContainedBinding(this.includeMoreOptions)
        setContainedBinding(this.includePlayer)
        setContainedBinding(this.includeSetAsOptions)
        mboundView4 = bindings[4] as ConstraintLayout
        // The bound views drop the tags used to locate them during mapping.
        mboundView4.tag = null
        this.ringtonePlayWrap.tag = null
        this.ringtoneSingleDuration.tag = null
        this.ringtoneSingleName.tag = null
        this.singleRtWrapper.tag = null
        setRootTag(root)
        // Sets the mask to 32 so the first pass writes every view and include.
        invalidateAll()
    }

    override fun setRingtone(@Nullable ringtone: RingtoneItem?) {
        this.mRingtone = ringtone
        synchronized(this) {
            // Bit 8 is part of masks 40 and 56, so the name, the duration and the includes'
            // ringtone are refreshed.
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(8388612)
        super.requestRebind()
    }

    override fun setViewModel(@Nullable viewModel: RingtoneDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 16 is part of masks 48 and 56, so visibilities, duration and the includes' view
            // model are refreshed.
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Bindings are pending if this mask is non-zero or any of the three includes still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includePlayer.hasPendingBindings()) {
            return true
        }
        return if (includeSetAsOptions.hasPendingBindings()) {
            true
        } else includeMoreOptions.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any partial bits with the single full-refresh
            // bit.
            mDirtyFlags = 32
        }
        includePlayer.invalidateAll()
        includeSetAsOptions.invalidateAll()
        includeMoreOptions.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field ids 0, 1 and 2 are the player, more-options and set-as includes, which set
        // mask bits 1, 2 and 4 respectively.
        when (localFieldId) {
            0 -> return onChangeIncludePlayer(`object` as ViewpagerRingtoneItemPlayerBinding, fieldId)
            1 -> return onChangeIncludeMoreOptions(
                `object` as ViewpagerRingtoneItemMoreOptionsBinding,
                fieldId
            )
            2 -> return onChangeIncludeSetAsOptions(
                `object` as ViewpagerRingtoneItemSetAsOptionsBinding,
                fieldId
            )
            else -> return false
        }
    }

    override fun setLifecycleOwner(@Nullable lifecycle: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycle)
        includePlayer.lifecycleOwner = lifecycle
        includeSetAsOptions.lifecycleOwner = lifecycle
        includeMoreOptions.lifecycleOwner = lifecycle
    }

    override fun setVariable(variable: Int, @Nullable value: Any?): Boolean {
        var variableSet = true
        // Returns false for an unknown variable id, telling the caller the variable does not
        // belong to this layout.
        if (8388612 == variable) {
            setRingtone(value as RingtoneItem?)
        } else if (14 == variable) {
            setViewModel(value as RingtoneDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    private fun onChangeIncludePlayer(
        ViewpagerRingtoneItemPlayer: ViewpagerRingtoneItemPlayerBinding,
        localFieldId: Int
    ): Boolean {
        // Only a whole-object change of the include counts; changes to single properties are
        // ignored.
        if (localFieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeIncludeMoreOptions(
        ViewpagerRingtoneItemMoreOptions: ViewpagerRingtoneItemMoreOptionsBinding,
        localFieldId: Int
    ): Boolean {
        if (localFieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeIncludeSetAsOptions(
        ViewpagerRingtoneItemSetAsOptions: ViewpagerRingtoneItemSetAsOptionsBinding,
        localFieldId: Int
    ): Boolean {
        if (localFieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    override fun executeBindings() {
        // Takes the mask and zeroes it in one locked step, so a setter running during binding
        // marks bits for the next pass instead of losing them.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val ringtone = this.mRingtone
        val viewModel = this.mViewModel
        var durationTxt: String? = null
        var moreOptionsVisibility = 0
        var setAsOptionsVisibility = 0
        var nameTxt: String? = null
        // 56 is 8|16|32: ringtone, view model or full invalidation.
        if (dirtyFlags and 56L != 0L) {
            // 40 is 8|32, so the name is recomputed only when the ringtone changed or everything
            // was invalidated.
            if (dirtyFlags and 40L != 0L && ringtone != null) {
                nameTxt = ringtone.name
            }
            if (dirtyFlags and 48L != 0L) {
                var showSetAsOptions = false
                var showMoreOptions = false
                // With no view model both flags stay false and both option includes become
                // invisible (4); with a model, DOWNLOAD_WITH_MORE_OPTIONS gives more options 0
                // (visible) and set-as 4, and any other design gives the reverse.
                if (viewModel != null) {
                    showSetAsOptions =
                        viewModel.remoteConfigHelper.singleRtScreenDesign !== SingleRingtoneScreenDesignType.DOWNLOAD_WITH_MORE_OPTIONS
                    showMoreOptions =
                        viewModel.remoteConfigHelper.singleRtScreenDesign === SingleRingtoneScreenDesignType.DOWNLOAD_WITH_MORE_OPTIONS
                }
                dirtyFlags = dirtyFlags or if (showSetAsOptions) 512L else 256L
                dirtyFlags = dirtyFlags or if (showMoreOptions) 128L else 64L
                moreOptionsVisibility = if (showMoreOptions) 0 else 4
                setAsOptionsVisibility = if (showSetAsOptions) 0 else 4
            }
            if (viewModel != null && ringtone != null) {
                // The duration is shown only once both a view model and a ringtone are set.
                val checkedRingtone = ringtone
                // While this ringtone is playing, the live play time replaces its duration
                durationTxt = if (viewModel.musicService.isPlayerPlayingSound() &&
                    checkedRingtone.id == viewModel.musicService.lastPlayedRingtoneID
                ) viewModel.musicService.playerProgress.value else checkedRingtone.duration
            }
        }
        // The ringtone goes to all three includes, which bind it themselves in the calls at the
        // end.
        if (dirtyFlags and 40L != 0L) {
            this.includeMoreOptions.setRingtone(ringtone)
            this.includePlayer.setRingtone(ringtone)
            this.includeSetAsOptions.setRingtone(ringtone)
            TextViewBindingAdapter.setText(this.ringtoneSingleName, nameTxt)
        }
        // 48 is 16|32; each include's root visibility uses the value computed from the current
        // design.
        if (dirtyFlags and 48L != 0L) {
            this.includeMoreOptions.setViewModel(viewModel)
            this.includeMoreOptions.root.visibility = moreOptionsVisibility
            this.includePlayer.setViewModel(viewModel)
            this.includeSetAsOptions.setViewModel(viewModel)
            this.includeSetAsOptions.root.visibility = setAsOptionsVisibility
        }
        // Runs on either input change; if the ringtone or the view model is null, the duration
        // text is set to null.
        if (dirtyFlags and 56L != 0L) {
            TextViewBindingAdapter.setText(this.ringtoneSingleDuration, durationTxt)
        }
        // Runs the includes' bindings right away so the values just pushed appear in the same
        // frame.
        ViewDataBinding.executeBindingsOn(includePlayer)
        ViewDataBinding.executeBindingsOn(includeSetAsOptions)
        ViewDataBinding.executeBindingsOn(includeMoreOptions)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // Sized to the 11 binding slots; slot 3, the play wrapper, hosts the player include in
            // slot 5.
            val includes = ViewDataBinding.IncludedLayouts(11)
            includes.setIncludes(
                3,
                arrayOf("viewpager_ringtone_item_player"),
                intArrayOf(5),
                intArrayOf(R.layout.viewpager_ringtone_item_player)
            )
            val ViewpagerRingtoneItemSetAs = intArrayOf(
                6,
                7
            )
            // Slot 4 hosts the set-as include in slot 6 and more options in slot 7, matching the
            // casts in the constructor.
            includes.setIncludes(
                4,
                arrayOf(
                    "viewpager_ringtone_item_set_as_options",
                    "viewpager_ringtone_item_more_options"
                ),
                ViewpagerRingtoneItemSetAs,
                intArrayOf(
                    R.layout.viewpager_ringtone_item_set_as_options,
                    R.layout.viewpager_ringtone_item_more_options
                )
            )
            sIncludes = includes
            // Views found only by id, with no bound expressions, go to slots 8 to 10.
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.single_rt_wrapper, 8)
            viewsWithIds.put(R.id.single_rt_wrapper_2, 9)
            viewsWithIds.put(R.id.multipleRtWrapper, 10)
            sViewsWithIds = viewsWithIds
        }
    }
}
