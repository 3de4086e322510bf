/*
 * Sends a single callback value to one of three fragment reactions, chosen by the mode given at
 * construction. Mode 0 treats the value as a banner state change for a FavoritesFragmentCM. Mode 1
 * treats it as a navigation event for a SearchFragmentCM. Any other mode treats it as a banner
 * state change for a SongsFragment. The value and the fragment are cast without checks, so the
 * mode must match both.
 */
package app.classical.loading

import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.banners.BannerStateChanges
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.SearchFooterReClicked
import com.landetor.common.ui.base.BaseFragment
import com.landetor.classical_music.ui.fragment.FavoritesFragmentCM
import com.landetor.classical_music.ui.fragment.SearchFragmentCM
import com.landetor.classical_music.ui.fragment.SongsFragment
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents

class ClassicalFragmentClickHandler(
    private val fragment: BaseFragment<*, *>,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val bannerStateChanged = value as BannerStateChanges
                // Only list-type or box-type banners trigger a redraw of adapter positions 0 to
                // 999.
                if (bannerStateChanged.bannerAd is ContentListItemsInterface || bannerStateChanged.bannerAd is BoxViewItemsInterface) {
                    (fragment as FavoritesFragmentCM).viewAdapter.notifyItemRangeChanged(0, 1000)
                }
            }
            1 -> {
                val navigationUserEvents = value as NavigationUserEvents
                if (navigationUserEvents == SearchFooterReClicked) {
                    val searchFragment = fragment as SearchFragmentCM
                    // If text was entered or the search view has focus, a repeat footer click
                    // clears the query without submitting it and drops focus.
                    if (!searchFragment.lastEnteredString.isNullOrEmpty() || searchFragment.viewBinding.searchView.hasFocus()) {
                        searchFragment.viewBinding.searchView.setQuery("", false)
                        searchFragment.viewBinding.searchView.clearFocus()
                    } else {
                        // Otherwise it collapses and then re-expands the search view.
                        searchFragment.viewBinding.searchView.isIconified = true
                        searchFragment.viewBinding.searchView.isIconified = false
                    }
                }
            }
            else -> {
                val bannerStateChanged = value as BannerStateChanges
                if (bannerStateChanged.bannerAd is ContentListItemsInterface || bannerStateChanged.bannerAd is BoxViewItemsInterface) {
                    (fragment as SongsFragment).viewAdapter.notifyItemRangeChanged(0, 1000)
                }
            }
        }
    }
}
