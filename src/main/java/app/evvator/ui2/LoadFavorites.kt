package app.evvator.ui2

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.utils.Utils

/**
 * Replaces favorites with the repository result for the current app language.
 */
suspend fun FavoritesPlayerViewModel.loadFavorites() {
    val result: List<SoundItem> = evvaTorRepository.getFavorites(
        Utils.getCurrentLocale(context),
    )
    favorites.postValue(result)
}
