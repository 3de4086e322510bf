package app.callscreen.categories

import app.ui.premium.PremiumViewModel
import app.navigation.events.BackPressed
import app.navigation.events.BackPressedFavs
import app.navigation.events.BackPressedSearch
import backpress.BackPressCallback
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import navigation.findNavController

/* Back press handling of the call screen fragments, the one to run is chosen by switchId.
 */
class FragmentBackPressedCallback
    (
    val target: BaseFragment,
    val switchId: Int
    )
    : BackPressCallback(true) {

    // Each branch casts target to one fragment type, so switchId and target must match or
    // ClassCastException is thrown.
    override fun handleOnBackPressed() {
        when (switchId) {
            0 -> {
                val categoriesFragmentCallScreen = target as CategoriesFragmentCallScreen
                // Depending on remote config, this either posts an app-wide BackPressed or sets
                // backPressEvent to true; it never does both.
                if (categoriesFragmentCallScreen.remoteConfigHelper.shouldNavigateBack()) {
                    val adUserEventLE2 = PremiumViewModel.navigationEvent
                    adUserEventLE2.j(BackPressed)
                } else {
                    val userEventLE = PremiumViewModel.backPressEvent
                    userEventLE.j(true)
                }
            }
            1 -> {
                val fragment: BaseFragment = target
                (fragment as FavoritesFragmentCallScreen).viewModel.screenEvent.j(BackPressedFavs)
            }
            2 -> {
                val previewsFragmentCallScreen = target as PriviewsFragmentCallScreen
                // At the top level, back is handed to app-wide navigation. Below it, the ads
                // manager runs before the nav controller goes back.
                if (previewsFragmentCallScreen.categoryDataViewModel.isTopLevel) {
                    val adUserEventLE2 = PremiumViewModel.navigationEvent
                    adUserEventLE2.j(BackPressed)
                } else {
                    previewsFragmentCallScreen.adsManager.handleBackPress()
                    previewsFragmentCallScreen.findNavController().navigateBack()

                }
            }
            3 -> {
                val searchFragmentCallScreen = target as SearchFragmentCallScreen
                // With an active query, back only clears the text; focus is dropped only when the
                // query is already empty. Without one, it leaves search.
                if (searchFragmentCallScreen.hasActiveQuery) {
                    val query = searchFragmentCallScreen.searchQuery
                    if (query != null && query.length != 0) {
                        searchFragmentCallScreen.viewBinding.searchView.setQuery("", false)
                    } else {
                        searchFragmentCallScreen.viewBinding.searchView.clearFocus()
                        searchFragmentCallScreen.viewBinding.searchView.setQuery("", false)
                    }
                } else {
                    searchFragmentCallScreen.viewBinding.searchView.clearFocus()
                    searchFragmentCallScreen.viewModel.screenEvent.j(BackPressedSearch)
                }
            }
            else -> {
                val singleFragmentCallScreen = target as SingleFragmentCallScreen
                // The ads manager handles the press before navigating back. Keep this order, as in
                // branch 2.
                singleFragmentCallScreen.adsManager.handleBackPress()
                singleFragmentCallScreen.findNavController().navigateBack()
            }
        }
    }
}
