/*
 * Loads every wallpaper of the category named in the fragment's navigation arguments from the
 * detail view model's repository, and registers the result with the fragment's observe extension,
 * with a ConsentRetryAction of kind 29 as the callback.
 */
package app.wallpapers.callbacks

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.common.ui.extensions.observe
import favorites.viewmodel.WallpaperDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class SingleWallpaperLoader(
    private val fragment: SingleWallpaperFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dataSource = fragment.viewModel as WallpaperDetailViewModel
        val categoryId = fragment.args.categoryId
        val dataSourceRepo = dataSource.wallpapersRepository
        val result = dataSourceRepo.getAllWallpapersById(categoryId)
        fragment.observe(result, ConsentRetryAction(fragment, 29))
    }
}
