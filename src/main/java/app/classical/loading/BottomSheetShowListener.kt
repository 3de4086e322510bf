/*
 * When the dialog appears, sets its peek height to the current height of the view found by a fixed
 * id, then asks the view two levels above it to lay out again.
 */
package app.classical.loading

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(2131362183)
        if (bottomSheet != null) {
            bottomSheetDialog.behavior.peekHeight = bottomSheet.height
            val parent = bottomSheet.parent.parent
            parent.requestLayout()
        }
    }
}
