/*
 * Reads the saved favorites from the repository and replaces the view model's favorites field with
 * them.
 */
package app.mellera.viewmodel

class FavoritesLoader constructor(
    private val viewModel: FavoritesViewModel2
){
    suspend fun load(){
        val favoritesFromDb = viewModel.melleRaRepository.getFavorites()
        viewModel.favorites = favoritesFromDb
    }
}
