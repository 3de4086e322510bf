/*
 * Reacts to a dialog being shown, and sourceId picks how source and the dialog are read. With id 0
 * they are a SetAsBottomSheetFragment and its BottomSheetDialog: the dialog and its
 * design_bottom_sheet view are stored on the fragment, then the sheet's height goes to the
 * behavior. Any other id treats source as a DialogHost and puts a click listener on the alert
 * dialog's g.i that calls handleSubsButtonClicked. If the id and the source types don't match, the
 * casts throw ClassCastException.
 */
package app.vellara

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.interstitial.DialogHost
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener(val source: Any, private val sourceId: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        when (sourceId) {
            0 -> {

                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheetFragment = source as SetAsBottomSheetFragment
                bottomSheetFragment.dialogFragmentHelper = bottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetFragment.bottomSheetInternal = bottomSheetInternal

                if (bottomSheetInternal != null) {
                    val behavior: BottomSheetBehavior<*> =
                        bottomSheetDialog.behavior

                    // Despite the name, this is the height of the sheet view itself, not of the
                    // screen, and it reads 0 if the view has not been laid out yet.
                    val screenHeight = bottomSheetInternal.height
                    behavior.H(screenHeight)


                    // The sheet's grandparent is asked for a new layout pass so the change to the
                    // behavior takes effect; this assumes the sheet sits at least two levels
                    // inside the dialog's view tree.
                    val parent = bottomSheetInternal.parent.parent
                    parent.requestLayout()
                }
            }
            else -> {

                val wrappedDialog = source as DialogHost
                val materialDialog = wrappedDialog.alertDialog as AlertDialog
                materialDialog
                    .g.i
                    .setOnClickListener {


                        wrappedDialog.handleSubsButtonClicked()

                    }
            }

        }
    }
}
