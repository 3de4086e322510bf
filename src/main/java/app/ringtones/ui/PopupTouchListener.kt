/*
 * Dismisses an overlay on a single-ringtone screen when it is touched: index 0 hides the download
 * popup and its click collider, and any other index hides the view-pager snack bar. The hiding
 * runs on every motion event, not only on release.
 */
package app.ringtones.ui

import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.landetor.common.ui.base.BaseFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

class PopupTouchListener(
    private val fragment: BaseFragment<*, *>,
    private val index: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (index) {
            0 -> {
                // Calling performClick on ACTION_UP lets click and accessibility handlers fire for
                // a view that has a touch listener attached.
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                val singleFragment = fragment as SingleRingtoneFragment
                val isVisible = singleFragment.viewBinding.includeSetAsOptions.downloadPopup.isVisible
                if (isVisible) {
                    singleFragment.viewBinding.includeSetAsOptions.downloadPopup.visibility = View.GONE
                    singleFragment.viewBinding.popUpColliderForClick.visibility = View.GONE
                }
            }

            else -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                (fragment as SingleRingtoneFragmentViewPager)
                    .viewBinding
                    .snackBarParent.visibility = View.INVISIBLE
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs after the overlay is hidden.
        return false
    }
}
