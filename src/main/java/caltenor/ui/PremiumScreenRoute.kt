/*
 * Navigation destination for the premium screen. It collects the AiHomeViewModel's premium state
 * and count flows as Compose state and passes them, along with the view model and a remembered
 * back action, to PremiumScreen.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.tordevan.ui.PremiumScreen

/**
 * viewModel must hold a AiHomeViewModel, or every cast here throws ClassCastException.
 */
class PremiumScreenRoute(
    private val navigator: NavHostController,
    private val viewModel: ViewModelLazy<*>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // collectAsState keeps collecting while this composable is in composition. Each emission
        // recomposes it and hands the latest value to PremiumScreen.
        val premiumStateFlow by (viewModel.value as AiHomeViewModel).premiumStateFlow.collectAsState()
        val count by (viewModel.value as AiHomeViewModel).countFlow.collectAsState()

        PremiumScreen(
            appViewModel = viewModel.value as AiHomeViewModel,
            backClick = remember(navigator) { NavigateRoutesLambda(navigator, 4) as () -> Unit },
            coins = count,
            premiumState = premiumStateFlow
        )

    }

}
