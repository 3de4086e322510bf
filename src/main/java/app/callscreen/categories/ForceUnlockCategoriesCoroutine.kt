/*
 * Force-unlocks the reward category held by the predialog unlocker, passed as a one-item list; a
 * null id does nothing.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen

suspend fun forceUnlockCategoriesCoroutine(target: HomeFragmentCallScreen) {
    val cat = target.notifPredialogUnlocker.rewardCategoryID
    if (cat != null) {
        val it = cat
        target.callScreenRepository.forceUnlockCats(listOf(it))
    }
}
