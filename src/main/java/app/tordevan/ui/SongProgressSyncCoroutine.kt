/*
 * Restores a song's saved progress, starts the song and flips its play-when-ready flag, then
 * watches player states for as long as the coroutine runs. Progress is stored per url in the view
 * model and scaled into progressState, while PlaybackStateCollector updates the loading and error
 * flags.
 */
package app.tordevan.ui

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import composition.MutableValueState
import kotlinx.coroutines.CoroutineScope
import player.PlaybackEngine
import ai.generator.MusicViewModel

class SongProgressSyncCoroutine(val viewModel: MusicViewModel, val url: String, val scale: Float, val progressState: ParcelableSnapshotMutableFloatState, val loadingState: MutableValueState, val errorState: MutableValueState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storedProgress = viewModel.songProgress.get(url)
        val progressValue = storedProgress ?: 0.0f
        // A missing or non-positive saved value resets progress to 0; a saved 0.25 with scale 200
        // gives 50.
        if (progressValue > 0.0f) {
            val progress = viewModel.songProgress.get(url)
            progressState.floatValue = (progress ?: 0.0f) * scale
        } else {
            progressState.floatValue = 0.0f
        }
        viewModel.musicService.play(url)
        // Toggles between playing and paused.
        if ((viewModel.musicService.player as PlaybackEngine).isPlayWhenReady()) {
            (viewModel.musicService.player as PlaybackEngine).setPlayWhenReady(false)
        } else {
            (viewModel.musicService.player as PlaybackEngine).setPlayWhenReady(true)
        }
        val collector = PlaybackStateCollector(
            viewModel, url, loadingState, errorState
        )
        // collect does not return until the flow completes or this coroutine is cancelled.
        viewModel.musicStateFlow.collect(collector)
    }
}
