/*
 * Routes home-fragment callbacks by kind. Kind 0 launches the reward-category unlock in the
 * fragment's lifecycleScope, so it is cancelled with the fragment's lifecycle. Any other kind
 * swaps the collapsible ad placement.
 */
package app.callscreen.categories

import androidx.lifecycle.lifecycleScope
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import kotlinx.coroutines.launch

/**
 * kind 0 ignores value. Any other kind needs a CollapsableLocation.
 */
class HomeFragmentLambda(
    val target: HomeFragmentCallScreen,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
        0 -> {
            val fragment1 = target
            fragment1.lifecycleScope.launch {
                forceUnlockCategoriesCoroutine(fragment1)
            }
        }
        else -> {
            val placement = value as CollapsableLocation
            // The placement is stored first so it is in place when processBottomAdState runs.
            target.adPlacement = placement
            target.processBottomAdState()
        }
    }
    }
}
