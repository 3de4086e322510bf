/*
 * Runs pager follow-up work on the single call screen fragment, choosing the action by type.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper

class SingleFragmentPageRunnable(
    val fragment: SingleFragmentCallScreen,
    val type: Int,
) : Runnable {
    override fun run() {
        // Type 0 and every type other than 1 do the same thing: they reselect pagerIndex in the
        // image adapter.
        when (type) {
            0 -> {
                fragment.imagePagerAdapter.pageSelected(fragment.pagerIndex)
            }

            1 -> {
                // currentItem is read when the runnable executes, so a page set just before
                // posting is already reflected.
                val value = fragment.viewBinding.callscreenviewpager.currentItem
                fragment.setupCommandsView(value)
                // Only FROM_FAVORITES also re-runs the pending adapter updates and then reselects pagerIndex.
                if (fragment.singleCallScreenFragType == AnimatedCallScreenHelper.SingleCallScreenFragType.FROM_FAVORITES) {
                    fragment.viewBinding.callscreenviewpager?.requestTransform()
                    fragment.imagePagerAdapter.pageSelected(fragment.pagerIndex)
                }
            }

            else -> {
                fragment.imagePagerAdapter.pageSelected(fragment.pagerIndex)
            }
        }
    }
}
