/*
 * Posts the repository's MP categories for the current app language into mpCategoriesState. The
 * view model's lateinit context must be set before this runs.
 */
package favorites.viewmodel

import app.common.AppUtils

internal class LoadMpCategoriesAction(private val viewModel: WallpaperSearchViewModel) {
    suspend operator fun invoke() {
        viewModel.mpCategoriesState.postValue(
            viewModel.wallpapersRepository.getMPCategories(
                AppUtils.getAppLanguage(viewModel.context)
            )
        )
    }
}
