package caltenor.ui

import android.os.Bundle
import android.view.View
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import ai.generator.AiHomeViewModel
import com.dalravik.caltenor.HomeFragment
import com.dalravik.caltenor.HomeScreenContent

/**
 * Root content of the home screen: the themed screen content, plus an observer
 * on the cloud function errors bound to the fragment's view lifecycle.
 */
@Composable
fun HomeComposeContent(
    savedArguments: Bundle?,
    rootView: View,
    aiHomeViewModel: ViewModelLazy<*>,
    soundSelectionViewModel: ViewModelLazy<*>,
    aiProfileViewModel: ViewModelLazy<*>,
    myWorksViewModel: ViewModelLazy<*>,
    tordeVanViewModel: ViewModelLazy<*>,
    musicViewModel: ViewModelLazy<*>,
    authViewModel: ViewModelLazy<*>,
    deleteAccountViewModel: ViewModelLazy<*>,
    aiSubscriptionViewModel: ViewModelLazy<*>,
    homeFragment: HomeFragment,
) {
    // Only the screen content gets the light theme.
    MaterialTheme(colorScheme = lightColorScheme()) {
        remember(homeFragment) {
            HomeScreenContent(savedArguments, rootView, aiHomeViewModel, soundSelectionViewModel, aiProfileViewModel, myWorksViewModel, tordeVanViewModel, musicViewModel, authViewModel, deleteAccountViewModel, aiSubscriptionViewModel, homeFragment)
        }()
    }
    // Runs on every recomposition. remember keeps one adapter per fragment, so LiveData finds the
    // observer already registered and does not add it twice. The registration ends with the
    // fragment's view lifecycle, not with the composition. Each cloud function error is reported
    // through it.
    AiHomeViewModel.functionsErrorEvent.observe(
        homeFragment.viewLifecycleOwner,
        remember(homeFragment) { ObserverAdapter(HomeActionLambda(homeFragment, 0) as (Any?) -> Unit) },
    )
}
