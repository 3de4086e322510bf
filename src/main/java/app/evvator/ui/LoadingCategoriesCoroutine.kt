package app.evvator.ui

import app.evvator.ui2.EvvaTorSongViewModel
import app.navigation.directions.ActionIdDirections
import app.ui.util.AdUiUtils
import com.landetor.bird_sounds.ui.fragment.LoadingFragmentBS

/**
 * Marks the premium and featured categories from remote config, force-unlocks a pending
 * category if there is one, then navigates on.
 */
suspend fun LoadingFragmentBS.loadingCategoriesCoroutine() {

    val viewModel = this.viewModel as EvvaTorSongViewModel

    // Premium and featured flags are written first, so a forced unlock below is the last write for
    // that category.
    val premiumList = remoteConfigHelper.getPremiumCats().getPremiumCatIDS()
    viewModel.evvaTorRepository.setCategoriesAsPremium(categoriesIds = premiumList)

    val featuredList = remoteConfigHelper.getFeaturedCats().getFeaturedCatIDS()
    viewModel.evvaTorRepository.setCategoriesAsFeatured(categoriesIds = featuredList)

    val deepLinkCatId = notifPredialogUnlocker.readCategoryRewardPrefsKey()
    // Null means no pending reward category, and then nothing is unlocked.
    deepLinkCatId?.let {
        viewModel.evvaTorRepository.forceUnlockCats(listOf(deepLinkCatId))
    }

    // Navigation failures are ignored.
    try {
        // Runs only after every repository write above has returned.
        AdUiUtils.findNavController(this).navigate(ActionIdDirections(-2080243710))
    } catch (e: Exception) {}
}
