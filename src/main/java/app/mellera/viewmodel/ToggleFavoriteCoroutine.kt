/*
 * Flips a song's favorite flag. It reads the current flag from the repository, passes the new
 * value to pendingActionState, writes that value, and then publishes the song on
 * NavigationEvents.favoriteChanged in both branches.
 */
package app.mellera.viewmodel

import app.mellera.events.NavigationEvents
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

suspend fun SongActionsViewModel.toggleFavoriteCoroutine(song: SongItem) {
    val songId = song.id
    if (melleRaRepository.isFavorite(songId)) {
        pendingActionState.j(false)
        melleRaRepository.updateFavorite(false, songId)
        NavigationEvents.favoriteChanged.j(song)
    } else {
        pendingActionState.j(true)
        melleRaRepository.updateFavorite(true, songId)
        NavigationEvents.favoriteChanged.j(song)
    }
}
