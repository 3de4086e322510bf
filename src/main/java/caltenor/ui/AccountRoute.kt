/*
 * Navigation destination that shows the account screen through ActionHandlers.accountScreen. It
 * passes the DeleteAccountViewModel, a back action and a sign-in submit action to that screen.
 */
package caltenor.ui

import ai.generator.DeleteAccountViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.tordevan.ui.ActionHandlers
import kotlinx.coroutines.CoroutineScope

class AccountRoute(
    private val navigator: NavHostController,
    private val deleteAccState: MutableState<Boolean>,
    private val deleteAccountViewModel: ViewModelLazy<*>,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // The lazy view model is resolved and cast when this composes, so it throws
        // ClassCastException if it holds another type. Both lambdas are wrapped in remember, so
        // the same instances are reused across recompositions until one of their keys changes.
        ActionHandlers.accountScreen(
            viewModel = (this@AccountRoute.deleteAccountViewModel.value as DeleteAccountViewModel),
            popBack = remember(navigator) { NavigateRoutesLambda(navigator, 5) as () -> Unit },
            onSignInSubmit = remember(
                this@AccountRoute.deleteAccState,
                this@AccountRoute.deleteAccountViewModel,
                this@AccountRoute.coroutineScope
            ) {
                // Built from the scope, the delete state and the view model, and rebuilt only when
                // one of those three remember keys changes.
                ScreenActionLambda(
                    this@AccountRoute.coroutineScope,
                    this@AccountRoute.deleteAccState,
                    this@AccountRoute.deleteAccountViewModel
                ) as () -> Unit
            }
        )

    }


}
