/*
 * Handles the system back press for one of four bird-sound fragments, choosing the behaviour by
 * kind. Kind 0 finishes the host activity, 1 posts NoPayloadEvent17 through the favorites view
 * model, 2 clears the search field or leaves search, and any other value signals through the
 * shared PremiumViewModel buses. The callback is enabled from construction. Kind must match the
 * fragment's class, or the cast throws ClassCastException.
 */
package app.evvator.ui

import androidx.activity.OnBackPressedCallback
import app.navigation.events.NoPayloadEvent17
import app.navigation.events.NoPayloadEvent19
import app.navigation.events.NoPayloadEvent23
import app.ui.premium.PremiumViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.bird_sounds.databinding.FragmentSearchBsBinding
import com.landetor.bird_sounds.ui.fragment.CategoriesFragmentBS
import com.landetor.bird_sounds.ui.fragment.FavoritesFragmentBS
import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS
import com.landetor.bird_sounds.ui.fragment.SoundsFragmentBS

class BackPressHandler(private val fragment: BaseFragment<*, *>, private val kind: Int) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                (fragment as CategoriesFragmentBS).requireActivity().finish()
            }
            1 -> {
                // Favorites does no local handling; it only forwards the event through its view
                // model's ownEvent2.
                val favoritesFragmentBS = fragment as FavoritesFragmentBS
                (favoritesFragmentBS.viewModelLazy.value as PremiumViewModel).ownEvent2.j(
                    NoPayloadEvent17
                )
            }
            // Worked cases: with empty text and an active search, focus is cleared,
            // NoPayloadEvent19 is posted and the query is reset without submitting. With text such
            // as "owl" and an active search, only the query is cleared and focus stays. With no
            // active search, NoPayloadEvent19 is posted once, by the check below.
            2 -> {
                val searchFragmentBS = fragment as SearchFragmentBS
                val lastEnteredString = searchFragmentBS.lastEnteredString
                val viewModelDelegate = searchFragmentBS.viewModelDelegate
                // With no text during an active search, focus is dropped and NoPayloadEvent19 is
                // posted. Without an active search, the check below posts it.
                if ((lastEnteredString == null || lastEnteredString.length == 0) && searchFragmentBS.hasActiveSearch) {
                    (searchFragmentBS.viewBinding as FragmentSearchBsBinding).searchView.clearFocus()
                    (viewModelDelegate.value as PremiumViewModel).ownEvent2.j(NoPayloadEvent19)
                }
                if (!searchFragmentBS.hasActiveSearch) {
                    (searchFragmentBS.viewBinding as FragmentSearchBsBinding).searchView.clearFocus()
                    (viewModelDelegate.value as PremiumViewModel).ownEvent2.j(NoPayloadEvent19)
                } else {
                    val lastEnteredString2 = searchFragmentBS.lastEnteredString
                    if (lastEnteredString2 == null || lastEnteredString2.length == 0) {
                        (searchFragmentBS.viewBinding as FragmentSearchBsBinding).searchView.clearFocus()
                        (searchFragmentBS.viewBinding as FragmentSearchBsBinding).searchView.setQuery(
                            "",
                            false
                        )
                    } else {
                        (searchFragmentBS.viewBinding as FragmentSearchBsBinding).searchView.setQuery(
                            "",
                            false
                        )
                    }
                }
            }
            else -> {
                // Both buses are reached through the PremiumViewModel class, not an instance: a
                // set flag posts NoPayloadEvent23, otherwise true goes out on the boolean bus.
                if ((fragment as SoundsFragmentBS).remoteConfigHelper.isFlagI()) {
                    PremiumViewModel.noPayloadBus.j(NoPayloadEvent23)
                } else {
                    PremiumViewModel.booleanBus.j(true)
                }
            }
        }
    }
}
