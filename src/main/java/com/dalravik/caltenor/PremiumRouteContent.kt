/*
 * Shows the premium and credits screen. On entry it asks the home ViewModel to refresh song
 * credits, then renders the credit, used-credit, additional-credit and premium states collected
 * from the profile ViewModel. Route arguments decoded from the back stack entry decide whether the
 * rating is shown. The upgrade and subscription-detail handlers capture the current sign-in state,
 * so they are rebuilt when it changes, and they share the bottom-sheet and account-status states
 * with the owner.
 */
package com.dalravik.caltenor

import ai.generator.AiHomeViewModel
import ai.generator.AiProfileViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.tordevan.ui.PremiumScreen
import caltenor.ui.AccountClickHandler
import caltenor.ui.FooterNavLambda
import caltenor.ui.ProfileClickAction
import caltenor.ui.UserProfileArgs

/**
 * Destination content whose route arguments decode to UserProfileArgs. Only entryFromFooter is
 * passed on.
 */
class PremiumRouteContent(
    val bottomSheetVisible: MutableState<Boolean>,
    val accountScreenStatus: MutableState<HomeFragment.AccountScreenStatus>,
    val aiHomeViewModel: ViewModelLazy<*>,
    val aiProfileViewModel: ViewModelLazy<*>,
    val navigator: NavHostController,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val homeViewModel = aiHomeViewModel.value as AiHomeViewModel
        val viewModel = aiProfileViewModel.value as AiProfileViewModel
        // Runs once per entry into composition; later recompositions do not refresh credits again.
        LaunchedEffect(Unit) {
            homeViewModel.updateSongCredits()
        }

        // Decoded from the entry's saved arguments on every recomposition.
        val decoded = backStackEntry.toRoute<UserProfileArgs>()

        // Reading .value here makes the screen recompose when the sign-in or loading state
        // changes. The credit states stay wrapped until their values are read below.
        val signInState = viewModel.signInState.collectAsState().value
        val isLoading = viewModel.isLoading.collectAsState().value
        val creditState = viewModel.creditState.collectAsState()
        val usedCreditState = viewModel.usedCreditState.collectAsState()
        val additionalCreditState = viewModel.additionalCreditState.collectAsState()
        val premiumState = viewModel.premiumState.collectAsState()

        val onPlay = remember(aiHomeViewModel, navigator) {
            FooterNavLambda(navigator, aiHomeViewModel, 1)
        }
        val onStop = remember(navigator, aiHomeViewModel) {
            FooterNavLambda(navigator, aiHomeViewModel, 2)
        }
        // signInState.ordinal is a key, so a new handler holding the new sign-in state is built
        // whenever that state changes.
        val onUpgrade = remember(aiHomeViewModel, signInState.ordinal, navigator) {
            AccountClickHandler(signInState, navigator, aiHomeViewModel, bottomSheetVisible, accountScreenStatus)
        }
        // Unwrapping here subscribes this composable to all four credit and premium flows.
        val creditValue = creditState.value
        val additionalCreditValue = additionalCreditState.value
        val usedCreditValue = usedCreditState.value
        val premiumStateValue = premiumState.value
        // This action also captures isLoading, so both snapshots are keys. The other keys are
        // fixed constructor values.
        val subsDetailClicked = remember(isLoading, aiHomeViewModel, navigator, signInState.ordinal) {
            ProfileClickAction(isLoading, navigator, signInState, aiHomeViewModel, bottomSheetVisible, accountScreenStatus)
        }

        // The credit values map onto title, subtitle and items in the order total, additional,
        // used.
        PremiumScreen(
            viewModel,
            onPlay as () -> Unit,
            onStop = onStop as () -> Unit,
            onUpgrade = onUpgrade,
            premiumScreenTitle = creditValue,
            premiumScreenSubtitle = additionalCreditValue,
            premiumItems = usedCreditValue,
            premiumState = premiumStateValue,
            subsDetailClicked = subsDetailClicked,
            isRateShown = decoded.entryFromFooter,
            appViewModel = homeViewModel,
        )
    }
}
