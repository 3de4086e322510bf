/*
 * Sets a bottom sheet dialog's collapsed peek height to the height of one child view once the
 * dialog is shown. It then asks that view's grandparent to lay out again so the new height takes
 * effect.
 */
package app.evvator.ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Sets the sheet's peek height to the height of its content once the dialog is shown. */
class BottomSheetPeekListener(
    private val kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Both branches run the same steps, so the value of kind does not change the result.
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if this listener is attached to any dialog
                // that is not a BottomSheetDialog.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val view = bottomSheetDialog.findViewById<View>(2131362183)
                // If the view is not found, the peek height is left unchanged.
                if (view != null) {
                    bottomSheetDialog.behavior.peekHeight = view.height
                    view.parent.parent.requestLayout()
                }
            }
            else -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val view = bottomSheetDialog.findViewById<View>(2131362183)
                if (view != null) {
                    bottomSheetDialog.behavior.peekHeight = view.height
                    view.parent.parent.requestLayout()
                }
            }
        }
    }
}
