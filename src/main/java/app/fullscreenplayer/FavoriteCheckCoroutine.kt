/*
 * Fetches the song's favorite flag from the repository and passes it to updateFavorite.
 */
package app.fullscreenplayer

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

suspend fun FullscreenPlayerFragment.checkFavorite(song: SongItem) {
  val isFav = melleRaRepository.isFavorite(song.id)
  updateFavorite(isFav)
}
