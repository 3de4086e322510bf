/*
 * Collects the home view model's user data flow and, on each true value, navigates to the tags
 * screen unless the current back-stack entry is the loader screen route. collect suspends for as
 * long as the flow runs, and collectLatest cancels a still-running block when a newer value
 * arrives.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collectLatest

class AccountStateCollector(
    val viewModelState: ViewModelLazy<*>,
    val navController: NavHostController,
    val accountState: MutableState<NavBackStackEntry?>
) {

    private val loginStateCollector: suspend (Boolean) -> Unit = collector@{ isLoggedOut ->
        // Nothing to do while the loader screen is shown
        if (accountState.value?.destination?.route == "com.dalravik.caltenor.LoaderScreenArgs") {
            return@collector
        }
        if (isLoggedOut) {
            navController.navigate(TagsScreenArgs.INSTANCE, NavGraphLambda(12) as androidx.navigation.NavOptionsBuilder.() -> Unit)
        }
    }

    suspend fun collect() {
        (viewModelState.value as AiHomeViewModel).userDataFlow.collectLatest(loginStateCollector)
    }
}
