/*
 * Wraps a callback as a dialog click listener; mode selects a branch, but both branches invoke the
 * same callback on every click.
 */
package app.interstitial

import android.content.DialogInterface

class FunctionClickListener(private val mode: Int, private val callback: () -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                callback.invoke()
            }
            else -> {
                callback.invoke()
            }
        }
    }

}
