package handlers

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landetor.classes.ConsentActivity
import com.landetor.classes.R
import app.ui.ConsentNetworkLambda

/**
 * Network-state observer of ConsentActivity. Connected: closes the no-internet dialog and starts the
 * consent request (requestConsent sends it only once). Disconnected before the request started:
 * shows the no-internet dialog, whose buttons open the Wi-Fi settings or close the app.
 */
class NetworkStateHandler(private val activity: ConsentActivity) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (connected) {
            activity.loadingDialog?.dismiss()
            activity.loadingDialog = null
            activity.requestConsent()
        } else if (!activity.consentRequested && activity.loadingDialog == null) {
            activity.loadingDialog = MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.dialog_no_internet_title)
                .setMessage(R.string.dialog_no_internet_message)
                .setPositiveButton(R.string.dialog_no_internet_turn_on) { _, _ -> ConsentNetworkLambda(activity, 1).invoke() }
                .setNegativeButton(R.string.dialog_cancel) { _, _ -> ConsentNetworkLambda(activity, 2).invoke() }
                .setCancelable(false)
                .show()
        }
    }
}
