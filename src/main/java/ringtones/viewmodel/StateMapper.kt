package ringtones.viewmodel

import com.landetor.core.navigation.NavigationState
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.common.ui.viewstate.FavoritesViewState

// Maps a list or player state to a view state; the selector picks the mapping.
class StateMapper(val selector: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            // Selector 0 requires a List; any other input, including null, throws on the cast.
            0 -> if ((input as List<*>).isEmpty()) FavoritesViewState.Empty else FavoritesViewState.Listed
            // Only the no-bottom-navigation state hides the bottom navigation; every other state shows it.
            1 -> if ((input as NavigationState).isNoBottomNavigation()) BottomNavigationState.NoBottomNavigation else BottomNavigationState.WithBottomNavigation
            else -> {
                // The pages that lead back: single items, lists and the back-button pages.
                (input as NavigationState).isSingleItem() || input.isSingleItemNoFavs() || input.isSingleItemNoFavsNoMenu() ||
                    input.isItemListPage() || input.isBackButton() || input.isBackButtonNoSettings() || input.isBackWithOutCredits()
            }
        }
    }
}
