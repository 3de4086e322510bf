/*
 * Reads the sound's current favorite flag, then writes its opposite first to favoriteState and
 * afterwards to the repository.
 */
package app.evvator.ui2

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

suspend fun EvvaTorViewModel.toggleFavorite(item: SoundItem) {
    if (evvaTorRepository.isFavorite(
            item.id
        )
    ) {
        favoriteState.j(false)
        evvaTorRepository.updateFavorite(false, item.id)
    } else {
        favoriteState.j(true)
        evvaTorRepository.updateFavorite(true, item.id)
    }
}
