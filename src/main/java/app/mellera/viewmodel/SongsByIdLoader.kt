/*
 * Fetches the songs for the given id from the repository and replaces the view model's songs field
 * with them.
 */
package app.mellera.viewmodel

class SongsByIdLoader constructor(
    private val viewModel: MelleRaViewModel,
    private val id : String
) {
    suspend fun load(){
        val songsById = viewModel.melleRaRepository.getAllSongsById(id)
        viewModel.songs = songsById

    }
}
