/*
 * Acts as a single mapping function whose rule is picked by kind. It follows the same rules as the
 * inline lambdas in HomeViewModel2 and WallpaperListViewModel.
 */
package favorites.viewmodel

import app.state.ErrorState
import app.state.LoadingState
import app.state.ResumedState
import app.state.SettledState
import app.state.StoppedState
import app.state.SuccessState
import app.navigation.BottomNavHiddenState
import app.navigation.BottomNavVisibleState
import com.landetor.common.ui.viewstate.FavoritesViewState

internal class StateMapper(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                // Kind 0 casts its input to List, so any input that is not a list throws
                // ClassCastException.
                if ((p1 as List<*>).isEmpty())
                    FavoritesViewState.Empty
                else
                    FavoritesViewState.Listed
            }

            1 -> p1 is StoppedState
            2 -> {
                p1 is StoppedState ||
                        p1 is LoadingState ||
                        p1 is ErrorState ||
                        p1 is SuccessState ||
                        p1 is ResumedState
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, so an out-of-range kind gives
                // bottom-nav visibility.
                if (p1 is SettledState) {
                    BottomNavHiddenState
                } else {
                    BottomNavVisibleState
                }
            }
        }
    }
}
