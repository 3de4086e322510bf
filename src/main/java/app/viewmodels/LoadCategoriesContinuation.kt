/*
 * Fetches all categories in the app's current language and stores the repository's LiveData on the
 * view model, replacing its previous reference.
 */
package app.viewmodels

import android.content.Context
import app.common.AppUtils

class LoadCategoriesContinuation(
    private val viewModel: CategoriesViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        viewModel.categories =
            viewModel.unitConverterRepository.getAllCategories(AppUtils.getAppLanguage(context))
    }
}
