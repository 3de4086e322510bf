/*
 * Wires the positive button of an AlertDialog once the dialog appears, because getButton returns
 * the button only after the dialog is shown. Kind 0 takes a ConsentActivity's loadingDialog and
 * attaches a ClickHandler for a ConsentRetryAction. Any other kind takes an
 * ActivityDialogController's connectingDialog and attaches a DialogCallback.
 */
package app.ui

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import app.interstitial.ActivityDialogController
import ad.banner.DialogCallback
import app.nav.ClickHandler

import com.landetor.classes.ConsentActivity

class DialogShowListener(
    private val kind: Int,
    private val owner: Any,
    private val action: Function0<*>,
) : DialogInterface.OnShowListener {
    public override fun onShow(dialogInterface: DialogInterface) {
        when (kind) {
            0 -> {
                val dialog = (owner as ConsentActivity).loadingDialog as AlertDialog
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(ClickHandler(action as ConsentRetryAction, 10))
            }
            else -> {
                val dialog = (owner as ActivityDialogController).connectingDialog as AlertDialog
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(DialogCallback(action, 2))
            }
        }
    }
}
