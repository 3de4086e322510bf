package app.callscreen.categories

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Once shown, hands the measured view height to the sheet's behavior and relayouts its container. */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Throws if this listener is attached to a dialog that is not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        dialog.findViewById<View?>(R.id.touch_outside)?.let { touchOutside ->
            dialog.h().H(touchOutside.height)
            // The grandparent of the touch-outside view is relaid out so its container picks up
            // the change.
            touchOutside.parent.parent.requestLayout()
        }
    }
}
