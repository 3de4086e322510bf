/*
 * Looks up the category of SingleWallpaperFragment's last used wallpaper in the app language and
 * starts LockCategoryCoroutine for that category's id. The fragment must be attached, since
 * requireActivity throws otherwise.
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
 * Lambda: resolve category from current wallpaper's categoryID and launch
 * LockCategoryCoroutine for it in the view model scope.
 */
class CategoryIdLoadLambda(private val fragment: SingleWallpaperFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as WallpaperDetailViewModel
        val wallpaper = SingleWallpaperFragment.lastUsedWallpaper
        val activity = fragment.requireActivity()
        val language = AppUtils.getAppLanguage(activity)
        // An unknown category ends the call silently, with no coroutine launched.
        val categoryItem = viewModel.getCategoryById(wallpaper.categoryID, language) ?: return
        val categoryId = categoryItem.id
        // The job is launched in viewModelScope rather than the scope passed in, so its lifetime
        // follows the view model.
        viewModel.viewModelScope.launch(block = LockCategoryCoroutine(viewModel, categoryId))
    }
}
