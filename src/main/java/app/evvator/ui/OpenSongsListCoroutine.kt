/*
 * Opens the more-options screen for a sound chosen from the songs list. CategoryLockCheckJob runs
 * on the IO dispatcher with lockState, and withContext suspends until it returns. Only after that
 * is lockState.element read as the lock flag. Any exception from navigation is dropped, and
 * ModeBeta is handed to the shared message live data in every case.
 */
package app.evvator.ui

import androidx.navigation.fragment.findNavController
import app.state.ModeBeta
import app.state.SharedUiState
import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun openSongsListCoroutine(
    fragment: HomeFragmentBS,
    soundItem: SoundItem,
    lockState: Ref.BooleanRef,
    wasRingtoneCheckMarkActivated: Boolean
) {
    withContext(Dispatchers.IO, CategoryLockCheckJob(fragment, soundItem, lockState))
    val category = fragment.category
    val isLocked = lockState.element

    try {
        val navController = fragment.findNavController()
        navController.navigate(
            ActionToMoreOptions(
                soundItem,
                isLocked,
                FragmentType.SONGS_LIST,
                category!!,
                wasRingtoneCheckMarkActivated
            )
        )
    } catch (e: Exception) {
    }
    SharedUiState.messageLiveData.j(ModeBeta)
}
