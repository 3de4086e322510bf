package app.evvator.ui2

import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.utils.Utils

/**
 * Points favorites at the repository's favorites for the current app language. Runs on the main
 * thread (viewModelScope), where a LiveData source may be added.
 */
suspend fun FavoritesPlayerViewModel.loadFavorites() {
    val result: LiveData<List<SoundItem>> = evvaTorRepository.getFavorites(
        Utils.getCurrentLocale(context),
    )
    showFavorites(result)
}
