package caltenor.ui

import ai.generator.TordeVanViewModel
import ai.generator.MusicViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.tordevan.ui.ActionHandlers
import androidx.compose.runtime.State
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.Song

/**
 * Property names do not follow their types; SignInState holds AiCreationData, while
 * AccountScreenStatus, aiCreationData and songState hold Booleans.
 */
class AiCreateRoute(
    private val navigator: NavHostController,
    private val SignInState: MutableState<AiCreationData>,
    private val AccountScreenStatus: MutableState<Boolean>,
    private val aiHomeViewModel: ViewModelLazy<*>,
    private val viewModel: MutableState<Song>,
    private val tordeVanViewModel: ViewModelLazy<*>,
    private val aiCreationData: State<Boolean>,
    private val songState: MutableState<Boolean>,
    private val musicViewModel: ViewModelLazy<*>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(viewModel: NavBackStackEntry) {
        ActionHandlers.aiCreateScreen(
            aiCreatorCopiedScreenLoaded = AccountScreenStatus.value,
            selectedSong = this@AiCreateRoute.viewModel.value,
            aiCreationData = SignInState.value,
            aiship = tordeVanViewModel.value as TordeVanViewModel,
            popBack = remember(navigator) { NavigateRoutesLambda(navigator, 7) as () -> Unit },
            changeAccountScreenStatus = remember(SignInState, AccountScreenStatus) {
                ResultSetterLambda(this@AiCreateRoute.SignInState as MutableState<Any?>, AccountScreenStatus as MutableState<Any?>, 5)
            },
            onResultFromSameScreen = remember(AccountScreenStatus, aiHomeViewModel, this@AiCreateRoute.viewModel) {
                ResultCallback(AccountScreenStatus, aiHomeViewModel, this@AiCreateRoute.viewModel as MutableState<Song?>)
            },
            navigateBack = remember(navigator) { NavigateRoutesLambda(navigator, 8) as () -> Unit },
            credits = aiCreationData.value,
            trackSongCreate = remember { UiStateResetAction(6, songState) as () -> Unit },
            onResultFromSameScreen2 = null,
            onResultSetter = musicViewModel.value as MusicViewModel,
        )

    }


}
