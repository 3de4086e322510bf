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
    private val viewModel: MutableState<Boolean>,
    private val deleteAccountViewModel: ViewModelLazy<*>,
    private val SignInState: CoroutineScope,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ActionHandlers.accountScreen(
            viewModel = (this@AccountRoute.deleteAccountViewModel.value as DeleteAccountViewModel),
            popBack = remember(navigator) { NavigateRoutesLambda(navigator, 5) as () -> Unit },
            onSignInSubmit = remember(
                this@AccountRoute.viewModel,
                this@AccountRoute.deleteAccountViewModel,
                this@AccountRoute.SignInState
            ) {
                ScreenActionLambda(
                    this@AccountRoute.SignInState,
                    this@AccountRoute.viewModel,
                    this@AccountRoute.deleteAccountViewModel
                ) as () -> Unit
            }
        )

    }


}
