/*
 * Reads the argument song's favorite status from the repository and passes it to setFavoriteState.
 */
package app.classical.loading

import com.landetor.classical_music.ui.fragment.MoreOptionsFragment

suspend fun favoriteCheckCoroutine(fragment: MoreOptionsFragment) {
    val isFavorite = fragment.melleRaRepository.isFavorite(fragment.getArgs().song.id)
    fragment.setFavoriteState(isFavorite)
}
