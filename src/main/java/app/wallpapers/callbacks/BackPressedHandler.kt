/*
 * Handles the system back press for several fragments, with one branch per state value given at
 * construction; the callback is enabled from the start. Each branch casts self to the fragment
 * type that its state stands for, so a mismatched pair throws ClassCastException on the first back
 * press. Most branches do not pop the stack themselves but set navigation, back or exit events on
 * SharedViewModel.
 */
package app.wallpapers.callbacks

import androidx.activity.OnBackPressedCallback
import com.landetor.common.ui.base.BaseFragment
import com.landetor.wallpapers.databinding.WllpFragmentSearchBinding
import com.landetor.wallpapers.ui.fragments.CategoriesFragmentWP
import com.landetor.wallpapers.ui.fragments.FavoritesFragmentWP
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.wallpapers.ui.fragments.WallpapersFragment
import navigation.FavoritesBack
import navigation.OpenLandingPage
import navigation.SearchBack
import shared.SharedViewModel

/**
 * state 0 is the categories fragment, 1 favorites, 2 search, 3 the single wallpaper, and any other
 * value the wallpapers list.
 */
class BackPressedHandler(val self: BaseFragment<*, *>, val state: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (state) {
            0 -> {
                // With the landing page enabled, back opens it; otherwise the app is asked to
                // exit.
                if ((self as CategoriesFragmentWP).remoteConfigHelper.isLandingPageEnabled()) {
                    SharedViewModel.navigationEvent.j(OpenLandingPage)
                } else {
                    SharedViewModel.exitRequested.j(true)
                }
                return
            }
            1 -> {
                (self as FavoritesFragmentWP).sharedViewModel.backNavigation.j(FavoritesBack)
                return
            }
            2 -> {
                val fragment = self as SearchFragmentWP
                // While search is inactive, back leaves the screen. While it is active, back only
                // empties the query and stays on the screen; if the query was already empty, focus
                // is cleared too.
                if (!fragment.isSearchActive) {
                    (fragment.viewBinding as WllpFragmentSearchBinding).searchView.clearFocus()
                    fragment.sharedViewModel.backNavigation.j(SearchBack)
                } else {
                    val query = fragment.searchQuery
                    if (query != null && query.length != 0) {
                        (fragment.viewBinding as WllpFragmentSearchBinding).searchView.setQuery("", false)
                    } else {
                        (fragment.viewBinding as WllpFragmentSearchBinding).searchView.clearFocus()
                        (fragment.viewBinding as WllpFragmentSearchBinding).searchView.setQuery("", false)
                    }
                }
                return
            }
            3 -> {
                val fragment = self as SingleWallpaperFragment
                // The ads manager is told of the back press before the fragment is passed to
                // a.a_2.
                fragment.adsManager.onBackPressed()
                a.a_2.t(fragment).v()
                return
            }
            else -> {
                val fragment = self as WallpapersFragment
                // Fragments opened from the landing page return to it and skip the ads manager;
                // the others take the same path as state 3.
                if (fragment.categoryArgs.fromLandingPage) {
                    SharedViewModel.navigationEvent.j(OpenLandingPage)
                } else {
                    fragment.adsManager.onBackPressed()
                    a.a_2.t(fragment).v()
                }
                return
            }
        }
    }
}
