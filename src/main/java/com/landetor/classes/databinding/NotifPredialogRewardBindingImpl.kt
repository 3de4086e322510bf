/*
 * Data binding for one reward item of DialogNotifRewardedPrePermission: it shows a
 * RewardDataObject's label, name and image, and turns a click into a reward selection. The dialog
 * instance and reward object arrive through setters that set dirty bits 1 and 2, invalidateAll
 * sets bit 4, and executeBindings applies only what those bits call for. A click writes the chosen
 * reward into the dialog's NotifPredialogUnlocker and switches the dialog to claim mode.
 */
package com.landetor.classes.databinding

import com.landetor.classes.generated.callback.OnClickListener

import com.landetor.common.ui.bindings.setImageUrl
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.landetor.classes.BR
import com.landetor.classes.ui.dialog.DialogNotifRewardedPrePermission
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker.RewardDataObject

open class NotifPredialogRewardBindingImpl : NotifPredialogRewardBinding, OnClickListener.Listener {

    private var mDirtyFlags: Long = -1
    private val mCallback5: View.OnClickListener

    /**
     * mapBindings fills a 5-slot array that the private constructor casts by index; slot 4 comes
     * from the single sViewsWithIds entry.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent, root,
            5, sIncludes, sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0, bindings[4] as CardView, bindings[1] as TextView,
        bindings[3] as ImageView, bindings[2] as TextView, bindings[0] as ConstraintLayout
    ) {
        categoryDescription.setTag(null)
        categoryImage.setTag(null)
        categoryName.setTag(null)
        itemWrapper.setTag(null)
        setRootTag(root)
        // listeners
        mCallback5 = OnClickListener(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // The field is read once, so the values below all come from the same reward object.
        val rewardObject: RewardDataObject? = mRewardObject
        var localizedLabel: String? = null
        var localizedName: String? = null
        var fixedImageUrl: String? = null
        // 6 is bit 2 plus bit 4. For example, flags 2 after setRewardObject give 2 and 6 equal to
        // 2, so all three values are read; a null reward leaves them null.
        if (dirtyFlags and 6L != 0L) {
            if (rewardObject != null) {
                localizedLabel = rewardObject.localizedLabel
                localizedName = rewardObject.localizedName
                fixedImageUrl = rewardObject.fixedImageUrl
            }
        }

        if (dirtyFlags and 6L != 0L) {
            TextViewBindingAdapter.setText(this.categoryDescription, localizedName)
            // This runs on every reward change, including a null reward, with a fixed resource id
            // as the second argument.
            this.categoryImage.setImageUrl(
                fixedImageUrl,
                2131230950,
                null,
                null,
                null
            )
            TextViewBindingAdapter.setText(this.categoryName, localizedLabel)
        }
        // Only bit 4 attaches the click listener, so setRewardObject never re-attaches it.
        if (dirtyFlags and 4L != 0L) {
            this.itemWrapper.setOnClickListener(this.mCallback5)
        }
    }

    /*
     * Listeners
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val dialogNotifRewardedPrePermission: DialogNotifRewardedPrePermission? =
            this.mDialogInstance
        val rewardObject: RewardDataObject? = this.mRewardObject

        // Without a dialog instance the click does nothing; a null reward is still written to
        // selectedReward before claim mode is set.
        if (dialogNotifRewardedPrePermission != null) {
            val notifPredialogUnlocker: NotifPredialogUnlocker =
                dialogNotifRewardedPrePermission.notifPredialogUnlocker
            // This is set before setDialogMode, so the selection is already in place when the mode
            // changes.
            notifPredialogUnlocker.selectedReward = rewardObject

            val claimMode: DialogNotifRewardedPrePermission.RewardState =
                DialogNotifRewardedPrePermission.RewardState.ClaimMode
            dialogNotifRewardedPrePermission.setDialogMode(claimMode)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * The binding is pending while any dirty bit remains unprocessed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only dialogInstance and rewardObject are accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.dialogInstance == variableId) {
            setDialogInstance(variable as DialogNotifRewardedPrePermission?)
        } else if (BR.rewardObject == variableId) {
            setRewardObject(variable as RewardDataObject?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 1 is in neither mask of executeBindings, so a new dialog instance only affects later
     * clicks.
     */
    override fun setDialogInstance(DialogInstance: DialogNotifRewardedPrePermission?) {
        mDialogInstance = DialogInstance
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(BR.dialogInstance)
        super.requestRebind()
    }

    override fun setRewardObject(RewardObject: RewardDataObject?) {
        mRewardObject = RewardObject
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(BR.rewardObject)
        super.requestRebind()
    }

    /**
     * Nothing observable is tracked, so field changes never request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds: SparseIntArray

        /**
         * There is one keyed entry, mapped to bindings slot 4.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362044, 4)
        }
    }
}
