/*
 * Flips a sound's stored favorite flag and publishes the new value to the view model's result
 * stream before writing it to the repository. It then announces the changed sound through the
 * shared favorite events.
 */
package app.evvator.ui2

import app.evvator.favorites.FavoriteEvents
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

class FavoriteToggler(
    private val viewModel: SoundActionsViewModel,
    private val soundItem: SoundItem,
) {

    suspend fun toggle() {
        val isFavoriteSound = viewModel.evvaTorRepository.isFavorite(soundItem.id)
        // Assigning LiveData values requires this coroutine to run on the main thread.
        if (isFavoriteSound) {
            viewModel.resultLiveData.value = false
            viewModel.evvaTorRepository.updateFavorite(false, soundItem.id)
            FavoriteEvents.favoriteChanged.value = soundItem
        } else {
            viewModel.resultLiveData.value = true
            viewModel.evvaTorRepository.updateFavorite(true, soundItem.id)
            FavoriteEvents.favoriteChanged.value = soundItem
        }
    }
}
