/*
 * Routes events from several wallpaper screens through one function object. target and the
 * argument are cast to the types the chosen kind expects. Kind 0 refreshes favorites rows for
 * native banners, 1 reacts to connectivity on the loading screen, 2 handles a repeated search tab
 * tap, and 3 unlocks after a rewarded video. Any other kind tests whether a WallpaperItem has the
 * id held in target. A mismatched type throws ClassCastException.
 */
package app.wallpapers.callbacks

import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import androidx.lifecycle.lifecycleScope
import app.ads.banner.BannerStateChanges
import app.ads.rewarded.RewardedVideoStates
import app.common.AppUtils
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NoInternetConnectionEvent
import app.navigation.events.SearchReClicked
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.fragments.FavoritesFragmentWP
import com.landetor.wallpapers.ui.fragments.LoadingFragmentWP
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callbacks shared by the wallpaper fragments; [kind] selects which one runs.
 */
internal class WallpaperEventLambda internal constructor(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Banner state changed: refresh the first favorites items for native banners
                val state = p1 as BannerStateChanges
                val bannerAd: Any? = state.bannerAd
                // Only the two native banner layouts trigger a refresh. The refresh marks
                // positions 0 through 999 as changed.
                if (bannerAd is NativeAdTemplateTwo || bannerAd is NativeAdViewBinder) {
                    (target as FavoritesFragmentWP).viewAdapter.notifyItemRangeChanged(0, 1000)
                }
                Unit
            }
            1 -> {
                // Connectivity changed on the loading screen
                val isConnected = p1 as Boolean
                val fragment = target as LoadingFragmentWP
                if (isConnected) {
                    if (fragment.loadPending) {
                        // The flag is cleared before the launch, so a second connected event that
                        // arrives before loadData runs does not start another load.
                        fragment.loadPending = false
                        fragment.lifecycleScope.launch { fragment.loadData() }
                    }
                } else {
                    // With local data, the no-internet event is built with actions 0 and 1.
                    // Without it, the error event is built with actions 2, 3 and 4. Both branches
                    // call AppUtils.onNoInternet first.
                    if (fragment.hasLocalData) {
                        val context = fragment.requireContext()
                        AppUtils.onNoInternet(context)
                        fragment.sharedViewModel.dialogEvents.j(
                            NoInternetConnectionEvent(
                                LoadingFragmentAction(fragment, 0),
                                LoadingFragmentAction(fragment, 1),
                                false
                            )
                        )
                    } else {
                        val context = fragment.requireContext()
                        AppUtils.onNoInternet(context)
                        fragment.sharedViewModel.dialogEvents.j(
                            ErrorGettingDataEvent(
                                LoadingFragmentAction(fragment, 2),
                                LoadingFragmentAction(fragment, 3),
                                LoadingFragmentAction(fragment, 4),
                                false
                            )
                        )
                    }
                    // Both offline branches end by turning the loading state off.
                    fragment.setLoadingState(false)
                }
                Unit
            }
            2 -> {
                // Search tab tapped again: clear the query, or reopen the search field
                val event = p1 as NavigationUserEvents
                // Every other navigation event is ignored.
                if (event == SearchReClicked) {
                    val fragment = target as SearchFragmentWP
                    val query = fragment.searchQuery
                    // Passing false to setQuery clears the text without submitting it. An empty,
                    // unfocused field instead goes to iconified and straight back, which reopens
                    // it.
                    if (!query.isNullOrEmpty() || fragment.viewBinding.searchView.hasFocus()) {
                        fragment.viewBinding.searchView.setQuery("", false)
                        fragment.viewBinding.searchView.clearFocus()
                    } else {
                        fragment.viewBinding.searchView.isIconified = true
                        fragment.viewBinding.searchView.isIconified = false
                    }
                }
                Unit
            }
            3 -> {
                val rewordedVideoStates = p1 as RewardedVideoStates
                // Only REWARDED acts; every other state falls through and returns Unit.
                when (rewordedVideoStates) {
                    RewardedVideoStates.REWARDED -> {
                        val fragment = target as SingleWallpaperFragment
                        // This launch runs on the IO dispatcher alongside the unlock below, so
                        // nothing orders it against either unlock path.
                        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.onRewardedVideoWatched() }
                        if (fragment.remoteConfigHelper.isPermanentUnlockEnabled()) {
                            val id = SingleWallpaperFragment.lastUsedWallpaper.id
                            // A null id on the shared lastUsedWallpaper skips the unlock.
                            if (id != null) {
                                fragment.viewModel.unlockItem(id)
                            }
                        } else {
                            fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.unlockLastUsedWallpaper() }
                        }
                    }
                    else -> {}
                }
                Unit
            }
            else -> {
                val item = p1 as WallpaperItem
                // Returns a Boolean, so this kind can serve as a predicate over wallpaper items.
                // target must be a String.
                item.id == target as String
            }
        }
    }
}
