/*
 * Turns navigation and dialog events into dialogs, bottom sheets, nav-graph navigation and a
 * confetti effect on the main activity. These events come from the activity-scoped communication
 * model and from static LiveData streams. The context passed in must be MainActivity or
 * construction fails, and initializeModule must then be called once to register every observer
 * against that activity's lifecycle. Platform AlertDialogs are kept in fields so they can be
 * replaced or dismissed later, while fragment dialogs are shown through the support fragment
 * manager under tags. After each moduleNavigation event is handled, user interaction is re-enabled
 * through NavigationStateManager.
 */
package com.landetor.classes.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.findNavController
import com.landetor.classes.MainActivity
import com.landetor.classes.NavGraphDirections
import com.landetor.classes.R
import com.landetor.classes.ui.dialog.DialogNotifRewardedPrePermission
import com.landetor.classes.ui.dialog.DialogNotifStandardPrePermission
import com.landetor.classes.ui.dialog.DialogRewardedVideoInterstitial
import com.landetor.classes.ui.dialog.DialogUserSubscribed
import com.landetor.classes.ui.dialog.DialogWikipediaExternalData
import com.landetor.classes.ui.dialog.FeedBackConfirmBottomSheet
import com.landetor.classes.ui.dialog.RateAppBottomSheet
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags.NotifRewardedPrePermission
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags.NotifStandardPrePermission
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags.QuitApp
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags.VellaRaDialog
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags.VellaRaDialogOnSetAs
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags.UseExternalSound
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags.UserSubscribedDialog
import com.landetor.common.ui.base.BaseDialogClass.Companion.DialogTags.WikipediaExternalData
import com.landetor.common.ui.external.sound.processor.DialogUseExternalSound
import com.landetor.common.ui.universal.fragments.DialogQuitApp
import com.landetor.common.ui.universal.fragments.VellaRaBottomSheet
import com.landetor.common.ui.universal.fragments.SectionsOfferOnSetAsBottomSheet
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.AddStickerPackDialog
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.CategoryUnlockedKonfetti
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ClearCacheDialog
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.CreditsDialogEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ErrorGettingDataEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.FeedBack
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.FeedbackConfirm
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ForceUpdate
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.NoInternetConnection
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.RWIVideoDialog
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.RateAppDialog
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.RateAppOnGooglePlay
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.UserSubscribed
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Holds a hard reference to the activity for its whole life, so an instance must not outlive that
 * activity. The injected lateinit fields are set only after the constructor runs, so init does not
 * and must not touch them.
 */
class AppDialogsNavigator @Inject constructor(context: Context) {
    // activity-scoped view model, resolved lazily from the main activity
    private val communicationModelDelegate = ViewModelLazy(
        InterFragmentCommunicationModel::class,
        { mainActivityInstance.viewModelStore },
        { mainActivityInstance.defaultViewModelProviderFactory },
        { mainActivityInstance.defaultViewModelCreationExtras }
    )
    /**
     * The lambdas in the delegate read mainActivityInstance only on first access, which happens in
     * initializeModule after init has assigned it. Reading communicationModel from a property
     * initializer above init would reach the field before assignment.
     */
    private val communicationModel by communicationModelDelegate

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    /**
     * Non-null only while a no-internet dialog exists. Its dismiss listener clears it, and the
     * connectivity observer treats non-null as the sign that an onConnected callback is waiting.
     */
    private var noInternetDialog: AlertDialog? = null
    private var clearCacheDialog: AlertDialog? = null
    /**
     * Cleared by the dialog's own dismiss listener, so callers outside this class can test it for
     * null to know whether the sticker dialog is still up.
     */
    var addStickerPackDialog: AlertDialog? = null
    private val mainActivityInstance: MainActivity

    init {
        // This type check is the only guard. Any other Context, including a ContextWrapper around
        // the activity, fails construction with a plain Exception.
        if (context is MainActivity) {
            mainActivityInstance = context
        } else throw Exception("provided context was not desired activity ")
    }

