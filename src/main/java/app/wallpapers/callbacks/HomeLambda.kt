/*
 * Serves as a one-argument callback for the home fragment, with kind choosing the work. Kind 0
 * unlocks a pending category from a coroutine, and any other kind switches the bottom ad location.
 * Both paths return Unit.
 */
package app.wallpapers.callbacks

import androidx.lifecycle.lifecycleScope
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.wallpapers.ui.fragments.HomeFragmentWP
import kotlinx.coroutines.launch

internal class HomeLambda internal constructor(private val target: HomeFragmentWP, private val kind: Int) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            // The Boolean value is only checked by the cast and never read; a non-Boolean argument
            // throws ClassCastException.
            p1 as Boolean
            target.lifecycleScope.launch {
                val categoryId = target.notifPredialogUnlocker.getPendingCategoryId()
                if (categoryId != null) {
                    target.moduleRepository.forceUnlockCats(listOf(categoryId))
                }
            }
        } else {
            val adsType = p1 as CollapsableLocation
            // The new location is stored on the fragment before updateBottomAd is called.
            target.adsType = adsType
            target.updateBottomAd()
        }
        return Unit
    }
}
