package com.dalravik.caltenor

import actions.AiSubscriptionInitializer
import actions.HistoryNavigationHandler
import actions.ProfileDataLoader
import caltenor.ui.UserProfileArgs
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import screens.PremiumScreen
import ai.generator.TordeVanViewModel
import viewmodel.MainViewModel
import w3.T

/**
 * Destination content whose route arguments decode to UserProfileArgs. Only source is passed on.
 */
class PremiumRouteContent(
    val isLoadingFlag: MutableState<Boolean>,
    val isBusyFlag: MutableState<Boolean>,
    val authState: ViewModelLazy<MainViewModel>,
    val purchaseState: ViewModelLazy<TordeVanViewModel>,
    val navigator: T,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Runs once each time this destination enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            authState.value.updateSongCredits()
        }

        val decoded = backStackEntry.toRoute<UserProfileArgs>()

        // Reading .value here subscribes this scope, so a sign-in or loading change recomposes the
        // screen.
        val signInState = purchaseState.value.signInState.collectAsState().value
        val isLoading = purchaseState.value.isLoadingState.collectAsState().value
        val creditState = purchaseState.value.creditState.collectAsState()
        val usedCreditState = purchaseState.value.usedCreditState.collectAsState()
        val additionalCreditState = purchaseState.value.additionalCreditState.collectAsState()
        val premiumState = purchaseState.value.premiumState.collectAsState()
        val viewModel = purchaseState.value

        val lambda1 = remember(authState, navigator) {
            AiSubscriptionInitializer(navigator, authState, 1)
        }
        val lambda2 = remember(navigator, authState) {
            AiSubscriptionInitializer(navigator, authState, 2)
        }
        // The handler captures signInState when it is built, so its ordinal is a key and a new
        // sign-in state rebuilds it.
        val lambda3 = remember(authState, signInState.ordinal, navigator) {
            HistoryNavigationHandler(signInState, navigator, authState, isLoadingFlag, isBusyFlag)
        }
        val creditValue = creditState.value
        val additionalCreditValue = additionalCreditState.value
        val usedCreditValue = usedCreditState.value
        val premiumStateValue = premiumState.value
        // This loader also captures isLoading, so both snapshots are keys. The other keys are
        // fixed constructor values.
        val lambda4 = remember(isLoading, authState, navigator, signInState.ordinal) {
            ProfileDataLoader(isLoading, navigator, signInState, authState, isLoadingFlag, isBusyFlag)
        }

        PremiumScreen(
            viewModel,
            lambda1,
            null,
            lambda2,
            lambda3,
            creditValue,
            additionalCreditValue,
            usedCreditValue,
            premiumStateValue,
            lambda4,
            decoded.source,
            authState.value,
        )
    }
}
