package com.dalravik.caltenor

import actions.AiGeneratorInitializer
import actions.AudioErrorAction
import actions.NavControllerAction
import actions.PaywallTriggerAction
import actions.PurchaseVerifier
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import components.HomeScreen
import kotlin.jvm.internal.Ref
import screens.HomeInputAction
import ai.generator.TordeVanViewModel
import viewmodel.CreditsViewModel
import viewmodel.GeneratorViewModel
import viewmodel.InputViewModel
import viewmodel.MainViewModel
import viewmodel.UiViewModel
import w3.T

/**
 * Content of one navigation destination, invoked as a composable lambda with the back stack entry.
 * The ViewModels are resolved on first .value.
 */
class GeneratorRouteContent(
    val sessionState: ViewModelLazy<MainViewModel>,
    val homeFragment: HomeFragment,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val navigator: T,
    val generatorState: ViewModelLazy<GeneratorViewModel>,
    val resultState: ViewModelLazy<CreditsViewModel>,
    val userState: ViewModelLazy<InputViewModel>,
    val uiState: ViewModelLazy<UiViewModel>,
    val isPremiumState: MutableState<Boolean>,
    val nameState: MutableState<String>,
    val selectionState: MutableState<String>,
    val promptState: MutableState<String>,
    val callbackState: MutableState<String>,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Keyed on Unit, so the refresh runs once each time this destination enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            sessionState.value.forceUpdateSubscriptionStatus()
        }

        val songState = generatorState.value.songState.collectAsState()
        val currentSongState = generatorState.value.currentSongState.collectAsState()
        val creditState = resultState.value.creditState.collectAsState()
        val newCreditState = resultState.value.newCreditState.collectAsState()
        val newUsedCreditState = resultState.value.newUsedCreditState.collectAsState()
        val newAdditionalCreditState = resultState.value.newAdditionalCreditState.collectAsState()
        // The value is not read, but collecting still recomposes this content on each new message.
        resultState.value.msgState.collectAsState()

        val obj = viewModel<TordeVanViewModel>()

        // requireContext throws IllegalStateException if the fragment is not attached.
        val context = homeFragment.requireContext()
        val appContext = context.applicationContext
        // Runs on every recomposition, not once. The application context outlives the fragment.
        obj.initDependencies(appContext)

        val userNameState = obj.userNameState.collectAsState()

        // Total of three credit counts, with used credits left out: 2, 0 and 3 give 5. It is
        // recomputed only when one of the three changes.
        val showPaywall = remember {
            derivedStateOf { creditState.value + newCreditState.value + newAdditionalCreditState.value }
        }

        // Text shared with the input action, which may replace it
        val selectedText = Ref.ObjectRef<String>()
        // A new ref is built on each recomposition, so any text the action stored earlier is
        // dropped and reset to empty here.
        selectedText.element = ""

        val sessionVm = sessionState.value
        val vm = generatorState.value
        val userVm = userState.value
        val uiVm = uiState.value
        val showPaywallValue = showPaywall.value
        val userNameValue = userNameState.value
        val creditStateValue = creditState.value
        val newUsedCreditStateValue = newUsedCreditState.value
        val newCreditStateValue = newCreditState.value
        val newAdditionalCreditStateValue = newAdditionalCreditState.value
        val songStateValue = songState.value
        val isPremiumStateValue = isPremiumState.value

        // Not remembered, because it must capture this composition's fresh ref.
        val inputAction = HomeInputAction(selectedText, navigator, nameState, errorState, selectionState)

        // The keys are constructor values of this instance, so the action is normally built once
        // per composition and stays the same object.
        val lambda1 = remember(sessionState, loadingState, errorState, navigator) {
            PaywallTriggerAction(navigator, sessionState, loadingState, errorState, selectionState, 1)
        }

        val lambda2 = remember(sessionState, currentSongState, navigator) {
            PurchaseVerifier(navigator, sessionState, promptState, currentSongState, callbackState, 1)
        }

        val lambda3 = remember(navigator) {
            NavControllerAction(navigator, 1)
        }

        val activity = remember(navigator) {
            AudioErrorAction(1, navigator, selectionState)
        }

        val noOp = remember {
            AiGeneratorInitializer(5, promptState)
        }

        // Arguments are positional, so their order must match HomeScreen's parameters.
        HomeScreen(
            sessionVm,
            vm,
            userVm,
            uiVm,
            null,
            inputAction,
            lambda1,
            showPaywallValue,
            newAdditionalCreditStateValue,
            userNameValue,
            creditStateValue,
            newUsedCreditStateValue,
            newCreditStateValue,
            lambda2,
            lambda3,
            songStateValue,
            activity,
            isPremiumStateValue,
            noOp,
            null,
        )
    }
}
