/*
 * Loads the categories from getMPCategories in the app's current language and sets them as the
 * view model's mpCategories value.
 */
package app.viewmodels

import app.common.AppUtils

class LoadMpCategoriesContinuation(
    private val viewModel: UnitConverterViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mpCategories.value =
            viewModel.unitConverterRepository.getMPCategories(
                AppUtils.getAppLanguage(viewModel.context)
            )
    }
}
