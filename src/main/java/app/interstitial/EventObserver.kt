/*
 * Turns LiveData values into dialogs, bottom sheets, navigation and confetti, with the eventType
 * chosen at construction deciding how every value is cast and handled. Type 0 reacts to connection
 * state, type 1 dispatches NavigationUserEvents, and the remaining types each show one dialog
 * fragment. Handles of created dialogs go into the shared ActivityDialogController so that
 * ButtonClickListener, the dismiss listeners and a later connection value can reach them. The
 * NoInternetConnectionEvent branch must run before a true connection value can do anything,
 * because it sets both connectingDialog and onConnected.
 */
package app.interstitial

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.callbacks.CallbackClickListener
import app.dispatch4.UseExternalRingtoneDialog
import app.navigation.events.AddStickerPackDialogEvent
import app.navigation.events.CreditsDialogEvent
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.FireCloudFunctionsErrorDialogEvent
import app.navigation.events.NoInternetConnectionEvent
import app.navigation.events.OpenStoreEvent
import app.navigation.events.RWIVideoDialogEvent
import app.navigation.events.RateNumberEvent
import app.navigation.events.RingtoneNotFoundErrorEvent
import app.navigation.events.ShowConfettiEvent
import app.navigation.events.ShowFeedbackConfirmEvent
import app.navigation.events.ShowRateAppEvent
import app.navigation.events.UnknownErrorEvent
import app.ratedialog.FeedbackConfirmFragment
import app.ratedialog.NotifPrepermissionDialog
import app.ratedialog.RateAppFragment
import app.ratedialog.RewardedInterstitialDialog
import app.ratedialog.WikipediaDialog
import app.vellara.QuitAppDialog
import app.vellara.VellaRaBottomSheet
import app.vellara.VellaRaBottomSheet2
import app.vellara.SetAsBottomSheetFragment
import app.state.ModeBeta
import app.state.SharedUiState
import app.ui.DialogCancelListener
import app.ui.DialogShowListener
import app.ui.FeedbackFragmentArgs
import app.ui.premium.RingtoneFileData
import com.landetor.classes.R
import com.landetor.classes.ui.dialog.DialogNotifRewardedPrePermission
import com.landetor.core.communication.viewevents.NavigationUserEvents

