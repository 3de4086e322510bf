/*
 * Runs when the bottom-sheet dialog is shown. It stores the dialog and its design_bottom_sheet
 * view on the fragment, then sets the peek height to the sheet's measured height.
 */
package app.fullscreenplayer

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val fragment: FullscreenPlayerFragment) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        val bottomSheetDialog = di as BottomSheetDialog
        fragment.bottomSheetDialog = bottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        fragment.rootView = bottomSheet

        if (bottomSheet != null) {
            bottomSheetDialog.behavior.peekHeight = bottomSheet.height

            // Requests layout on the sheet's grandparent after the peek height changes.
            bottomSheet.parent.parent.requestLayout()
        }

    }

}
