package app.evvator.ui2

import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.common.ui.viewstate.FavoritesViewState
import app.state.GoProState
import app.state.SettledState

/**
 * Kind 0 maps a list to its empty or filled view state; any other kind maps a [GoProState]
 * to the bottom navigation visibility.
 */
class StateMapper(@JvmField val kind: Int) : Function1<Any, Any> {

    /**
     * For kind 0 a non-list input throws ClassCastException. For other kinds a non-GoProState
     * input does.
     */
    override operator fun invoke(value: Any): Any {
        return when(kind) {
            0 -> {
                // An empty list gives FavoritesViewState.Empty, and any other list gives FavoritesViewState.Listed.
                if ((value as List<*>).isEmpty()) FavoritesViewState.Empty else FavoritesViewState.Listed
            }
            else -> {
                // Only SettledState hides the bottom navigation.
                if ((value as GoProState) is SettledState) BottomNavigationState.NoBottomNavigation else BottomNavigationState.WithBottomNavigation
            }
        }
    }
}
