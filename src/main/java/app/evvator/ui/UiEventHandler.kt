/*
 * Handles UI events by kind for several bird-sound screens and one view model. Kinds 0, 1 and 3
 * refresh the categories, favorites or sounds list when a native banner changes, and kind 2 resets
 * the search field on NoPayloadEvent07. Any other kind answers whether a GoProState matches.
 * target is cast to the class each kind expects, so a mismatch throws ClassCastException.
 */
package app.evvator.ui

import app.ads.banner.BannerStateChanges
import app.evvator.ui2.HomeViewModel2
import app.navigation.events.NoPayloadEvent07
import app.state.ErrorState
import app.state.GoProState
import app.state.LoadingState
import app.state.ResumedState
import app.state.StoppedState
import app.state.SuccessState
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import com.landetor.bird_sounds.databinding.FragmentSearchBsBinding
import com.landetor.bird_sounds.ui.fragment.CategoriesFragmentBS
import com.landetor.bird_sounds.ui.fragment.FavoritesFragmentBS
import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS
import com.landetor.bird_sounds.ui.fragment.SoundsFragmentBS
import com.landetor.core.communication.viewevents.NavigationUserEvents

class UiEventHandler(private val target: Any, private val kind: Int) : (Any) -> Any {
    override fun invoke(o: Any): Any {
        when (kind) {
            0 -> {
                val p0 = o as BannerStateChanges
                val categoriesFragmentBS = target as CategoriesFragmentBS
                // Only NativeAdViewBinder banners trigger a refresh here;
                // notifyItemRangeChanged(0, 1000) rebinds adapter positions 0 to 999.
                if (p0.bannerAd is NativeAdViewBinder) categoriesFragmentBS.viewAdapter.notifyItemRangeChanged(
                    0,
                    1000
                )
                return Unit
            }
            1 -> {
                val p0 = o as BannerStateChanges
                val favoritesFragmentBS = target as FavoritesFragmentBS
                val bannerAd = p0.bannerAd
                // Favorites, like sounds below, also refreshes for NativeAdTemplateTwo banners.
                if (bannerAd is NativeAdViewBinder || bannerAd is NativeAdTemplateTwo) favoritesFragmentBS.viewAdapter.notifyItemRangeChanged(
                    0,
                    1000
                )
                return Unit
            }
            2 -> {
                val p0 = o as NavigationUserEvents
                // Other navigation events fall through and return Unit. For this event the view is
                // collapsed and re-expanded, and its query is emptied without submitting.
                if (p0 == NoPayloadEvent07) {
                    val searchFragmentBS = target as SearchFragmentBS
                    (searchFragmentBS.viewBinding as FragmentSearchBsBinding).searchView.setIconified(
                        true
                    )
                    (searchFragmentBS.viewBinding as FragmentSearchBsBinding).searchView.setIconified(
                        false
                    )
                    (searchFragmentBS.viewBinding as FragmentSearchBsBinding).searchView.setQuery(
                        "",
                        false
                    )
                }
                return Unit
            }
            3 -> {
                val p0 = o as BannerStateChanges
                val soundsFragmentBS = target as SoundsFragmentBS
                val bannerAd = p0.bannerAd
                if (bannerAd is NativeAdViewBinder || bannerAd is NativeAdTemplateTwo) soundsFragmentBS.viewAdapter.notifyItemRangeChanged(
                    0,
                    1000
                )
                return Unit
            }
            else -> {
                val p0 = o as GoProState
                // Returns a Boolean rather than Unit: true for stopped, loading, error and resumed
                // states, and for success only when the remote flag is set. For example,
                // SuccessState with the flag off yields false, as does any other GoProState.
                return p0 is StoppedState || (p0 is LoadingState || p0 is ErrorState) || (p0 is SuccessState && (target as HomeViewModel2).remoteConfigHelper.isFlagI()) || p0 is ResumedState
            }
        }
    }
}
