/*
 * Shows CategoryUnlockedDialogFragment for the category of SingleWallpaperFragment's last used
 * wallpaper, then passes CategoryUnlockedDialogShownEvent to the app view model's uiEvents. The
 * category's name fills the title template, or the wallpaper's own name does when single-item
 * unlock is enabled. The category's image_url goes to the dialog as an argument.
 */
package app.wallpapers.callbacks

import android.os.Bundle
import app.common.AppUtils
import app.navigation.events.CategoryUnlockedDialogShownEvent
import app.vellara.CategoryUnlockedDialogFragment
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import favorites.viewmodel.WallpaperDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda: show CategoryUnlockedDialogFragment for the current wallpaper's category.
 */
class CategoryUnlockedDialogLambda(private val fragment: SingleWallpaperFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as WallpaperDetailViewModel
        val wallpaper = SingleWallpaperFragment.lastUsedWallpaper
        val activity = fragment.requireActivity()
        val language = AppUtils.getAppLanguage(activity)
        // An unknown category means no dialog is shown and no event is sent.
        val categoryItem = viewModel.getCategoryById(wallpaper.categoryID, language) ?: return

        val resources = fragment.requireActivity().resources
        // The replace is case-sensitive. For a category named Nature, the {{CATEGORY_NAME}}
        // placeholder becomes Nature.
        var categoryName = resources.getString(R.string.titleUnlockPremiumCategory).replace("{{CATEGORY_NAME}}", categoryItem.name, false)

        if (fragment.remoteConfigHelper.isUnlockSingleEnabled()) {
            val wpName = SingleWallpaperFragment.lastUsedWallpaper.name
            // A null wallpaper name keeps the category-based title.
            if (wpName != null) {
                categoryName = resources.getString(R.string.titleUnlockPremiumCategory).replace("{{CATEGORY_NAME}}", wpName, false)
            }
        }

        val dialog = CategoryUnlockedDialogFragment()
        val args = Bundle()
        // The title goes under the key categoryName even when it was built from the wallpaper
        // name.
        args.putString("categoryName", categoryName)
        args.putString("categoryImage", categoryItem.image_url)
        dialog.setArguments(args)
        dialog.show(fragment.getChildFragmentManager(), "CategoryUnlockedDialog")
        fragment.appViewModel.uiEvents.j(CategoryUnlockedDialogShownEvent)
    }
}
