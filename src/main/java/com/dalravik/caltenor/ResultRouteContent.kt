/*
 * Shows the subscription screen for a GoProArgs route and passes it the entry location and a
 * remembered plan-type state that the screen can change. It combines three credit values from the
 * sound-selection ViewModel into one derived value, passed as showPaywall. It leaves the
 * destination whenever the trial flag passed in is true. The close and sign-in callbacks are
 * remembered, so the screen gets the same instances across recompositions.
 */
package com.dalravik.caltenor

import ai.generator.AiSubscriptionViewModel
import ai.generator.SoundSelectionViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.tordevan.ui.SubscriptionScreen
import caltenor.ui.GoProArgs
import caltenor.ui.NavigateRoutesLambda
import caltenor.ui.ScreenStatusLambda
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

/** Content of the [GoProArgs] destination. */
class ResultRouteContent(
    val navigator: NavHostController,
    val aiHomeViewModel: ViewModelLazy<*>,
    val soundSelectionViewModel: ViewModelLazy<*>,
    val isTrialEnabled: State<Boolean>,
    val aiSubscriptionViewModel: ViewModelLazy<*>,
    val bottomSheetVisible: MutableState<Boolean>,
    val accountScreenStatus: MutableState<HomeFragment.AccountScreenStatus>,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val goProArgs = backStackEntry.toRoute<GoProArgs>()

        // Starts at the NONE plan index and survives recomposition; it resets only when the
        // destination leaves composition.
        val planType = remember {
            mutableStateOf(RuntimeConstants.SubscriptionBasePlanType.NONE.index)
        }
        val settingsViewModel = soundSelectionViewModel.value as SoundSelectionViewModel
        val creditStateVal = settingsViewModel.creditState.collectAsState()
        val newCreditStateVal = settingsViewModel.newCreditState.collectAsState()
        val newAdditionalCreditStateVal = settingsViewModel.newAdditionalCreditState.collectAsState()
        // derivedStateOf recomputes when any of the three collected values changes, and readers
        // recompose only when the combined result differs.
        val showPaywall = remember {
            derivedStateOf { creditStateVal.value + newCreditStateVal.value + newAdditionalCreditStateVal.value }
        }

        // This runs during composition, so popBackStack is called on every recomposition while
        // the flag stays true.
        if (isTrialEnabled.value) {
            navigator.popBackStack()
        }

        // Resolved after the trial check, so it is still resolved when the destination is being
        // popped.
        val artistStateVal = aiSubscriptionViewModel.value as AiSubscriptionViewModel

        val onClose = remember(navigator) {
            NavigateRoutesLambda(navigator, 6)
        }

        // Keyed on aiHomeViewModel only. The two flags are fixed constructor values, captured when
        // the trigger is first built.
        val onSignIn = remember(aiHomeViewModel) {
            ScreenStatusLambda(5, bottomSheetVisible, accountScreenStatus, aiHomeViewModel)
        }

        // showPaywall is read here, so the screen recomposes only when the derived value changes.
        SubscriptionScreen(
            artistStateVal,
            goProArgs.entryLocation,
            planType,
            onClose as () -> Unit,
            onSignIn as () -> Unit,
            showPaywall.value,
        )
    }
}
