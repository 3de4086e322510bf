/*
 * Flips one song's stored favorite flag: it reads the flag from the repository, passes the
 * opposite value to favoriteState.j, then writes that value back, so a stored false becomes true
 * and a stored true becomes false.
 */
package app.mellera.viewmodel

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

class FavoriteToggler constructor(
    private val viewModel: MelleRaPlayerViewModel,
    private val song : SongItem
){
    suspend fun toggle(){
        val favorite = viewModel.melleRaRepository.isFavorite(song.id)
        if (!favorite) {
            viewModel.favoriteState.j(true)
            viewModel.melleRaRepository.updateFavorite(true, song.id)
        } else {
            viewModel.favoriteState.j(false)
            viewModel.melleRaRepository.updateFavorite(false, song.id)
        }
    }
}
