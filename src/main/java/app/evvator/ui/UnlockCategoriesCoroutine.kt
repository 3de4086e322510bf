/*
 * Reads a category name from the reward prefs key; if one is stored, force-unlocks just that
 * category through moduleRepository, and otherwise does nothing.
 */
package app.evvator.ui

import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS

internal suspend fun unlockCategoriesCoroutine(fragment: HomeFragmentBS) {
    val categoryName = fragment.notifPredialogUnlocker.readCategoryRewardPrefsKey()

    if (categoryName != null) {
        fragment.moduleRepository.forceUnlockCats(listOf(categoryName))
    }
}
