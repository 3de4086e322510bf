/*
 * On every destination change, derives a bottom-navigation state, a back-button flag and a shared
 * UI state from destination.i. It pushes the first two to HomeViewModel2 and the third to
 * SharedUiState.
 */
package app.evvator.ui2

import android.os.Bundle
import bottomnav.BottomNavState
import app.state.DismissedState
import app.state.LoadingState
import app.state.SettledState
import app.state.SharedUiState
import w3.K_2

class NavigationStateListener(@JvmField val viewModel: HomeViewModel2): w3.t_2 {
    // The numbers are navigation destination ids.
    override fun a(
        controller: w3.y_2,
        destination: K_2,
        arguments: Bundle?
    ) {

        // Two of the listed values share onListItemScr, and any unlisted value gives notDefined.
        viewModel.bottomNavStateSource.j(
            when (destination.i) {
                -2080243684 -> BottomNavState.onModuleListItem
                -2080243647 -> BottomNavState.onListItemScr
                -2080243518 -> BottomNavState.onListItemScr
                else -> BottomNavState.notDefined
            }
        )
        // True for exactly one value, so every other destination hides the back button.
        viewModel.backBtnVisibleSource.j(destination.i == -2080243639)
        // Values not matched here leave SharedUiState untouched rather than resetting it.
        when (destination.i) {
            -2080243684 -> {
                SharedUiState.uiState.j(DismissedState)
                SharedUiState.uiState.j(DismissedState)
            }
            -2080243518 -> {
                SharedUiState.uiState.j(DismissedState)
                SharedUiState.uiState.j(DismissedState)
            }
            -2080243647 -> {
                SharedUiState.uiState.j(LoadingState)
            }
            -2080243639 -> {
                SharedUiState.uiState.j(SettledState)
            }
        }
    }
}
