/*
 * Replaces the view model's callScreens with the repository's result for one category id.
 */
package callscreen.viewmodel

class CallScreensByIdLoader(
    private val viewModel: CategoryListViewModel,
    private val categoryId: String
) {
    suspend fun load() {
        viewModel.callScreens = viewModel.callScreensRepository.getAllCallScreensById(categoryId)
    }
}
