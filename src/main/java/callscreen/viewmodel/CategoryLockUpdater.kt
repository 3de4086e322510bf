/*
 * Marks one category unlocked in the repository by passing false as its lock state.
 */
package callscreen.viewmodel

class CategoryLockUpdater(
    private val viewModel: CategoryListViewModel,
    private val categoryId: String
) {
    suspend fun update() {
        viewModel.callScreensRepository.updateCategoryLockState(categoryId, false)
    }
}
