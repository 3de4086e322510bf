package com.dalravik.caltenor

import actions.AuthActionTrigger
import actions.CallbackDispatcher
import actions.NavControllerAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import components.AuthScreen
import ai.generator.AuthViewModel
import viewmodel.MainViewModel
import w3.T

class AuthRouteContent(
    val onSuccessCallback: MutableState<Boolean>,
    val onFailCallback: MutableState<Boolean>,
    val subscriptionState: ViewModelLazy<AuthViewModel>,
    val generatorState: ViewModelLazy<MainViewModel>,
    val navigator: T,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Read during composition, so AuthScreen gets the new sign-in state on each change.
        val signInState = subscriptionState.value.signInState.collectAsState().value
        val authViewModel = subscriptionState.value

        // All keys are constructor values of this instance, so each action is built once per
        // composition and then stays stable.
        val lambda1 = remember(navigator) {
            NavControllerAction(navigator, 2)
        }
        val lambda2 = remember(subscriptionState) {
            CallbackDispatcher(subscriptionState, 2)
        }
        val lambda3 = remember(navigator) {
            NavControllerAction(navigator, 3)
        }
        // Both triggers share the same two flags and differ only in the leading integer.
        val activity = remember(generatorState) {
            AuthActionTrigger(3, onSuccessCallback, onFailCallback, generatorState)
        }
        val noOp = remember(generatorState) {
            AuthActionTrigger(4, onSuccessCallback, onFailCallback, generatorState)
        }

        AuthScreen(
            authViewModel,
            lambda1,
            signInState,
            lambda2,
            lambda3,
            activity,
            noOp,
            generatorState.value,
        )
    }
}
