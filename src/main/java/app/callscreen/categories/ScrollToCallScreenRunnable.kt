/*
 * Positions the single call screen pager once its list is known. The list arrives in a Ref holder
 * and is read only when run executes. An empty list sends favourites screens back. A non-empty
 * list jumps to the current call screen the first time, then posts SingleFragmentPageRunnable type
 * 1 to set up commands for the shown page.
 */
package app.callscreen.categories

import androidx.navigation.fragment.findNavController
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import kotlin.jvm.internal.Ref

class ScrollToCallScreenRunnable(
    val fragment: SingleFragmentCallScreen,
    val list: Ref.ObjectRef<*>,
) : Runnable {
    override fun run() {
        if ((list.element as List<*>).size == 0) {
            if (fragment.singleCallScreenFragType == AnimatedCallScreenHelper.SingleCallScreenFragType.FROM_FAVORITES) {
                try {
                    // findNavController or navigateUp can throw when no NavController is
                    // reachable, and that error is ignored.
                    fragment.findNavController().navigateUp()
                } catch (e: Exception) {
                }
            }
        } else {
            // isRewardedPending is set after the first jump, so later runs leave the page alone
            // and only refresh the commands.
            if (!fragment.isRewardedPending) {
                // Falls back to the first page when the current call screen is not in the list
                var target = 0
                val element = list.element as List<*>
                val id = fragment.interstitialViewModel.callScreen.id
                // The first match wins: with ids 4, 9 and 12 and a current id of 9, target becomes
                // 1.
                for (idx in element.indices) {
                    val candidate = element[idx]
                    if (candidate is CallScreenItem && candidate.id == id) {
                        target = idx
                        break
                    }
                }

                // Passing false jumps straight to the page without a smooth scroll animation.
                fragment.viewBinding.callscreenviewpager.setCurrentItem(
                    target,
                    false,
                )
                fragment.isRewardedPending = true

                fragment.SetupImageSourcesForBackgroundImages(target)
            }
            // The update is posted so it runs after the pager has applied its current item.
            fragment.viewBinding.callscreenviewpager.post(SingleFragmentPageRunnable(fragment, 1))
        }
    }
}
