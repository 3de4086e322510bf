/*
 * Resolves the category of a sound, stores it on the home fragment, and reports through the
 * caller's BooleanRef whether that category counts as locked.
 */
package app.evvator.ui

import app.evvator.ui2.HomeViewModel2
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import kotlin.jvm.internal.Ref.BooleanRef

suspend fun categoryLockCheckJob(
    fragment: HomeFragmentBS,
    soundItem: SoundItem,
    isLocked: BooleanRef,
) {
    val homeViewModel2 = fragment.viewModel as HomeViewModel2
    val categoryId = soundItem.categoryID
    // The category is looked up with the fixed language code "en".
    fragment.selectedCategory =
        homeViewModel2.evvaTorRepository.getCategoryById(categoryId, "en")
    val evvaTorRepository = (fragment.viewModel as HomeViewModel2).evvaTorRepository
    val isCategoryLockedSimpleBool = evvaTorRepository.isCategoryLockedSimpleBool(soundItem.categoryID)

    // The result is locked only when the user isn't premium, the repository returns false and
    // CategoryLockTypeEnum.FREE.value is nonzero; if any one of these holds, element becomes
    // false.
    isLocked.element = !(fragment.isPremiumUser || isCategoryLockedSimpleBool || CategoryLockTypeEnum.FREE.value == 0)
}
