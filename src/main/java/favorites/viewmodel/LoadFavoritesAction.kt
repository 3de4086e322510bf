package favorites.viewmodel

/**
 * Loads the repository favorites into viewModel.favoritesData.
 */
internal class LoadFavoritesAction(private val viewModel: WallpaperListViewModel) {
    suspend operator fun invoke() {
        // The repository gives the favourites as Room LiveData; favoritesData follows it.
        val favorites = viewModel.wallpapersRepository.getFavorites()
        viewModel.favoritesData.addSource(favorites) { viewModel.favoritesData.value = it }
    }
}
