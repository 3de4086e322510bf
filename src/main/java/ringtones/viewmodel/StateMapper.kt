package ringtones.viewmodel

import app.state.ErrorState
import app.state.GoProState
import app.state.LoadingState
import app.state.ResumedState
import app.state.SettledState
import app.state.StoppedState
import app.state.SuccessState
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.common.ui.viewstate.FavoritesViewState

// Maps a list or player state to a view state; the selector picks the mapping.
class StateMapper(val selector: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            // Selector 0 requires a List; any other input, including null, throws on the cast.
            0 -> if ((input as List<*>).isEmpty()) FavoritesViewState.Empty else FavoritesViewState.Listed
            // Only SettledState hides the bottom navigation; every other GoProState shows it.
            1 -> if ((input as GoProState) is SettledState) BottomNavigationState.NoBottomNavigation else BottomNavigationState.WithBottomNavigation
            else -> {
                (input as GoProState) is StoppedState || input is LoadingState || input is ErrorState || input is SuccessState || input is ResumedState
            }
        }
    }
}
