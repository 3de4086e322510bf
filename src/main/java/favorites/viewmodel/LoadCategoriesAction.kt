/*
 * Replaces the view model's categories with the repository's categories for the app language read
 * from the given context.
 */
package favorites.viewmodel

import android.content.Context
import app.common.AppUtils

internal class LoadCategoriesAction(
    private val viewModel: LandingPageViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.categories =
            viewModel.wallpapersRepository.getAllCategories(AppUtils.getAppLanguage(context))
    }
}
