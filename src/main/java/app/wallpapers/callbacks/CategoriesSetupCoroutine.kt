/*
 * Pushes remote-config category settings into the wallpapers repository, then leaves the loading
 * screen for home. run reads the premium, reordered and featured category ID lists from the
 * fragment's remote config helper in that order. It applies each list to the repository before
 * reading the next. It then force-unlocks the banner helper's reward category if one is set, and
 * only after all of that does it navigate.
 */
package app.wallpapers.callbacks

import androidx.navigation.fragment.findNavController
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.LoadingFragmentWP

// Applies the remote-config category settings, then navigates away from the loading screen
class CategoriesSetupCoroutine(private val fragment: LoadingFragmentWP) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        val premiumIds = fragment.remoteConfigHelper.getPremiumCats().premiumCatIDS
        viewModel.wallpapersRepository.setCategoriesAsPremium(premiumIds)
        val reorderIds = fragment.remoteConfigHelper.getReorderedCats().reorderCatIDS
        viewModel.wallpapersRepository.reorderCats(reorderIds)
        val featuredIds = fragment.remoteConfigHelper.getFeaturedCats().featuredCatIDS
        viewModel.wallpapersRepository.setCategoriesAsFeatured(featuredIds)
        val rewardCat = fragment.bannerHelper.rewardCategoryID
        // A null reward category only skips the unlock; navigation still follows.
        if (rewardCat != null) {
            viewModel.wallpapersRepository.forceUnlockCats(listOf(rewardCat))
        }
        // Any navigation failure is swallowed, so run returns normally even when the controller
        // rejects the action.
        try {
            fragment.findNavController().navigate(R.id.action_loadingWallpaperFragment_to_homeFragment, null, null)
        } catch (e: Exception) {
        }
    }
}
