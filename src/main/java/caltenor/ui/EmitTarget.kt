/*
 * Acts as a flow collector whose behaviour is fixed by channel at construction. Channel 0 ignores
 * the emitted value and forwards whether the lazily obtained view model's ads manager currently
 * holds something. Any other channel treats each value as a player state and writes two boolean UI
 * states through album.nFloat and rowRegularTitleAndIcon.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import album.rowRegularTitleAndIcon
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import app.lifecycle.state.DefaultStateFive
import app.lifecycle.state.DefaultStateFour
import app.lifecycle.state.DefaultStateOne
import app.lifecycle.state.DefaultStateSeven
import app.lifecycle.state.DefaultStateThree
import app.lifecycle.state.ExoPlayerState
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that either re-emits a presence flag or maps a player state onto two UI flags. */
internal class EmitTarget(
    private val channel: Int,
    private val self: Any,
    private val input: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (channel) {
            0 -> {
                // The view model is read on every emission, so the check reflects the ads manager
                // at that moment.
                val viewModelHolder = input as ViewModelLazy<*>
                @Suppress("UNCHECKED_CAST")
                (self as FlowCollector<Boolean>).emit(value = (viewModelHolder.value as AiHomeViewModel).adsManager.current() != null)
            }

            else -> {
                // Null or any value that is not an ExoPlayerState throws here.
                val playerState = value as ExoPlayerState
                val isPlaying = playerState is DefaultStateFour
                @Suppress("UNCHECKED_CAST")
                val isBuffering = input as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val isVisible = self as MutableState<Boolean>
                // Only DefaultStateFive sets the isVisible state to true and only DefaultStateOne
                // sets the isBuffering state to true; every other state, known or not, clears
                // both.
                if (isPlaying) {
                    album.nFloat(isVisible, false)
                    rowRegularTitleAndIcon(isBuffering, false)
                } else if (playerState is DefaultStateFive) {
                    album.nFloat(isVisible, true)
                    rowRegularTitleAndIcon(isBuffering, false)
                } else if (playerState is DefaultStateSeven) {
                    album.nFloat(isVisible, false)
                    rowRegularTitleAndIcon(isBuffering, false)
                } else if (playerState is DefaultStateOne) {
                    album.nFloat(isVisible, false)
                    rowRegularTitleAndIcon(isBuffering, true)
                } else if (playerState is DefaultStateThree) {
                    album.nFloat(isVisible, false)
                    rowRegularTitleAndIcon(isBuffering, false)
                } else {
                    album.nFloat(isVisible, false)
                    rowRegularTitleAndIcon(isBuffering, false)
                }
            }
        }
    }
}
