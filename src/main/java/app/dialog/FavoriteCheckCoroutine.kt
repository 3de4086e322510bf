package app.dialog

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

/** Coroutine body that looks up whether the sound is a favorite and passes the result to the fragment. */
class FavoriteCheckCoroutine(
    private val viewModel: FullscreenPlayerFragment,
    private val item: SoundItem,
) {
    suspend operator fun invoke() {
        // Favorite state is set only after this suspending lookup completes without throwing.
        val isFav = viewModel.evvaTorRepository.isFavorite(item.id)
        viewModel.setFavoriteState(isFav)
    }
}