    fun initializeModule() {
        // region connectionManager

        val internetConnectionLiveData = ConnectionLiveData(mainActivityInstance)
        // Only a change to connected while a no-internet dialog exists has an effect; a null value
        // or a disconnect does nothing. onConnected is lateinit, but it can only be read here
        // after FireNoInternetDialog has assigned it, because that method assigns it before
        // noInternetDialog becomes non-null.
        internetConnectionLiveData.observe(mainActivityInstance) { isConnected ->
            if (isConnected != null) {
                if (noInternetDialog != null && isConnected) {
                    noInternetDialog?.dismiss()
                    onConnected()
                }
            }
        }
        // endregion connectionManager

        // region navigationResponseObserver

        communicationModel.moduleNavigation.observe(mainActivityInstance) { navigation: NavigationUserEvents? ->
            if (navigation is NoInternetConnection) {
                FireNoInternetDialog(navigation.openWifi, navigation.cancelAction, navigation.onInternetConnectedAction, navigation.cancelable)
            } else if (navigation is ErrorGettingDataEvent) {
                FireErrorDialog(navigation.retryAction, navigation.cancelAction, navigation.cancelable)
            } else if (navigation is CategoryUnlockedKonfetti) {
                fireCategoryUnlockKonfetti()
            } else if (navigation is CreditsDialogEvent) {
                fireCreditsDialog(navigation.creditsText)
            } else if (navigation is RateAppDialog) {
                fireRateDialog()
            } else if (navigation is FeedBack) {
                navigateToFeedbackscreen(navigation.rateNumber)
            } else if (navigation is FeedbackConfirm) {
                navigateToFeedBackConfirmBottomSheet()
            } else if (navigation is RateAppOnGooglePlay) {
                rateApp()
            } else if (navigation is ClearCacheDialog) {
                fireClearCacheDialog()
            } else if (navigation is UserSubscribed) {
                fireUserSubscribedDialog()
            } else if (navigation is ForceUpdate) {
                fireForceUpdateDialog()
            } else if (navigation is RWIVideoDialog) {
                activateRWIVideoDialog(navigation.unlockLabel, navigation.categoryImageUrl)
            } else if (navigation is AddStickerPackDialog) {
                fireStickerPackDialog(navigation.cancelable,navigation.stickerPackName)
            }
            // post a new value for user events after navigation
            NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
        }
        // endregion navigationResponseObserver

        InterFragmentCommunicationModel.fireWikipediaExternalDialog.observe(mainActivityInstance) {
            // These streams live on the companion object, so they are shared process-wide rather
            // than held per model instance. Observing with the activity as owner removes the
            // observers when the activity is destroyed.
            FireWikipediaExternalDataDialog(it)
        }
        InterFragmentCommunicationModel.fireExternalSoundDialog.observe(mainActivityInstance) {
            FireExternalRingtoneDialog(it.localFilePath, it.localFilename)
        }
        InterFragmentCommunicationModel.fireQuitDialog.observe(mainActivityInstance) {
            FireQuitAppDialog()
        }

        InterFragmentCommunicationModel.fireVellaRaDialog.observe(mainActivityInstance) {
            fireVellaRaDialog()
        }

        InterFragmentCommunicationModel.fireVellaRaSetAsDialog.observe(mainActivityInstance) {
            fireVellaRaOnSetSsDialog(it)
        }

        InterFragmentCommunicationModel.fireStandardPrePermissionNotifDialog.observe(mainActivityInstance) {
            fireStandardPrePermissionNotifDialog()
        }

        InterFragmentCommunicationModel.fireRewardedPrePermissionNotifDialog.observe(mainActivityInstance) {
            fireRewardedPrePermissionNotifDialog()
        }
    }

