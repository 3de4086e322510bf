/*
 * Reads premium, reordered and featured category ID lists from the fragment's remote-config helper
 * and hands each to the repository in that order. It then unlocks the pending reward category if
 * one is set, and only after all that navigates to the main fragment.
 */
package app.callscreen.categories

import androidx.navigation.fragment.findNavController
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.ui.fragments.LoadingFragmentCallScreen

/** Applies the remote-config category settings to the repository, then leaves the loading screen. */
suspend fun CategorySyncCoroutine(screen: LoadingFragmentCallScreen) {
    val viewModel = screen.viewModel
    val premiumCatIDS = screen.remoteConfigHelper.getPremiumCats().premiumCatIDS
    viewModel.callScreenRepository.setCategoriesAsPremium(premiumCatIDS)

    val reorderCatIDS = screen.remoteConfigHelper.getReorderedCats().reorderCatIDS
    viewModel.callScreenRepository.reorderCats(reorderCatIDS)

    val featuredCatIDS = screen.remoteConfigHelper.getFeaturedCats().featuredCatIDS
    viewModel.callScreenRepository.setCategoriesAsFeatured(featuredCatIDS)

    screen.notifPredialogUnlocker.rewardCategoryID?.let { catId ->
        viewModel.callScreenRepository.forceUnlockCats(listOf(catId))
    }

    // Any exception from navigation is swallowed, so the repository changes above stay applied
    // even if leaving the screen fails.
    try {
        screen.findNavController().navigate(R.id.action_loadingFragment_to_mainFragment, null, null)
    } catch (_: Exception) {
    }
}
