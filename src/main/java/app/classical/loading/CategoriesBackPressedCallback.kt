/*
 * Handles the system back press for four screens, choosing the behaviour from the integer type
 * given at construction: 0 for categories, 1 for favorites, 2 for search and any other value for
 * songs. Passing true to OnBackPressedCallback makes the callback enabled as soon as it is
 * created. Each branch casts fragment to the concrete class it expects, so pairing a type with the
 * wrong fragment throws ClassCastException when back is pressed.
 */
package app.classical.loading

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.navigation.events.CloseFavorites
import app.navigation.events.CloseSearch
import app.navigation.events.OpenLandingPage
import app.ui.premium.PremiumViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.classical_music.ui.fragment.CategoriesFragmentCM
import com.landetor.classical_music.ui.fragment.FavoritesFragmentCM
import com.landetor.classical_music.ui.fragment.SearchFragmentCM
import com.landetor.classical_music.ui.fragment.SongsFragment

class CategoriesBackPressedCallback(val fragment: BaseFragment, val type : Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (type) {
            0 -> {
                val cat_frag = fragment as CategoriesFragmentCM
                // With the remote config flag on, back from categories hands OpenLandingPage to
                // navigationEvent; otherwise true goes to backPressedEvent.
                if (cat_frag.remoteConfigHelper.isLandingPageEnabled()) {
                    PremiumViewModel.navigationEvent.j(OpenLandingPage)
                } else PremiumViewModel.backPressedEvent.j(true)
            }
            1 -> {
                (fragment as FavoritesFragmentCM).viewModelLazy.value.fragmentNavigationEvent.j(CloseFavorites)
            }
            2 ->{
                val searchFragment = fragment as SearchFragmentCM
                // Without an active query, back leaves search by dropping focus and sending
                // CloseSearch to the view model.
                if (!searchFragment.hasActiveQuery) {
                    searchFragment.getViewBinding().searchView.clearFocus()
                    searchFragment.viewModelProvider.value.fragmentNavigationEvent.j(CloseSearch)
                }
                else{
                    // With text in the box, only the text is cleared and focus stays, so the user
                    // can type again; the next press with an empty box also drops focus.
                    if (!searchFragment.query.isNullOrEmpty()){
                        searchFragment.getViewBinding().searchView.setQuery("",false)
                    }
                    else{
                        searchFragment.getViewBinding().searchView.clearFocus()
                        searchFragment.getViewBinding().searchView.setQuery("",false)
                    }
                }
            }
            else -> {
                val fragment = fragment as SongsFragment
                // Opened from the landing page, back returns there; otherwise the ads manager is
                // told about the screen change before calling u on the nav controller.
                if (fragment.args.fromLandingPage) PremiumViewModel.navigationEvent.j(OpenLandingPage) else {
                    fragment.adsManager.onScreenChange()
                    fragment.findNavController().u()
                }
            }
        }
    }
}
