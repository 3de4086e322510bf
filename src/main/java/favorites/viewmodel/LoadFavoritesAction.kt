package favorites.viewmodel

/**
 * Loads the repository favorites into viewModel.favoritesData.
 */
internal class LoadFavoritesAction(private val viewModel: WallpaperListViewModel) {
    suspend operator fun invoke() {
        viewModel.favoritesData.postValue(viewModel.wallpapersRepository.getFavorites())
    }
}