class EventObserver(private val controller: ActivityDialogController, private val eventType: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The casts below are not checked against this observer's type, so a value of the wrong
        // type for this eventType throws; only types 0 and 6 accept null.
        when (eventType) {
            // internet connection state
            0 -> {
                (o as Boolean?)?.let {
                    // In this file connectingDialog is assigned only in the
                    // NoInternetConnectionEvent branch, just after onConnected, so the lateinit
                    // callback is already set whenever that dialog is found here.
                    controller.connectingDialog?.run {
                        if (it) {
                            dismiss()
                            controller.onConnected.invoke()
                        }
                    }
                }
            }
            // navigation events
            1 -> {
                // This when has no else, so an event type that is not listed falls through and
                // only the ModeBeta emit after it runs.
                when (val event = o as NavigationUserEvents) {
                    is NoInternetConnectionEvent -> {
                        val openWifiAction = event.openWifiAction
                        // Stored before the dialog exists so that a later true value on the type 0
                        // observer can run it.
                        controller.onConnected = event.onInternetConnectedAction
                        val builder = Ld.b_2(controller.activity)
                        builder.d(R.string.internet_verify_dialog_title)
                        builder.a(R.string.internet_verify_dialog_text)
                        // The handle is kept on the controller so the type 0 branch can dismiss
                        // it; go_to_settings is passed with a null listener, and openWifiAction
                        // goes to DialogShowListener instead.
                        controller.connectingDialog =
                            builder
                                .b(
                                    R.string.ok,
                                    CallbackClickListener(event.cancelAction, 5)
                                )
                                .c(R.string.go_to_settings, null)
                                .apply {
                                    a.m = DialogCancelListener(event.cancelAction, 3)
                                    a.l = event.cancelable
                                }
                                .create().apply {
                                    setOnShowListener(DialogShowListener(1, controller, openWifiAction))
                                }
                        controller.connectingDialog?.setOnDismissListener(
                            DialogDismissListener(
                                controller,
                                0
                            ))
                        controller.connectingDialog?.show()
                    }
                    is ErrorGettingDataEvent -> {
                        val retryAction = event.retryAction
                        val builder = Ld.b_2(controller.activity)
                        builder.d(R.string.subscription_error_title)
                        builder.a(R.string.subscription_error_text)
                        // This dialog is not stored on the controller, so nothing else can dismiss
                        // it; both FunctionClickListener instances simply run their callbacks
                        // whatever their mode.
                        builder
                            .b(R.string.ok, FunctionClickListener(0, event.cancelAction))
                            .c(R.string.retry, FunctionClickListener(1, retryAction))
                            .apply {
                                a.m = DialogCancelListener(event.cancelAction)
                                a.l = event.cancelable
                            }
                            .create().run {
                                show()
                            }
                    }
                    is ShowConfettiEvent -> {
                        val viewKonfetti = controller.activity.binding.viewKonfetti
                        // The fields of particleSystem, its velocity and its location are all set
                        // before particleSystem.h is built from them below.
                        val particleSystem = Zk.b_2(viewKonfetti)
                        val velocity = particleSystem.b
                        particleSystem.c = intArrayOf(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                        velocity.a = Math.toRadians(0.0)
                        // Math.toRadians turns 0 and 359 degrees into 0 and about 6.266 radians.
                        velocity.b = Math.toRadians(359.0)
                        velocity.c = 1f
                        velocity.d = 5f
                        val renderConfig = particleSystem.f
                        renderConfig.a = true
                        renderConfig.b = 750L
                        // null shapes are left out
                        particleSystem.e = listOfNotNull<cl.d_2>(cl.c_2.a, cl.b_2.b).toTypedArray()
                        particleSystem.d = arrayOf(cl.e_2(12))
                        val location = particleSystem.a
                        location.a = -50f
                        // For a view 1080 px wide this gives 1130f; before the view is laid out
                        // its width is 0, giving 50f.
                        location.b = controller.activity.binding.viewKonfetti.width + 50f // across x range
                        location.c = -50f
                        location.d = -50f
                        val emitter = al.c_2()
                        emitter.b = -1
                        emitter.d = 750L
                        // 1f / 300 is float division, about 0.00333; the integer expression 1 /
                        // 300 would be 0.
                        emitter.f = 1f / 300
                        // Built only after every assignment above, so it receives the configured
                        // values.
                        particleSystem.h = al.b_2(
                            location,
                            particleSystem.b,
                            particleSystem.g,
                            particleSystem.d,
                            particleSystem.e,
                            particleSystem.c,
                            particleSystem.f,
                            emitter
                        )

                        particleSystem.i.apply {
                            b.add(particleSystem) //add PARTICLE to our KONFETTI VIEW
                            invalidate()
                        }
                    }
                    is CreditsDialogEvent -> {
                        val message = event.creditsText

                        val hyperlinkTextView = TextView(controller.activity).apply {
                            text = message
                            autoLinkMask = -1
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                        val builder = Ld.b_2(controller.activity)
                        builder.d(R.string.credits)
                        // The message text goes in through builder.a.g; links in it become
                        // clickable only through the LinkMovementMethod set on the
                        // android.R.id.message view after show().
                        builder.a.g = message
                        builder
                            .c(R.string.credits_close, DialogClickListener(0))
                            .apply {
                                a.l = true
                            }
                            .create().run {
                                show()
                                // The lookup happens after show(), and ?. skips the step if no
                                // view with android.R.id.message is found.
                                findViewById<TextView>(android.R.id.message)?.apply {
                                    movementMethod = LinkMovementMethod.getInstance()
                                }
                            }

                        // Logged to Firebase after the dialog is shown; module_name is the
                        // lowercased toString() of the last active module, so a value that prints
                        // as RINGTONES is sent as ringtones.
                        controller.appEventsHelper.sendAnalytics(
                            listOf(AnalyticsProvider.Firebase),
                            false,
                            "ui_app_flow",
                            KeyValuePair("btn", "credits"),
                            KeyValuePair("module_name", controller.utils.getLastActiveModule().toString().lowercase()),
                        )

                    }
                    is ShowRateAppEvent -> {
                        RateAppFragment().show(controller.activity.supportFragmentManager, "RateAppBottomSheet")
                        // Writes false under RATE_ALLOWED_PREFS_KEY in the private preferences
                        // file named after the package; apply() saves in the background, so the
                        // write may not be on disk when this returns.
                        controller.activity.getSharedPreferences(controller.activity.packageName, Context.MODE_PRIVATE)
                            .edit().putBoolean("RATE_ALLOWED_PREFS_KEY", false).apply()
                    }
                    is RateNumberEvent -> {
                        val rateNumber: Int = event.rateNumber
                        // Any exception from the navigation call is swallowed, so a failed
                        // navigation shows nothing and the ModeBeta emit still runs.
                        try {
                            controller.activity.navController.s(FeedbackFragmentArgs(rateNumber))
                        }catch (_ : Exception){}
                    }

                    is ShowFeedbackConfirmEvent -> {
                        FeedbackConfirmFragment().show(controller.activity.supportFragmentManager, "FeedBackConfirmBottomSheet")
                    }

                    is OpenStoreEvent -> {
                        controller.openStore()
                    }

                    is RingtoneNotFoundErrorEvent -> {
                        val builder = Ld.b_2(controller.activity)
                        builder.d(R.string.ringtone_not_found_error_title)
                        builder.a(R.string.ringtone_not_found_error_message)
                        // Kept as confirmDialog; the listener paired with restart_to_fix is
                        // ButtonClickListener mode 1, which deletes three cache directories and
                        // emits true to ThemeModeStore.DEFAULT_VALUE.
                        controller.confirmDialog = builder
                            .b(R.string.ok, DialogClickListener(0))
                            .c(
                                R.string.restart_to_fix, ButtonClickListener(controller, 1)
                            )
                            .apply { a.n = DialogDismissListener(controller, 2) }
                            .create()
                            .apply { show() }
                    }

                    is UnknownErrorEvent ->{
                        val builder = Ld.b_2(controller.activity)
                        builder.d(R.string.unknown_error_title)
                        builder.a(R.string.unknown_error_text)
                        // The only listener given is ButtonClickListener mode 0 with close_app,
                        // which opens the store and finishes the activity; this dialog is never
                        // stored.
                        builder
                            .c(R.string.close_app, ButtonClickListener(controller, 0))
                            .apply {
                                a.l = false
                            }
                            .create().run {
                                show()
                            }
                    }

                    is RWIVideoDialogEvent -> {
                        val unlockLabel = event.unlockLabel
                        val f = RewardedInterstitialDialog()
                        // The bundle from c.i0_2.f gets categoryImage added and is set as
                        // arguments before show(), so the fragment has both values when it is
                        // created.
                        c.i0_2.f("unlockLabel", unlockLabel).apply {
                            putString("categoryImage", event.categoryImageUrl)
                            f.arguments = this
                        }
                        f.show(controller.activity.supportFragmentManager, "SystemThemeDialog")
                    }

                    is AddStickerPackDialogEvent -> {
                        val cancelable = event.cancelable
                        // replace swaps every {{PACK_NAME}} in the string: for a template "Add
                        // {{PACK_NAME}}?" and the name Cats the text becomes "Add Cats?", and a
                        // template without the placeholder is used as is.
                        val message =
                            controller.activity.resources.getString(R.string.dialog_add_sticker_pack_message)
                                .replace("{{PACK_NAME}}", event.stickerPackName)
                        val builder = Ld.b_2(controller.activity)
                        builder.a.g = message
                        // The listener paired with R.string.ok is mode 2, which dismisses this
                        // packDialog; the one with got_it_no_need_to_install is mode 3, which
                        // falls into that listener's else and emits SkipStickerPackInstallEvent.
                        controller.packDialog = builder
                            .b(R.string.ok, ButtonClickListener(controller, 2))
                            .c(
                                R.string.got_it_no_need_to_install,
                                ButtonClickListener(controller, 3)
                            )
                            .apply {
                                a.l = cancelable
                            }
                            .create().apply {
                                setOnDismissListener(DialogDismissListener(controller, 3))
                            }
                        controller.packDialog?.show()
                    }
                    is FireCloudFunctionsErrorDialogEvent -> {
                        // picks the message by the error code's ordinal
                        val string = when (event.errorCode.ordinal) {
                            5 -> {
                                controller.activity.resources.getString(R.string.too_many_requests_error)
                            }
                            14 -> {
                                controller.activity.resources.getString(R.string.internal_error_text)
                            }
                            else -> {
                                controller.activity.resources.getString(R.string.upload_failed_error)
                            }
                        }
                        val builder = Ld.b_2(controller.activity)
                        builder.a.g = string
                        // Kept as messageDialog, with DialogDismissListener mode 1 attached before
                        // show().
                        controller.messageDialog = builder
                            .c(R.string.error_dialog_ok, DialogClickListener(0))
                            .apply { a.l = true }
                            .create().apply { setOnDismissListener(DialogDismissListener(controller, 1)) }

                        controller.messageDialog?.show()
                    }
                }
                // Runs after every navigation event, including unlisted ones and a RateNumberEvent
                // whose navigation failed.
                SharedUiState.messageLiveData.emit(ModeBeta)
            }
            // open wikipedia link
            2 -> {
                // A non-String or null value throws here; the link reaches the dialog only through
                // its arguments, which are set before show().
                val wikipediaLink = o as String
                WikipediaDialog().apply {
                    isCancelable = true
                    val bundle = Bundle()
                    bundle.putString("wikipediaLink", wikipediaLink)
                    arguments = bundle
                    show(controller.activity.supportFragmentManager, "WikipediaExternalData")
                }
            }
            // use an external ringtone file
            3 -> {
                val pair = o as RingtoneFileData
                val ringtoneFileAddress = pair.mAddress
                val activity = controller.activity
                // Any fragment already tagged UseExternalSound is cast to DialogFragment and
                // dismissed first, so a new value replaces the open popup instead of stacking a
                // second one.
                val oldSearchRingtonePopUp = activity.supportFragmentManager.findFragmentByTag("UseExternalSound")
                oldSearchRingtonePopUp?.run {
                    (this as DialogFragment).dismiss()
                }
                // The arguments carry the file address and its name, taken from RingtoneFileData's
                // mAddress and name.
                val bundle = c.i0_2.f("ringtone_file_address", ringtoneFileAddress)
                bundle.putString("ringtone_file_name", pair.name)
                UseExternalRingtoneDialog().apply {
                    isCancelable = true
                    arguments = bundle
                    show(activity.supportFragmentManager, "UseExternalSound")
                }
            }
            // quit dialog
            4 -> {
                // The cast throws on a null or non-Boolean value; the dialog is shown whatever the
                // Boolean is.
                val x = o as Boolean
                QuitAppDialog().run {
                    isCancelable = true
                    val bundle = Bundle()
                    show(controller.activity.supportFragmentManager, "QuitApp")
                }
            }
            // section chooser
            5 -> {
                // As in type 4, only the cast uses the value; true and false both open the
                // chooser.
                o as Boolean
                // Both variants use the same tag, so a lookup by "VellaRaDialog" finds
                // whichever one was shown.
                if (controller.remoteConfigHelper.isVellaRaV1Enabled()) {
                    VellaRaBottomSheet().run {
                        show(controller.activity.supportFragmentManager, "VellaRaDialog")
                    }
                } else {
                    VellaRaBottomSheet2().run {
                        show(controller.activity.supportFragmentManager, "VellaRaDialog")
                    }
                }

                controller.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_app_flow",
                    KeyValuePair("btn", "section_chooser"),
                    KeyValuePair("module_name", controller.utils.getLastActiveModule().toString().lowercase()),
                )
            }
            // section chooser on "set as"
            6 -> {
                // titleKey may be null and is passed to the sheet as actionTitleKey either way.
                val titleKey = o as String?
                val remoteConfigHelper = controller.remoteConfigHelper
                // the remote flag is read once and cached
                val isFlagCSet: Boolean = remoteConfigHelper.cachedSetAsFlag
                    ?: jg.c_2.b().a(remoteConfigHelper.keys.setAsFlag.key).also {
                        remoteConfigHelper.cachedSetAsFlag = it
                    }
                if (isFlagCSet) {
                    val bundle = df.u0_2.Z("actionTitleKey" to titleKey)
                    SetAsBottomSheetFragment().apply {
                        arguments = bundle
                    }.run {
                        show(controller.activity.supportFragmentManager, "VellaRaDialogOnSetAs")
                    }
                }
            }
            // standard notification pre-permission dialog
            7 -> {
                o as Boolean
                NotifPrepermissionDialog().run {
                    isCancelable = true
                    val bundle = Bundle()
                    show(controller.activity.supportFragmentManager, "NotifStandardPrePermission")
                }
            }
            // rewarded notification pre-permission dialog
            else -> {
                // Reached by eventType 8 and by every value not handled above, negatives included;
                // like types 4, 5 and 7, it needs a non-null Boolean but ignores its value.
                o as Boolean
                DialogNotifRewardedPrePermission().run {
                    isCancelable = true
                    show(controller.activity.supportFragmentManager, "NotifRewardedPrePermission")
                }
            }

        }
    }
}
