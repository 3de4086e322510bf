/*
 * Whenever a bottom sheet dialog is shown, sets its behavior's peek height to the sheet view's
 * current height, so the collapsed sheet shows the whole sheet, then requests a new layout.
 */
package app.ringtones.ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if this listener is attached to any dialog
                // that is not a BottomSheetDialog.
                di as BottomSheetDialog
                // If the material sheet container is not found, nothing is changed.
                val fl = di.findViewById<View>(R.id.design_bottom_sheet)
                fl?.let {
                    val bsBehavior = di.behavior
                    bsBehavior.setPeekHeight(it.height)
                    // Asks the grandparent of the sheet to lay out again so the new peek height
                    // takes effect.
                    it.parent.parent.requestLayout()
                }
            }
            else -> {
                // Runs the same steps as kind 0, so every kind value gives the same result.
                di as BottomSheetDialog
                val fl = di.findViewById<View>(R.id.design_bottom_sheet)
                fl?.let {
                    val bsBehavior = di.behavior
                    bsBehavior.setPeekHeight(it.height)
                    it.parent.parent.requestLayout()
                }
            }
        }
    }
}
