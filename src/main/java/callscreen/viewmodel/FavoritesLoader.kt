/*
 * Replaces the list view model's callScreens with the repository's favourites.
 */
package callscreen.viewmodel

class FavoritesLoader(private val viewModel: CallScreenListViewModel) {
    suspend fun load() {
        viewModel.callScreens = viewModel.callScreenRepository.getFavorites()
    }
}
