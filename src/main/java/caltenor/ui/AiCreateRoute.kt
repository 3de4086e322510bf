/*
 * Navigation destination that builds the AI creation screen from hoisted state and lazily held
 * view models. The values of generationRunning, selectedSong, aiCreationData and credits are read
 * during composition, so a change to any of them recomposes the screen. The callbacks are wrapped
 * in remember, so they keep their identity across recompositions.
 */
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

class AiCreateRoute(
    private val navigator: NavHostController,
    private val aiCreationData: MutableState<AiCreationData>,
    private val generationRunning: MutableState<Boolean>,
    private val aiHomeViewModel: ViewModelLazy<*>,
    private val selectedSong: MutableState<Song>,
    private val tordeVanViewModel: ViewModelLazy<*>,
    private val credits: State<Boolean>,
    private val bottomSheetVisible: MutableState<Boolean>,
    private val musicViewModel: ViewModelLazy<*>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Each ViewModelLazy is resolved and cast where it is used, and a mismatched type throws
        // ClassCastException. onResultFromSameScreen2 is always passed as null.
        ActionHandlers.aiCreateScreen(
            aiCreatorCopiedScreenLoaded = generationRunning.value,
            selectedSong = this@AiCreateRoute.selectedSong.value,
            aiCreationData = aiCreationData.value,
            aiship = tordeVanViewModel.value as TordeVanViewModel,
            popBack = remember(navigator) { NavigateRoutesLambda(navigator, 7) as () -> Unit },
            changeAccountScreenStatus = remember(aiCreationData, generationRunning) {
                // Both states are cast to MutableState<Any?> to fit this constructor; the cast is
                // unchecked, so the element types are not verified here.
                ResultSetterLambda(this@AiCreateRoute.aiCreationData as MutableState<Any?>, generationRunning as MutableState<Any?>, 5)
            },
            onResultFromSameScreen = remember(generationRunning, aiHomeViewModel, this@AiCreateRoute.selectedSong) {
                // Uses the kind 1 ResultCallback constructor. Each result clears
                // generationRunning, and only a success with a non-null song logs the credit
                // event, sets creditSpent and writes the song into selectedSong.
                ResultCallback(generationRunning, aiHomeViewModel, this@AiCreateRoute.selectedSong as MutableState<Song?>)
            },
            navigateBack = remember(navigator) { NavigateRoutesLambda(navigator, 8) as () -> Unit },
            credits = credits.value,
            trackSongCreate = remember { UiStateResetAction(6, bottomSheetVisible) as () -> Unit },
            onResultFromSameScreen2 = null,
            onResultSetter = musicViewModel.value as MusicViewModel,
        )

    }


}