    /**
     * Both the cancel button and a back or outside cancel run cancelAction, so the caller gets one
     * callback for either way out. When cancelable is false, only the two buttons can close the
     * dialog.
     */
    private fun FireErrorDialog(
        retryAction: (() -> Unit),
        cancelAction: (() -> Unit),
        cancelable: Boolean
    ) {
        MaterialAlertDialogBuilder(mainActivityInstance)
            .setTitle(R.string.dialog_error_getting_data_title)
            .setMessage(R.string.dialog_error_getting_data_massage)
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                cancelAction.invoke()
            }.setPositiveButton(R.string.dialog_retry) { _, _ ->
                retryAction.invoke()
            }.setOnCancelListener {
                cancelAction.invoke()
            }.setCancelable(cancelable)
            .show()
    }

    private fun fireCreditsDialog(creditsText: Spanned) {
        val tv = TextView(mainActivityInstance)
        tv.text = creditsText
        tv.autoLinkMask = -1
        tv.movementMethod = LinkMovementMethod.getInstance()

        // The message TextView is looked up on the result of show() because the dialog creates its
        // views at that point. Giving it LinkMovementMethod makes the link spans in creditsText
        // clickable, and the safe call covers a missing view.
        val messageTV = MaterialAlertDialogBuilder(mainActivityInstance)
            .setTitle(R.string.dialog_credits_title)
            .setMessage(creditsText)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
            }.setCancelable(true)
            .show()
            .findViewById<TextView>(android.R.id.message)
        messageTV?.movementMethod = LinkMovementMethod.getInstance()
        // Logs the credits opening as a ui_app_flow event with btn=credits, sent only to the
        // Firebase analytics type.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_app_flow",
            AppEventsHelper.ParameterObject("btn", "credits")
        )
    }

    /**
     * Navigates the controller of the R.id.fragment host through the global feedback action, which
     * carries rateNumber. Any exception is swallowed, such as findNavController finding no
     * controller or the action being invalid from the current destination, and in that case the
     * screen simply stays as it is.
     */
    private fun navigateToFeedbackscreen(rateNumber: Int) {
        try {
            mainActivityInstance.findNavController(R.id.fragment).navigate(
                NavGraphDirections.actionGlobalFeedbackFragment(
                    rateNumber
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The mark is written as soon as the sheet is requested, whether or not the user then rates,
     * dismisses or ignores it.
     */
    private fun fireRateDialog() {
        navigateToRateAppBottomSheet()
        Utils.markRateFired(mainActivityInstance)
    }

    private fun navigateToRateAppBottomSheet() {
        RateAppBottomSheet().show(mainActivityInstance.supportFragmentManager, "RateAppBottomSheet")
    }

    private fun navigateToFeedBackConfirmBottomSheet() {
        FeedBackConfirmBottomSheet().show(
            mainActivityInstance.supportFragmentManager, "FeedBackConfirmBottomSheet"
        )
    }

    /**
     * The dialog cannot be cancelled and has a single button, so that button is its only exit. It
     * opens the store listing and then finishes the activity.
     */
    private fun fireForceUpdateDialog() {
        MaterialAlertDialogBuilder(mainActivityInstance).setTitle(R.string.force_update_title)
            .setMessage(R.string.force_update_subtitle)
            .setPositiveButton(R.string.install_txt) { _, _ ->
                rateApp()
                mainActivityInstance.finish()
            }.setCancelable(false).show()
    }

    /**
     * First tries a market: URI restricted to the store app package. If starting that throws, for
     * example ActivityNotFoundException when the store app is absent, it falls back to the web
     * listing. If the fallback also throws, nothing happens.
     */
    private fun rateApp() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.android.vending")
            intent.data = Uri.parse("market://details?id=com.example.app")
            mainActivityInstance.startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.app"))
                mainActivityInstance.startActivity(intent)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Overwritten by each FireNoInternetDialog call, so on reconnect only the callback of the
     * latest dialog runs.
     */
    private lateinit var onConnected: () -> Unit
    private fun FireNoInternetDialog(
        goToWifi: (() -> Unit),
        cancelAction: (() -> Unit),
        onInternetConnectedAction: (() -> Unit),
        cancelable: Boolean
    ) {
        onConnected = onInternetConnectedAction
        // Dismisses any dialog still showing, so at most one no-internet dialog is tracked.
        // Dismiss listeners run after the field has been reassigned, so the identity check below
        // stops the old dialog from clearing the reference to the new one.
        noInternetDialog?.dismiss()
        noInternetDialog =
            MaterialAlertDialogBuilder(mainActivityInstance).setTitle(R.string.dialog_no_internet_title)
                .setMessage(R.string.dialog_no_internet_message)
                .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                    cancelAction.invoke()
                }.setPositiveButton(R.string.dialog_no_internet_turn_on, null)
                .setOnCancelListener {
                    cancelAction.invoke()
                }.setCancelable(cancelable).create()

        // The positive button was built with a null listener, and its click handler is set here
        // instead. A builder button always closes the dialog, but overriding the button's own
        // listener keeps the dialog open while the user goes to Wi-Fi settings, so the
        // connectivity observer can dismiss it on reconnect.
        noInternetDialog?.setOnShowListener {
            val button = noInternetDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                goToWifi.invoke()
            }
        }
        noInternetDialog?.setOnDismissListener {
            if (noInternetDialog === it) noInternetDialog = null
        }
        noInternetDialog?.show()
    }


    /**
     * The positive button runs Utils.clearCache on the activity; the negative button only closes
     * the dialog without clearing anything.
     */
    private fun fireClearCacheDialog() {
        clearCacheDialog =
            MaterialAlertDialogBuilder(mainActivityInstance).setTitle(R.string.settings_clear_cache)
                .setMessage(R.string.dialog_clear_cache_message)
                .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                }.setPositiveButton(R.string.dialog_clear_btn) { _, _ ->
                    Utils.clearCache(mainActivityInstance)
                }.setOnDismissListener { clearCacheDialog?.dismiss() }.show()
    }

    private fun fireUserSubscribedDialog() {
        val userSubscribed = DialogUserSubscribed()
        // Fragment dialogs here are shown under their DialogTags value as text, so a
        // findFragmentByTag lookup must use the same toString form.
        userSubscribed.show(mainActivityInstance.supportFragmentManager, UserSubscribedDialog.toString())
    }

    /**
     * The link travels as a fragment argument under the key wikipediaLink, so it survives the
     * fragment being recreated by the fragment manager.
     */
    private fun FireWikipediaExternalDataDialog(wikipediaLink: String) {
        val prompt = DialogWikipediaExternalData()
        prompt.isCancelable = true
        val bundle = Bundle()
        bundle.putString("wikipediaLink", wikipediaLink)
        prompt.arguments = bundle
        prompt.show(mainActivityInstance.supportFragmentManager, WikipediaExternalData.toString())
    }

    private fun FireExternalRingtoneDialog(
        local_duplicated_file_address: String,
        local_file_name: String?
    ) {
        // Dismisses a previous external-sound dialog found under the same tag before showing the
        // new one, so only one is on screen. The cast assumes that whatever holds that tag is a
        // DialogFragment and throws otherwise.
        val prev =
            mainActivityInstance.supportFragmentManager.findFragmentByTag(UseExternalSound.toString())
        if (prev != null) {
            val df = prev as DialogFragment
            df.dismiss()
        }

        val prompt = DialogUseExternalSound()
        prompt.isCancelable = true
        val bundle = Bundle()
        // The file name may be null; putString stores a null value under the key rather than
        // skipping it.
        bundle.putString("ringtone_file_address", local_duplicated_file_address)
        bundle.putString("ringtone_file_name", local_file_name)
        prompt.arguments = bundle
        prompt.show(mainActivityInstance.supportFragmentManager, UseExternalSound.toString())
    }

    /**
     * Tapping outside the dialog or pressing back closes it, and no arguments are passed.
     */
    private fun FireQuitAppDialog() {
        val prompt = DialogQuitApp()
        prompt.isCancelable = true
        prompt.show(mainActivityInstance.supportFragmentManager, QuitApp.toString())
    }

    /**
     * The standard and rewarded pre-permission prompts differ only in their class and tag, and
     * both can be cancelled.
     */
    private fun fireStandardPrePermissionNotifDialog() {
        val prompt = DialogNotifStandardPrePermission()
        prompt.isCancelable = true
        prompt.show(mainActivityInstance.supportFragmentManager, NotifStandardPrePermission.toString())
    }

    private fun fireRewardedPrePermissionNotifDialog() {
        val prompt = DialogNotifRewardedPrePermission()
        prompt.isCancelable = true
        prompt.show(mainActivityInstance.supportFragmentManager, NotifRewardedPrePermission.toString())
    }


    // Konfetti effect
    private fun fireCategoryUnlockKonfetti() {
        mainActivityInstance.binding.viewKonfetti.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(750L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12))
            .setPosition(
                -50f,
                mainActivityInstance.binding.viewKonfetti.width + 50f, -50f, -50f
            )
            .streamFor(300, 750L)
    }

    private fun fireVellaRaDialog() {
        val prompt = VellaRaBottomSheet()
        prompt.show(mainActivityInstance.supportFragmentManager, VellaRaDialog.toString())
    }

    /**
     * The action title is passed as an argument under the sheet's own companion key, so the writer
     * and reader share one constant.
     */
    private fun fireVellaRaOnSetSsDialog(actionTitle: String) {
        val prompt = SectionsOfferOnSetAsBottomSheet().apply {
            val bundle = Bundle()
            bundle.putString(SectionsOfferOnSetAsBottomSheet.actionTitleKey, actionTitle)
            arguments = bundle
        }
        prompt.show(mainActivityInstance.supportFragmentManager, VellaRaDialogOnSetAs.toString())
    }

    private fun activateRWIVideoDialog(categoryName: String, categoryImageUrl: String) {
        val prompt = DialogRewardedVideoInterstitial()
        val bundle = Bundle()
        bundle.putString("unlockLabel", categoryName)
        bundle.putString("categoryImage", categoryImageUrl)
        prompt.arguments = bundle
        // Although this is the rewarded video sheet, it is shown under the SystemThemeDialog tag,
        // so any tag lookup for it must use that tag.
        prompt.show(mainActivityInstance.supportFragmentManager, BaseDialogClass.Companion.DialogTags.SystemThemeDialog.toString())
    }

    private fun fireStickerPackDialog(cancelable: Boolean,stickerPackName:String) {
        // Replaces every {{PACK_NAME}} with plain text replacement. For example, "Add
        // {{PACK_NAME}}?" with "Cats" becomes "Add Cats?", and a text without the placeholder is
        // shown unchanged.
        val message = mainActivityInstance.resources.getString(R.string.dialog_stickers_text).replace("{{PACK_NAME}}",stickerPackName)
        addStickerPackDialog =
            MaterialAlertDialogBuilder(mainActivityInstance)
                .setMessage(message)
                .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                    addStickerPackDialog?.dismiss()
                }.setPositiveButton(R.string.dialog_stickers_add_btn) { _, _ ->
                    startAddingStickerPackProcessClicked()
                }.setCancelable(cancelable).create()
        // Clearing the field here keeps it null whenever no sticker dialog is present, whichever
        // button or cancel closed it.
        addStickerPackDialog?.setOnDismissListener {
            addStickerPackDialog = null
        }
        addStickerPackDialog?.show()
    }
    private fun startAddingStickerPackProcessClicked() {
        // Only signals start through the model's fireAddStickersPackDialog, and an observer
        // elsewhere starts the process. postValue delivers on the main thread, and several posts
        // before delivery collapse into the last one.
        communicationModel.fireAddStickersPackDialog.postValue(NavigationUserEvents.StartAddingStickersProcess)

    }
}
