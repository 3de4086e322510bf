/*
 * Shows the user's saved works and wires playback, set-as and delete actions to their ViewModels.
 * On entry a one-off effect refreshes the subscription status, loads the works and stores the
 * hosting activity on the song ViewModel. The screen then recomposes from the collected works,
 * current song URL, player state, loading flag and set-as result. Each callback passes the item's
 * URI, name or media id to the matching ViewModel call.
 */
package com.dalravik.caltenor

import ai.generator.AiHomeViewModel
import ai.generator.MusicViewModel
import ai.generator.MyWorksViewModel
import ai.generator.SoundSelectionViewModel
import ai.generator.TordeVanViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.tordevan.ui.ActionHandlers
import caltenor.ui.NavigateRoutesLambda
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.Song

/**
 * Content of the MyWorksArgs destination, invoked with the back stack entry: the user's saved
 * songs, to play, set as a sound, or delete. The ViewModels are resolved on first .value.
 */
class GeneratorRouteContent(
    val aiHomeViewModel: ViewModelLazy<*>,
    val homeFragment: HomeFragment,
    val songData: MutableState<Song>,
    val generationRunning: MutableState<Boolean>,
    val navigator: NavHostController,
    val myWorksViewModel: ViewModelLazy<*>,
    val soundSelectionViewModel: ViewModelLazy<*>,
    val tordeVanViewModel: ViewModelLazy<*>,
    val musicViewModel: ViewModelLazy<*>,
    val hasCredits: State<Boolean>,
    val aiCreationData: MutableState<AiCreationData>,
    val eventsObserved: MutableState<Boolean>,
    val bottomSheetVisible: MutableState<Boolean>,
    val accountScreenStatus: MutableState<HomeFragment.AccountScreenStatus>,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val sessionVm = aiHomeViewModel.value as AiHomeViewModel
        val worksVm = myWorksViewModel.value as MyWorksViewModel
        val creditsVm = soundSelectionViewModel.value as SoundSelectionViewModel
        val songVm = tordeVanViewModel.value as TordeVanViewModel
        val musicVm = musicViewModel.value as MusicViewModel
        // Keyed on Unit, so it runs when the destination enters composition, is cancelled when it
        // leaves, and runs again only on a later return.
        LaunchedEffect(Unit) {
            sessionVm.forceUpdateSubscriptionStatus()
            worksVm.loadWorks()
            // The contact picker of a set-as starts from the hosting activity.
            songVm.activityHolder.mainActivity = homeFragment.requireActivity() as androidx.appcompat.app.AppCompatActivity
        }

        val works = worksVm.works.collectAsState()
        val currentSongUrl = musicVm.currentSongUrl.collectAsState()
        // playerState is LiveData. The asFlow conversion is remembered so recomposition keeps the
        // same flow and collection. The value is null until the first emission, so isPlaying first
        // receives null.
        val playerState = remember { musicVm.playerState.asFlow() }.collectAsState(null)
        val isLoading = songVm.isLoading.collectAsState()
        val setAsResult = songVm.setAsResult.collectAsState()
        creditsVm.msgState.collectAsState()

        // Remembered per navigator, so the create action keeps one instance across recompositions.
        val onCreate = remember(navigator) { NavigateRoutesLambda(navigator, 7) }

        // Arguments are positional. The trailing lambdas are, in order, play toggle, set-as with
        // the chosen type, delete, create, and dismissal, which writes null to setAsResult so the
        // screen stops showing the result.
        ActionHandlers.MyWorksScreen(
            works.value,
            currentSongUrl.value,
            musicVm.isPlaying(playerState.value),
            isLoading.value,
            setAsResult.value,
            { musicVm.togglePlay(it.uri) },
            { item, type -> songVm.setAsRingtone(type, item.name, item.uri) },
            { worksVm.deleteWork(it.mediaId) },
            onCreate as () -> Unit,
            { songVm.setAsResult.value = null },
        )
    }
}
