package callscreen.viewmodel

import app.common.AppUtils

class MpCategoriesLoader(private val viewModel: CallScreenSearchViewModel) {
    /**
     * Hands categoryLiveData the categories fetched for the current app language; context must
     * already be set.
     */
    suspend fun load() {
        viewModel.categoryLiveData.j(
            viewModel.callScreenRepository.getMPCategories(
                AppUtils.getAppLanguage(viewModel.context)
            )
        )
    }
}
