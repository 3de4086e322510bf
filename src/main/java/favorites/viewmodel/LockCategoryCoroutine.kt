/*
 * Passes false as the lock state of a category to the wallpapers repository.
 */
package favorites.viewmodel

suspend fun lockCategory(viewModel: WallpaperDetailViewModel, categoryId: String) {
    viewModel.wallpapersRepository.updateCategoryLockState(categoryId, false)
}
