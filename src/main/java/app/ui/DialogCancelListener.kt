/*
 * Routes a dialog's cancel event by kind. Kind 0 runs a ConsentRetryAction, kinds 1 and 2 pass the
 * dialog to yd0.b or WebDialog.a, and any other kind invokes target as a Function0, including the
 * 4 set by the one-argument constructor.
 */
package app.ui

import ads_mobile_sdk.yd0

import android.content.DialogInterface

import com.facebook.internal.WebDialog

class DialogCancelListener(
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnCancelListener {
    constructor(function: Function0<*>) : this(function, 4)

    override fun onCancel(di: DialogInterface) {
        when (kind) {
            0 -> { (target as ConsentRetryAction).invoke() }
            1 -> { yd0.b(target as yd0, di) }
            2 -> { WebDialog.a(target as WebDialog, di) }
            3 -> { (target as Function0<*>).invoke() }
            else -> { (target as Function0<*>).invoke() }
        }
    }
}
