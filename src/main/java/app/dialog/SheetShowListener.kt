/*
 * Sizes the bottom sheet when it appears, using its more-options upper layout.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import com.landetor.bird_sounds.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SheetShowListener(
    private val fragment: FullscreenPlayerFragment,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog
        val view = dialog.findViewById<View?>(R.id.more_options_upper_layout)
        // rootView is assigned even when the layout is missing, leaving it null.
        fragment.rootView = view
        val v = view ?: return
        // Open the sheet at the full height of its upper layout
        dialog.h().H(v.height)
        // Requests a new layout pass from the upper layout's grandparent view.
        v.parent.parent.requestLayout()
    }
}
