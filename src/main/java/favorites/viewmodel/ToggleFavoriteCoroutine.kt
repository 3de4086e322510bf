package favorites.viewmodel

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

suspend fun toggleFavorite(item: WallpaperItem, viewModel: WallpaperDetailViewModel) {
    // Any non-null favorite counts as favorited. The opposite value is written first and then
    // mirrored in favoriteState.
    val wasFavorite = item.favorite != null
    if (wasFavorite) {
        viewModel.wallpapersRepository.updateFavorite(false, item.id)
        viewModel.favoriteState.value = false
    } else {
        viewModel.wallpapersRepository.updateFavorite(true, item.id)
        viewModel.favoriteState.value = true
    }
    // Repeats the last search so the selected item stays first.
    viewModel.refreshSearchList(viewModel.searchQuery, viewModel.selectedWallpaperId)
}
