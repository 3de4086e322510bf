package favorites.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads one category's wallpapers, for example after a reward unlocked it.
 */
class LoadWallpapersCoroutine(
    private val viewModel: CategoryWallpapersViewModel,
    private val categoryId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadWallpapers(categoryId)
    }
}
