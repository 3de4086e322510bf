package com.landetor.classes.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.databinding.NotifPredialogRewardBinding
import com.landetor.classes.ui.dialog.DialogNotifRewardedPrePermission
import com.landetor.common.ui.base.HiltInjection
import com.landetor.core.utils.Utils
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import javax.inject.Inject

/**
 * One reward the user can pick in DialogNotifRewardedPrePermission: the category's image, name and
 * label. A tap stores the reward and switches the dialog to its claim step.
 */
class NotifPredialogReward(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @Inject
    lateinit var utils: Utils

    val binding: NotifPredialogRewardBinding =
        NotifPredialogRewardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (!isInEditMode) {
            (HiltInjection.viewComponent(this) as NotifPredialogReward_GeneratedInjector).injectNotifPredialogReward(this)
        }
    }

    fun setReward(dialog: DialogNotifRewardedPrePermission, reward: NotifPredialogUnlocker.RewardDataObject) {
        binding.dialogInstance = dialog
        binding.rewardObject = reward
        binding.executePendingBindings()
    }
}
