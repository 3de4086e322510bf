package callscreen.viewmodel

import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.navigation.NavigationState

// mode 0: list -> empty/listed favourites state, 1: state -> back button visible, else: state -> bottom nav state
class StateMapper(private val mode: Int) : (Any?) -> Any {
    /**
     * Casts are not checked against mode, so null or a mismatched input type makes the cast throw.
     */
    override fun invoke(input: Any?): Any =
        when (mode) {
            0 -> if ((input as List<*>).isEmpty()) FavoritesViewState.Empty else FavoritesViewState.Listed
            // True on the pages that lead back: single items, lists and the plain back-button
            // pages; any other state yields false.
            1 -> (input as NavigationState).let {
                it.isSingleItem() || it.isSingleItemNoFavs() || it.isSingleItemNoFavsNoMenu() ||
                        it.isItemListPage() || it.isBackButton() || it.isBackButtonNoSettings() || it.isBackWithOutCredits()
            }
            else -> if ((input as NavigationState).isNoBottomNavigation()) BottomNavigationState.NoBottomNavigation else BottomNavigationState.WithBottomNavigation
        }
}
