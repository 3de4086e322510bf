/*
 * Shows the rewarded pre-permission dialog and switches it between its two modes. Its dependencies
 * come from the application's DynamicModuleDependencies entry point in onInitDependencyInjection,
 * and its view model from viewModels() in onInitDataBinding. onViewCreated then logs the step,
 * hands each offered reward to a reward view and opens in ChooseMode. Each reward view receives
 * this dialog through setReward. The claim button asks the activity for the notification
 * permission and then dismisses the dialog.
 */
package com.landetor.classes.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogNotifRewardedPrepermissionBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.viewmodel.DialogNotifRewardedPrePermissionViewModel
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import dagger.hilt.EntryPoints

/**
 * Rewarded variant of the prompt shown before the system notification permission request. The
 * user first picks one of up to three category rewards (NotifPredialogUnlocker.rewardsList); the
 * claim step then asks for the permission, and MainActivity grants the chosen reward when it is
 * accepted.
 */
class DialogNotifRewardedPrePermission :
    BaseDialogClassWithViewModel<DialogNotifRewardedPrepermissionBinding, DialogNotifRewardedPrePermissionViewModel>(
        R.layout.dialog_notif_rewarded_prepermission,
    ) {

    /**
     * These are the dialog's two steps; setDialogMode shows the wrapper of exactly one of them.
     */
    enum class RewardState {
        ChooseMode,
        ClaimMode
    }

    lateinit var permissionsManager: PermissionsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var notifPredialogUnlocker: NotifPredialogUnlocker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment's style has to be set before its
        // dialog is created.
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_FreeRingtonesForAndroid_FullWidthDialogWithMargins
        )
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.window?.apply {
            // The width fills the screen and the height follows the content. This is done in
            // onStart, when the dialog's window exists.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A dim of 0.9 makes the content behind the dialog almost completely dark.
            setDimAmount(0.9f)
        }
        // As with the standard prompt, only the buttons close it.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "notif_permission",
            AppEventsHelper.ParameterObject("steps", "pre_permission_rewarded")
        )

        // One reward view per offered reward; views without a reward are hidden.
        val rewardViews = listOf(
            viewBinding.chooseFirstRewardBtn,
            viewBinding.chooseSecondRewardBtn,
            viewBinding.chooseThirdRewardBtn
        )
        // Example: with two rewards in the list, getOrNull returns null for index 2, so the third
        // view is hidden. Extra rewards beyond three get no view, and there is no index error.
        rewardViews.forEachIndexed { index, rewardView ->
            val reward = notifPredialogUnlocker.rewardsList.getOrNull(index)
            if (reward != null) {
                rewardView.setReward(this, reward)
                rewardView.visibility = View.VISIBLE
            } else {
                rewardView.visibility = View.GONE
            }
        }

        viewBinding.claimRewardBtn.setOnClickListener {
            // The request is made with the host activity, and the dialog closes at once without
            // waiting for the user's answer.
            permissionsManager.requestSystemPermissionForNotif(requireActivity())
            dismiss()
        }

        // The dialog opens on the reward list. Nothing else in this class calls setDialogMode, so
        // ClaimMode needs a call from outside.
        setDialogMode(RewardState.ChooseMode)
    }

    /**
     * ChooseMode shows the rewards, ClaimMode the button that asks for the permission.
     */
    fun setDialogMode(mode: RewardState) {
        // Both wrappers are set on every call, so a mode change cannot leave both of them visible.
        viewBinding.rewardsWrapper.visibility = if (mode == RewardState.ChooseMode) View.VISIBLE else View.GONE
        viewBinding.claimWrapper.visibility = if (mode == RewardState.ClaimMode) View.VISIBLE else View.GONE
    }

    override fun onInitDataBinding() {
        // viewModels() scopes the view model to this dialog fragment, so it survives configuration
        // changes. The binding receives it for its layout expressions.
        val dialogViewModel: DialogNotifRewardedPrePermissionViewModel by viewModels()
        viewModel = dialogViewModel
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        // EntryPoints.get on the application reaches the app-wide graph through
        // DynamicModuleDependencies. requireActivity throws if the fragment is not attached at
        // this point.
        val mAppEntryPoint =
            EntryPoints.get(
                requireActivity().application,
                DynamicModuleDependencies::class.java
            )

        permissionsManager = mAppEntryPoint.permissionsManager()
        appEventsHelper = mAppEntryPoint.appEventsHelper()
        notifPredialogUnlocker = mAppEntryPoint.notifPredialogUnlocker()
    }
}
