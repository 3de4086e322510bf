/*
 * Replaces the landing view model's categories with the repository's list for the current locale.
 */
package callscreen.viewmodel

import com.landetor.core.utils.Utils

class CategoriesLoader(private val viewModel: LandingViewModel) {
    suspend fun load() {
        viewModel.categories = viewModel.callScreenRepository.getAllCategories(Utils.getCurrentLocale(viewModel.context))
    }
}
