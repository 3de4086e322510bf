/*
 * Records a wallpaper id as unlocked through the unlocked-items repository.
 */
package favorites.viewmodel

suspend fun unlockItem(viewModel: WallpaperDetailViewModel, selectedWallpaperId: String) {
    viewModel.unlockedItemsRepository.insertUnlockedItem(selectedWallpaperId)
}
