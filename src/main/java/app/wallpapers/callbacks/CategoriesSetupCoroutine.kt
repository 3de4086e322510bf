package app.wallpapers.callbacks

import app.ui.util.AdUiUtils
import com.landetor.wallpapers.ui.fragments.LoadingFragmentWP
import com.landetor.wallpapers.ui.viewmodels.LoadingViewModel

// Applies the remote-config category settings, then navigates away from the loading screen
class CategoriesSetupCoroutine(private val fragment: LoadingFragmentWP) {
    suspend fun run() {
        val viewModel = fragment.viewModel as LoadingViewModel
        val premiumIds = fragment.remoteConfigHelper.premiumCats.premiumCatIDS
        viewModel.wallpapersRepository.setCategoriesAsPremium(premiumIds)
        val reorderIds = fragment.remoteConfigHelper.reorderedCats.reorderCatIDS
        viewModel.wallpapersRepository.reorderCats(reorderIds)
        val featuredIds = fragment.remoteConfigHelper.featuredCats.featuredCatIDS
        viewModel.wallpapersRepository.setCategoriesAsFeatured(featuredIds)
        val rewardCat = fragment.bannerHelper.readCategoryRewardPrefsKey()
        // This runs after the premium, reorder and featured updates, so the stored reward category
        // is unlocked last; with no stored key nothing is unlocked.
        if (rewardCat != null) {
            viewModel.wallpapersRepository.forceUnlockCats(listOf(rewardCat))
        }
        try {
            // Any navigation exception is dropped; the repository updates above have already run
            // by then.
            AdUiUtils.findNavController(fragment).navigate(-2130509818, null, null)
        } catch (e: Exception) {
        }
    }
}
