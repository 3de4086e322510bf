/*
 * Reloads the fragment's search list through viewModel.refreshSearchList. It passes
 * wallpaperViewModel's lastSearchTerm as the query and its wallpaperId as the filter.
 */
package app.wallpapers.callbacks

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda: refresh search list with current query and filter.
 */
class RefreshSearchListLambda(private val fragment: SingleWallpaperFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val query = fragment.wallpaperViewModel.lastSearchTerm
        val filter = fragment.wallpaperViewModel.wallpaperId
        viewModel.refreshSearchList(query, filter)
    }
}
