/*
 * Fetches the MP categories for the current locale and posts them into the search view model's
 * existing categoryLiveData.
 */
package callscreen.viewmodel

import com.landetor.core.utils.Utils

class MpCategoriesLoader(private val viewModel: CallScreenSearchViewModel) {
    suspend fun load() {
        viewModel.categoryLiveData.postValue(
            viewModel.callScreenRepository.getMPCategories(
                Utils.getCurrentLocale(viewModel.context)
            )
        )
    }
}
