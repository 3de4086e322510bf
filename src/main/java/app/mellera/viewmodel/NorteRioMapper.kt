/*
 * Maps one input according to the kind given at construction: kind 0 turns a list into a favorites
 * view state, kind 1 turns a GoProState into a Boolean, and any other kind turns it into a
 * bottom-navigation state.
 */
package app.mellera.viewmodel

import app.viewstate.BottomNavHiddenState
import app.viewstate.BottomNavVisibleState
import com.landetor.common.ui.viewstate.FavoritesViewState
import app.state.ErrorState
import app.state.GoProState
import app.state.LoadingState
import app.state.ResumedState
import app.state.SettledState
import app.state.StoppedState
import app.state.SuccessState

class NorteRioMapper constructor(
    private val kind : Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when(kind) {
            // An empty list gives FavoritesViewState.Empty and a non-empty one gives FavoritesViewState.Listed. A
            // non-list input throws ClassCastException.
            0 -> (p1 as List<*>).isEmpty()
                .let { if (it) FavoritesViewState.Empty else FavoritesViewState.Listed }
            // True for stopped, loading, error, success or resumed states and false for any other
            // GoProState. A null or non-GoProState input makes the cast throw, here and in the
            // branch below.
            1 -> (p1 as GoProState).let { it is StoppedState || it is LoadingState || it is ErrorState || it is SuccessState || it is ResumedState }
            else -> (p1 as GoProState).let { if (it is SettledState) BottomNavHiddenState else BottomNavVisibleState }
        }
    }
}
