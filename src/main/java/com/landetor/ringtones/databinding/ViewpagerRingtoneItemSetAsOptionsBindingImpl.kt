/*
 * Binds one ringtone's "set as" options (download, ringtone, notification sound, contact, alarm)
 * to the state held by RingtoneDetailViewModel. The setters record which input changed in a shared
 * bit mask under a lock and then request a rebind. executeBindings later takes a snapshot of that
 * mask, clears it, and works out each option's progress bar, icon and check mark visibility. It
 * then applies only the view groups whose bits are set. Static texts and click listeners are
 * applied on the pass that invalidateAll triggers, and clicks return through
 * _internalCallbackOnClick by source id.
 */
package com.landetor.ringtones.databinding

import com.landetor.ringtones.generated.callback.OnClickListener

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.landetor.core.firebase.RemoteConfigHelper.SingleRingtoneScreenDesignType
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import ringtones.viewmodel.RingtoneDetailViewModel
import com.landetor.ringtones.R

/**
 * Implements OnClickListener.Listener so the five generated click callbacks can route back into
 * this binding with their source ids.
 */
open class ViewpagerRingtoneItemSetAsOptionsBindingImpl : ViewpagerRingtoneItemSetAsOptionsBinding, OnClickListener.Listener {
    // Dirty bits: 0x1 ringtone, 0x2 viewModel, 0x4 static texts and listeners
    private var mDirtyFlags: Long = -1L
    /**
     * The root ScrollView from slot 0 of the bindings array, kept here because it is not passed to
     * the base constructor.
     */
    private val mboundView0: ScrollView
    /**
     * Built once in the constructor and attached only when bit 0x4 is dirty, so rebinds for
     * ringtone or viewModel changes never replace the listeners.
     */
    private val mCallback11: View.OnClickListener?
    private val mCallback12: View.OnClickListener?
    private val mCallback9: View.OnClickListener?
    private val mCallback8: View.OnClickListener?
    private val mCallback10: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds)
    )

    /**
     * Takes the 29 views found by mapBindings and passes them to the base class by slot index; the
     * 0 after root is the count of observable local fields, which is why onFieldChange has nothing
     * to handle.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[25] as ImageView?, bindings[24] as ImageView?, bindings[15] as ImageView?,
        bindings[14] as ImageView?, bindings[5] as ImageView?, bindings[4] as ImageView?,
        bindings[27] as ConstraintLayout?, bindings[2] as ProgressBar?, bindings[22] as ProgressBar?,
        bindings[12] as ProgressBar?, bindings[17] as ProgressBar?, bindings[7] as ProgressBar?,
        bindings[1] as ConstraintLayout?, bindings[28] as ImageView?, bindings[20] as ImageView?,
        bindings[19] as ImageView?, bindings[26] as TextView?, bindings[10] as ImageView?,
        bindings[9] as ImageView?, bindings[23] as TextView?, bindings[21] as ConstraintLayout?,
        bindings[13] as TextView?, bindings[11] as ConstraintLayout?, bindings[3] as TextView?,
        bindings[18] as TextView?, bindings[8] as TextView?, bindings[6] as ConstraintLayout?,
        bindings[16] as ConstraintLayout?
    ) {
        // Clearing each view's tag removes the data binding marker that mapBindings used to locate
        // it, so the tag is free again for other uses.
        alarmCheck.setTag(null)
        alarmIcon.setTag(null)
        contactCheck.setTag(null)
        contactIcon.setTag(null)
        downloadCheck.setTag(null)
        downloadIcon.setTag(null)
        downloadProgress.setTag(null)
        downloadProgressSatAsAlarm.setTag(null)
        downloadProgressSatAsContact.setTag(null)
        downloadProgressSatAsNotif.setTag(null)
        downloadProgressSatAsRt.setTag(null)
        downloadWrap.setTag(null)
        mboundView0 = bindings[0] as ScrollView
        mboundView0.setTag(null)
        notificationCheck.setTag(null)
        notificationIcon.setTag(null)
        popupText.setTag(null)
        ringtoneCheck.setTag(null)
        ringtoneIcon.setTag(null)
        setAsAlarmTv.setTag(null)
        setAsAlarmWrap.setTag(null)
        setAsContactTv.setTag(null)
        setAsContactWrap.setTag(null)
        setAsDownloadTv.setTag(null)
        setAsNotificationSoundTv.setTag(null)
        setAsRingtoneTv.setTag(null)
        setAsRingtoneWrap.setTag(null)
        setAsSmsNotifWrap.setTag(null)
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root)
        // The number given to each callback is the source id handled in _internalCallbackOnClick;
        // for example, mCallback11 carries 4 and is attached to setAsSmsNotifWrap.
        mCallback11 = OnClickListener(this, 4)
        mCallback12 = OnClickListener(this, 5)
        mCallback9 = OnClickListener(this, 2)
        mCallback8 = OnClickListener(this, 1)
        mCallback10 = OnClickListener(this, 3)
        // Must run last, after all fields are assigned: it sets flag 0x4 and schedules the first
        // executeBindings, which applies texts, listeners and every visibility.
        invalidateAll()
    }

    /**
     * True while any dirty bit is set; after construction this is at least 0x4 until the first
     * executeBindings clears the mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0.toLong()) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, yet 0x4 alone still passes both the 0x7 and 0x6 masks,
            // so every view group is recomputed on the next pass.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Returns false for any id other than the two handled here, so the caller can tell this layout
     * does not declare that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8388612 == variableId) {
            setRingtone(variable as RingtoneItem?)
        } else if (14 == variableId) {
            setViewModel(variable as RingtoneDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The field is stored before the flag is raised, so a pass triggered by requestRebind sees the
     * new ringtone together with bit 0x1.
     */
    override fun setRingtone(ringtone: RingtoneItem?) {
        this.mRingtone = ringtone
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8388612)
        super.requestRebind()
    }

    /**
     * Bit 0x2 marks the viewModel as changed; it feeds both the state block and the 0x6 config
     * block that controls downloadWrap.
     */
    override fun setViewModel(viewModel: RingtoneDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Always reports no change, since this binding registers no observable fields.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val ringtone = mRingtone
        val viewModel = mViewModel
        // Any of ringtone (0x1), viewModel (0x2) or full invalidation (0x4) triggers a recompute
        // of all option states.
        val stateDirtyFlags = dirtyFlags and 0x7L
        // The defaults of 0 equal View.VISIBLE, but they are applied only when the matching mask
        // check below passes, so they never reach the views unless computed.
        var contactIconVisibility = 0
        var downloadProgressVisibility = 0
        var downloadIconVisibility = 0
        var alarmIconVisibility = 0
        var contactCheckVisibility = 0
        var ringtoneIconVisibility = 0
        var downloadCheckVisibility = 0
        var ringtoneCheckVisibility = 0
        var downloadWrapVisibility = 0
        var notificationProgressVisibility = 0
        var contactProgressVisibility = 0
        var notificationIconVisibility = 0
        var alarmCheckVisibility = 0
        var alarmProgressVisibility = 0
        var notificationCheckVisibility = 0
        var ringtoneProgressVisibility = 0
        if (stateDirtyFlags != 0L) {
            var downloadInProgress = false
            var downloadDone = false
            var alarmInProgress = false
            var notificationDone = false
            var alarmDone = false
            var ringtoneSet = false
            var ringtoneInProgress = false
            var notificationInProgress = false
            var contactInProgress = false
            var contactDone = false
            // With no viewModel every flag stays false, so all progress bars and check marks
            // become INVISIBLE and all icons stay VISIBLE.
            if (viewModel != null) {
                // When a viewModel is present, ringtone must be non-null; the !! throws
                // NullPointerException otherwise. The smart cast then lets the lines below use
                // ringtone.id directly.
                downloadInProgress = viewModel.isDownloadedForSetAs(ringtone!!)
                val downloadState = viewModel.downloadState
                // A state counts for this page only when its ringtoneFullData id matches this
                // ringtone; for example, an alarm set for id 7 leaves the alarm check hidden on
                // the page for id 8.
                downloadDone = downloadState.isSet && downloadState.ringtoneFullData?.id == ringtone.id
                val alarmState = viewModel.alarmState
                alarmInProgress =
                    alarmState.isDownloadInProgress && alarmState.ringtoneFullData?.id == ringtone.id
                val notificationState = viewModel.notificationState
                notificationDone = notificationState.isSet && notificationState.ringtoneFullData?.id == ringtone.id
                val currentAlarmState = viewModel.alarmState
                alarmDone = currentAlarmState.isSet && currentAlarmState.ringtoneFullData?.id == ringtone.id
                ringtoneSet = viewModel.isSetAsRingtoneActive(ringtone)
                val ringtoneState = viewModel.ringtoneState
                ringtoneInProgress =
                    ringtoneState.isDownloadInProgress && ringtoneState.ringtoneFullData?.id == ringtone.id
                val currentNotificationState = viewModel.notificationState
                notificationInProgress =
                    currentNotificationState.isDownloadInProgress && currentNotificationState.ringtoneFullData?.id == ringtone.id
                val contactState = viewModel.contactState
                contactInProgress =
                    contactState.isDownloadInProgress && contactState.ringtoneFullData?.id == ringtone.id
                val currentContactState = viewModel.contactState
                contactDone = currentContactState.isSet && currentContactState.ringtoneFullData?.id == ringtone.id
            }
            if (stateDirtyFlags != 0L) {
                // Each of these blocks ORs one of two bits into the local mask depending on the
                // outcome; for example, downloadInProgress true adds 0x4000, otherwise 0x2000.
                dirtyFlags = dirtyFlags or if (downloadInProgress) 0x4000L else 0x2000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (downloadDone) 0x100L else 0x80L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (alarmInProgress) 0x400000000L else 0x200000000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (notificationDone) 0x10000L else 0x8000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (alarmDone) 0x40000L else 0x20000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (ringtoneSet) 0x100000000L else 0x80000000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (ringtoneInProgress) 0x400L else 0x200L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (notificationInProgress) 0x100000L else 0x80000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (contactInProgress) 0x1000000L else 0x800000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (contactDone) 0x40000000L else 0x20000000L
            }
            // INVISIBLE rather than GONE keeps each progress bar's space in the layout, so the row
            // does not shift when a download starts or ends.
            downloadProgressVisibility = if (downloadInProgress) View.VISIBLE else View.INVISIBLE
            downloadCheckVisibility = if (downloadDone) View.VISIBLE else View.INVISIBLE
            alarmProgressVisibility = if (alarmInProgress) View.VISIBLE else View.INVISIBLE
            notificationCheckVisibility = if (notificationDone) View.VISIBLE else View.INVISIBLE
            alarmCheckVisibility = if (alarmDone) View.VISIBLE else View.INVISIBLE
            ringtoneCheckVisibility = if (ringtoneSet) View.VISIBLE else View.INVISIBLE
            ringtoneProgressVisibility = if (ringtoneInProgress) View.VISIBLE else View.INVISIBLE
            notificationProgressVisibility = if (notificationInProgress) View.VISIBLE else View.INVISIBLE
            contactProgressVisibility = if (contactInProgress) View.VISIBLE else View.INVISIBLE
            contactCheckVisibility = if (contactDone) View.VISIBLE else View.INVISIBLE
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (!downloadInProgress) 0x1000L else 0x800L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (!alarmInProgress) 0x40L else 0x20L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (!ringtoneInProgress) 0x400000L else 0x200000L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (!notificationInProgress) 0x10L else 0x8L
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or if (!contactInProgress) 0x4000000L else 0x2000000L
            }
            // Each icon is the inverse of its progress bar, so the two swap in place: while a
            // download is running its spinner shows and its icon is hidden.
            downloadIconVisibility = if (!downloadInProgress) View.VISIBLE else View.INVISIBLE
            alarmIconVisibility = if (!alarmInProgress) View.VISIBLE else View.INVISIBLE
            ringtoneIconVisibility = if (!ringtoneInProgress) View.VISIBLE else View.INVISIBLE
            notificationIconVisibility = if (!notificationInProgress) View.VISIBLE else View.INVISIBLE
            contactIconVisibility = if (!contactInProgress) View.VISIBLE else View.INVISIBLE
            // Only viewModel (0x2) or full invalidation (0x4) can change the design choice; a
            // ringtone-only change (0x1) gives 0 here and leaves downloadWrap alone.
            val configDirtyFlags = dirtyFlags and 0x6L
            if (configDirtyFlags != 0L) {
                // A null viewModel counts as not download-on-top, so downloadWrap is hidden.
                val downloadOnTop = viewModel != null &&
                        viewModel.remoteConfigHelper.singleRtScreenDesign == SingleRingtoneScreenDesignType.DOWNLOAD_ON_TOP_WITH_CURRENT_SETUP
                if (configDirtyFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (downloadOnTop) 0x10000000L else 0x8000000L
                }
                // GONE removes the download row from the layout entirely, unlike the INVISIBLE
                // used for per-option indicators.
                downloadWrapVisibility = if (downloadOnTop) View.VISIBLE else View.GONE
            }
        }
        // Applied together because all fifteen values come from the same state block, which runs
        // whenever any of 0x1, 0x2 or 0x4 is dirty.
        if ((dirtyFlags and 0x7L) != 0L) {
            alarmCheck.setVisibility(alarmCheckVisibility)
            alarmIcon.setVisibility(alarmIconVisibility)
            contactCheck.setVisibility(contactCheckVisibility)
            contactIcon.setVisibility(contactIconVisibility)
            downloadCheck.setVisibility(downloadCheckVisibility)
            downloadIcon.setVisibility(downloadIconVisibility)
            downloadProgress.setVisibility(downloadProgressVisibility)
            downloadProgressSatAsAlarm.setVisibility(alarmProgressVisibility)
            downloadProgressSatAsContact.setVisibility(contactProgressVisibility)
            downloadProgressSatAsNotif.setVisibility(notificationProgressVisibility)
            downloadProgressSatAsRt.setVisibility(ringtoneProgressVisibility)
            notificationCheck.setVisibility(notificationCheckVisibility)
            notificationIcon.setVisibility(notificationIconVisibility)
            ringtoneCheck.setVisibility(ringtoneCheckVisibility)
            ringtoneIcon.setVisibility(ringtoneIconVisibility)
        }
        // Matches the 0x6 condition under which downloadWrapVisibility was computed; with bit 0x1
        // alone, the default 0 is never written.
        if ((dirtyFlags and 0x6L) != 0L) {
            downloadWrap.setVisibility(downloadWrapVisibility)
        }
        // Texts and listeners depend on no variable, so they are set only on a full invalidation,
        // such as the one from the constructor.
        if ((dirtyFlags and 0x4L) != 0L) {
            downloadWrap.setOnClickListener(mCallback8)
            popupText.setText(R.string.set_as_popup_text)
            setAsAlarmTv.setText(R.string.set_as_alarm)
            setAsAlarmWrap.setOnClickListener(mCallback12)
            setAsContactTv.setText(R.string.set_as_contact)
            setAsContactWrap.setOnClickListener(mCallback10)
            setAsDownloadTv.setText(R.string.set_as_download)
            setAsNotificationSoundTv.setText(R.string.set_as_notification)
            setAsRingtoneTv.setText(R.string.set_as_ringtone)
            setAsRingtoneWrap.setOnClickListener(mCallback9)
            setAsSmsNotifWrap.setOnClickListener(mCallback11)
        }
    }

    // Source ids: 1 download, 2 ringtone, 3 contact, 4 notification, 5 alarm
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Reads the current fields at click time rather than values captured during binding, so a
        // click always acts on the latest ringtone and viewModel.
        val ringtone = mRingtone
        val viewModel = mViewModel
        // An id outside 1 to 5 matches no branch and the click is ignored.
        when (sourceId) {
            // Each branch does nothing when viewModel is null; otherwise ringtone must be
            // non-null, or the !! throws.
            4 -> {
                if (viewModel != null) {
                    // Clearing isSet causes the next executeBindings to hide the notification
                    // check mark before the share event receives the ringtone.
                    viewModel.notificationState.isSet = false
                    viewModel.shareEvents.value = ringtone!!
                }
            }
            // Resets the contact state, then hands the ringtone to navigationEvents.
            3 -> {
                if (viewModel != null) {
                    viewModel.contactState.isSet = false
                    viewModel.navigationEvents.value = ringtone!!
                }
            }
            // Resets the alarm state, then hands the ringtone to dialogEvents.
            5 -> {
                if (viewModel != null) {
                    viewModel.alarmState.isSet = false
                    viewModel.dialogEvents.value = ringtone!!
                }
            }
            // Reached from downloadWrap; resets the download state, then hands the ringtone to
            // refreshEvents.
            1 -> {
                if (viewModel != null) {
                    viewModel.downloadState.isSet = false
                    viewModel.refreshEvents.value = ringtone!!
                }
            }
            // Reached from setAsRingtoneWrap; resets the ringtone state, then hands the ringtone
            // to errorEvents.
            2 -> {
                if (viewModel != null) {
                    viewModel.ringtoneState.isSet = false
                    viewModel.errorEvents.value = ringtone!!
                }
            }
        }
    }

    companion object {
        /**
         * Null because this layout has no included layouts for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These two views are located by resource id rather than by binding tag, filling slots
            // 27 and 28 of the bindings array; that is why the constructor does not clear their
            // tags.
            sViewsWithIds.put(-2147286996, 27)
            sViewsWithIds.put(-2147286973, 28)
        }
    }
}
