package com.dalravik.caltenor

import actions.AuthActionTrigger
import caltenor.ui.GoProArgs
import actions.NavControllerAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import app.tordevan.ui.SubscriptionScreen
import ai.generator.AiSubscriptionViewModel
import viewmodel.CreditsViewModel
import w3.T

/** Content of the [GoProArgs] destination. */
class ResultRouteContent(
    val navigator: T,
    val downloadState: ViewModelLazy<*>,
    val settingsState: ViewModelLazy<CreditsViewModel>,
    val isTrialEnabled: MutableState<Boolean>,
    val audioState: ViewModelLazy<AiSubscriptionViewModel>,
    val pendingCount: MutableState<Boolean>,
    val activeState: MutableState<Boolean>,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val goProArgs = backStackEntry.toRoute<GoProArgs>()

        // Starts at NONE's index and survives recomposition. The MutableState itself is passed on,
        // which lets SubscriptionScreen write it.
        val planType = remember {
            mutableStateOf(RuntimeConstants.SubscriptionBasePlanType.NONE.index)
        }
        val creditStateVal = settingsState.value.creditState.collectAsState()
        val newCreditStateVal = settingsState.value.newCreditState.collectAsState()
        val newAdditionalCreditStateVal =
            settingsState.value.newAdditionalCreditState.collectAsState()
        // Sum of three credit counts, recomputed only when one of them changes: 1, 4 and 0 give 5.
        val showPaywall = remember {
            derivedStateOf { creditStateVal.value + newCreditStateVal.value + newAdditionalCreditStateVal.value }
        }
        
        // This runs during composition, so navigator.u() is called on every recomposition while
        // the flag stays true.
        if (isTrialEnabled.value) {
            navigator.u()
        }
        
        val artistStateVal = audioState.value

        val lambda1 = remember(navigator) {
            NavControllerAction(navigator, 6)
        }

        // Keyed on downloadState only. The two flags are fixed constructor values, captured when
        // the trigger is first built.
        val lambda2 = remember(downloadState) {
            AuthActionTrigger(5, pendingCount, activeState, downloadState)
        }

        SubscriptionScreen(
            artistStateVal,
            goProArgs.source,
            planType,
            lambda1,
            lambda2,
            showPaywall.value,
            null,
            null,
        )
    }
}
