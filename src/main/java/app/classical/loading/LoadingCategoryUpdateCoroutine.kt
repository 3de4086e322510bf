/*
 * Applies the premium, reordered and featured category lists from remote config to the repository,
 * in that order. It then force-unlocks one category if the pre-dialog unlocker returns one, and
 * navigates to home.
 */
package app.classical.loading

import androidx.navigation.fragment.findNavController
import app.mellera.viewmodel.MelleRaViewModel2
import com.landetor.classical_music.R
import com.landetor.classical_music.ui.fragment.LoadingFragmentCM

suspend fun loadingCategoryUpdateCoroutine(fragment: LoadingFragmentCM) {
    (fragment.viewModel as MelleRaViewModel2).melleRaRepository.setCategoriesAsPremium(fragment.remoteConfigHelper.getPremiumCats().premiumCatIDS)
    (fragment.viewModel as MelleRaViewModel2).melleRaRepository.reorderCats(fragment.remoteConfigHelper.getReorderedCats().reorderCatIDS)
    (fragment.viewModel as MelleRaViewModel2).melleRaRepository.setCategoriesAsFeatured(fragment.remoteConfigHelper.getFeaturedCats().featuredCatIDS)
    fragment.notifPredialogUnlocker.getUnlockedCategoryId()?.let { categoryId ->
        (fragment.viewModel as MelleRaViewModel2).melleRaRepository.forceUnlockCats(listOf(categoryId))
    }
    // Any exception from navigate is caught and dropped, so a failed navigation ends the coroutine
    // quietly instead of crashing.
    try {
        fragment.findNavController().navigate(R.id.action_loading_fragment_cm_to_home_fragment_cm, null, null)
    } catch (exception: Exception) {
    }
}
