package favorites.viewmodel

/**
 * Loads the repository favorites into viewModel.favorites.
 */
internal class LoadFavoritesAction(private val viewModel: WallpaperListViewModel) {
    /**
     * Reading viewModel.favorites before this runs throws, because the property is lateinit.
     */
    suspend operator fun invoke() {
        viewModel.favorites = viewModel.wallpapersRepository.getFavorites()
    }
}
