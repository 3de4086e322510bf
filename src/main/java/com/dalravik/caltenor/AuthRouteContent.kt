/*
 * Resolves the auth and home ViewModels from their lazy holders, collects the sign-in state, and
 * passes ActionHandlers.AuthScreen one callback per user action. The navigation callbacks wrap the
 * NavHostController. The sign-out callback wraps the account ViewModel. The sign-in and sign-up
 * callbacks write the bottom-sheet and account-status states that the owner passed in.
 */
package com.dalravik.caltenor

import ai.generator.AuthViewModel
import ai.generator.AiHomeViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.tordevan.ui.ActionHandlers
import caltenor.ui.NavigateRoutesLambda
import caltenor.ui.ProfileActionLambda
import caltenor.ui.ScreenStatusLambda

class AuthRouteContent(
    val bottomSheetVisible: MutableState<Boolean>,
    val accountScreenStatus: MutableState<HomeFragment.AccountScreenStatus>,
    val accountDetailsViewModel: ViewModelLazy<*>,
    val aiHomeViewModel: ViewModelLazy<*>,
    val navigator: NavHostController,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // The first .value resolves and caches the ViewModel; the cast fails with
        // ClassCastException if the lazy holds another type.
        val authViewModel = accountDetailsViewModel.value as AuthViewModel
        // Read during composition, so the screen gets the new sign-in state on each change.
        val signInState = authViewModel.signInState.collectAsState().value

        // Each callback is remembered, so the screen keeps the same instance across
        // recompositions, and it is rebuilt only when its key object changes.
        val onBack = remember(navigator) {
            NavigateRoutesLambda(navigator, 2)
        }
        val onSignOut = remember(accountDetailsViewModel) {
            ProfileActionLambda(accountDetailsViewModel, 2)
        }
        // Same lambda class as onBack, differing only in the integer it is given.
        val onDeleteAccount = remember(navigator) {
            NavigateRoutesLambda(navigator, 3)
        }
        val onSignIn = remember(aiHomeViewModel) {
            ScreenStatusLambda(3, bottomSheetVisible, accountScreenStatus, aiHomeViewModel)
        }
        val onSignUp = remember(aiHomeViewModel) {
            ScreenStatusLambda(4, bottomSheetVisible, accountScreenStatus, aiHomeViewModel)
        }

        ActionHandlers.AuthScreen(
            authViewModel,
            onBack as () -> Unit,
            signInState,
            onSignOut as () -> Unit,
            onDeleteAccount as () -> Unit,
            onSignIn as () -> Unit,
            onSignUp as () -> Unit,
            aiHomeViewModel.value as AiHomeViewModel,
        )
    }
}
