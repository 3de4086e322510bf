/*
 * Gets the favorites from the detail view model's wallpapers repository and registers the result
 * with the fragment's observe extension, with a ConsentRetryAction of kind 28 as the callback.
 */
package app.wallpapers.callbacks

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.common.ui.extensions.observe
import favorites.viewmodel.WallpaperDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class SingleWallpaperFavoritesCollector(
    private val fragment: SingleWallpaperFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the fragment's viewModel is another type.
        val source = fragment.viewModel as WallpaperDetailViewModel
        val dataSource = source.wallpapersRepository
        val result = dataSource.getFavorites()
        fragment.observe(result, ConsentRetryAction(fragment, 28))
    }
}
