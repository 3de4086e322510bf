/*
 * Resolves the category of SingleWallpaperFragment's last used wallpaper by categoryID and app
 * language, then starts LockCategoryCoroutine for its id, with the same steps as
 * CategoryIdLoadLambda.
 */
package app.wallpapers.callbacks

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import favorites.viewmodel.LockCategoryCoroutine
import favorites.viewmodel.WallpaperDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda: re-resolve category from current wallpaper's categoryID and launch
 * LockCategoryCoroutine for it in the view model scope.
 */
class CategoryIdReloadLambda(private val fragment: SingleWallpaperFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as WallpaperDetailViewModel
        val wallpaper = SingleWallpaperFragment.lastUsedWallpaper
        val activity = fragment.requireActivity()
        val language = AppUtils.getAppLanguage(activity)
        // If no category matches, nothing is launched.
        val categoryItem = viewModel.getCategoryById(wallpaper.categoryID, language) ?: return
        val categoryId = categoryItem.id
        // Because viewModelScope is used, the launched work is not tied to the scope given to
        // invoke.
        viewModel.viewModelScope.launch(block = LockCategoryCoroutine(viewModel, categoryId))
    }
}
