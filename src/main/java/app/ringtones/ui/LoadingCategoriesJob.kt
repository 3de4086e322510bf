/*
 * Applies remote-config category settings to the ringtones repository in a fixed order: premium
 * flags, then the new order, then featured flags, then an optional forced unlock of the reward
 * category kept by the loading helper.
 */
package app.ringtones.ui

import com.landetor.ringtones.ui.fragments.LoadingFragment

internal class LoadingCategoriesJob(private val fragment: LoadingFragment) {
    suspend fun run() {
        fragment.viewModel.run {
            ringtonesRepository.setCategoriesAsPremium(
                fragment.remoteConfigHelper.getPremiumCats().premiumCatIDS
            )

            ringtonesRepository.reorderCats(
                fragment.remoteConfigHelper.getReorderedCats().reorderCatIDS
            )

            ringtonesRepository.setCategoriesAsFeatured(
                fragment.remoteConfigHelper.getFeaturedCats().featuredCatIDS
            )
            val prefs = fragment.loadingHelper.rewardCategoryID
            // Skipped when no reward category id is stored.
            if (prefs != null) {
                ringtonesRepository.forceUnlockCats(listOf(prefs))
            }
        }
    }
}
