/*
 * Adapts fragment work into a single Function1, so one class can serve as a banner-change listener
 * for two list fragments, a search-footer handler and an id-matching predicate. Only the predicate
 * branch returns something other than Unit, and it returns a Boolean.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.ads.banners.BannerStateChanges

/**
 * One class stands in for several callbacks. kind picks the branch and fixes what target and value
 * must be; a wrong pairing throws ClassCastException at the first cast.
 */
class CallScreenLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
        0 -> {
            value as BannerStateChanges
            run {
                val fragment = target as FavoritesFragmentCallScreen
                // Refreshes positions 0 to 999 whatever the banner change was; value is only
                // type-checked.
                fragment.viewAdapter.notifyItemRangeChanged(0, 1000)
            }
            return Unit
        }
        1 -> {
            value as BannerStateChanges
            run {
                val fragment = target as PriviewsFragmentCallScreen
                fragment.viewAdapter.notifyItemRangeChanged(0, 1000)
            }
            return Unit
        }
        2 -> {
            val event = value as NavigationUserEvents
            if (event == NavigationUserEvents.SearchFooterReClicked) {
                val fragment = target as SearchFragmentCallScreen
                val query = fragment.searchQuery
                // A second footer click first clears a search that has text or focus, passing
                // false to setQuery so nothing is submitted; only an idle search view gets the
                // collapse and re-expand.
                if (!query.isNullOrEmpty() || fragment.viewBinding.searchView.hasFocus()) {
                    fragment.viewBinding.searchView.setQuery("", false)
                    fragment.viewBinding.searchView.clearFocus()
                } else {
                    // collapse and re-expand the search view
                    fragment.viewBinding.searchView.setIconified(true)
                    fragment.viewBinding.searchView.setIconified(false)
                }
            }
            return Unit
        }
        else -> {
            val it = value as CallScreenItem
            // Matches by id only: with target "a1", any item whose id is "a1" returns true.
            return it.id == target as String
        }
    }
    }
}
