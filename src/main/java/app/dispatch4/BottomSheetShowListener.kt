/*
 * When the dialog appears, this listener finds the sheet content view by id, passes its current
 * height to d.h().H, and asks that view's grandparent to lay out again so the new size takes
 * effect. Every branch of the when runs the same steps, so the variant value never changes the
 * result.
 */
package app.dispatch4

import android.content.DialogInterface
import android.view.View

import com.landetor.common.R

import Fd.k_2

/**
 * Sizes a bottom sheet dialog to the height of its content when it is shown.
 * Every variant does the same work.
 */
class BottomSheetShowListener(
    val variant: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if the shown dialog is any other type.
                val d = dialogInterface as k_2
                val bs = d.findViewById<View>(R.id.sheet_content_wrap)
                // findViewById returns null when the layout has no view with this id, and the
                // sheet is then left as it is.
                if (bs != null) {
                    d.h().H(bs.height)
                    bs.parent.parent.requestLayout()
                }
            }

            1 -> {
                val d = dialogInterface as k_2
                val bs = d.findViewById<View>(R.id.sheet_content_wrap)
                if (bs != null) {
                    d.h().H(bs.height)
                    bs.parent.parent.requestLayout()
                }
            }

            else -> {
                val d = dialogInterface as k_2
                val bs = d.findViewById<View>(R.id.sheet_content_wrap)
                if (bs != null) {
                    d.h().H(bs.height)
                    bs.parent.parent.requestLayout()
                }
            }
        }
    }
}
