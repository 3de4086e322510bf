package callscreen.viewmodel

import app.state.ErrorState
import app.state.GoProState
import app.state.LoadingState
import app.state.ResumedState
import app.state.SettledState
import app.state.StoppedState
import app.state.SuccessState
import app.viewstate.BottomNavHiddenState
import app.viewstate.BottomNavVisibleState
import app.viewstate.ContentViewState
import app.viewstate.EmptyViewState

// mode 0: list -> empty/content view state, 1: state -> back button visible, else: state -> bottom nav state
class StateMapper(private val mode: Int) : (Any?) -> Any {
    /**
     * Casts are not checked against mode, so null or a mismatched input type makes the cast throw.
     */
    override fun invoke(input: Any?): Any =
        when (mode) {
            0 -> if ((input as List<*>).isEmpty()) EmptyViewState else ContentViewState
            // True for stopped, loading, error, success and resumed states; any other GoProState
            // yields false.
            1 -> (input as GoProState).let {
                it is StoppedState || it is LoadingState ||
                        it is ErrorState || it is SuccessState || it is ResumedState
            }
            else -> if ((input as GoProState) is SettledState) BottomNavHiddenState else BottomNavVisibleState
        }
}
