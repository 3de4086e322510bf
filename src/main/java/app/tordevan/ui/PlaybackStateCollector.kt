/*
 * Collects player states and mirrors them into two UI flags: loading is true only for
 * LoadingState, error is true only for ErrorState, and every other state, including types not
 * checked here, sets both to false. On ReadyState it also asks the view model's music service to
 * play url.
 */
package app.tordevan.ui

import composition.MutableValueState
import kotlinx.coroutines.flow.FlowCollector
import loader.ImageLoader
import playback.CompletedState
import playback.ErrorState
import playback.LoadingState
import playback.PausedState
import playback.PlayerState
import playback.ReadyState
import playback.StoppedState
import ai.generator.MusicViewModel

class PlaybackStateCollector(val viewModel: MusicViewModel, val url: String, val loadingState: MutableValueState, val errorState: MutableValueState) : FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) {
        if (value is ReadyState) {
            ImageLoader.setLoading(loadingState, false)
            ImageLoader.setError(errorState, false)
            // play is called again on every ReadyState the flow emits, not only the first.
            viewModel.musicService.play(url)
        } else if (value is LoadingState) {
            ImageLoader.setLoading(loadingState, true)
            ImageLoader.setError(errorState, false)
        } else if (value is StoppedState) {
            ImageLoader.setLoading(loadingState, false)
            ImageLoader.setError(errorState, false)
        } else if (value is ErrorState) {
            ImageLoader.setLoading(loadingState, false)
            ImageLoader.setError(errorState, true)
        } else if (value is CompletedState) {
            ImageLoader.setLoading(loadingState, false)
            ImageLoader.setError(errorState, false)
        } else if (value is PausedState) {
            ImageLoader.setLoading(loadingState, false)
            ImageLoader.setError(errorState, false)
        } else {
            ImageLoader.setLoading(loadingState, false)
            ImageLoader.setError(errorState, false)
        }
    }
}
