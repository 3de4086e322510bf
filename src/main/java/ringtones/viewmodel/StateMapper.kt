package ringtones.viewmodel

import app.state.ErrorState
import app.state.GoProState
import app.state.LoadingState
import app.state.ResumedState
import app.state.SettledState
import app.state.StoppedState
import app.state.SuccessState
import viewstate.BottomNavHiddenState
import viewstate.BottomNavVisibleState
import viewstate.EmptyViewState
import viewstate.EmptyViewState2

// Maps a list or player state to a view state; the selector picks the mapping.
class StateMapper(val selector: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            // Selector 0 requires a List; any other input, including null, throws on the cast.
            0 -> if ((input as List<*>).isEmpty()) EmptyViewState else EmptyViewState2
            // Only SettledState hides the bottom navigation; every other GoProState shows it.
            1 -> if ((input as GoProState) is SettledState) BottomNavHiddenState else BottomNavVisibleState
            else -> {
                (input as GoProState) is StoppedState || input is LoadingState || input is ErrorState || input is SuccessState || input is ResumedState
            }
        }
    }
}
