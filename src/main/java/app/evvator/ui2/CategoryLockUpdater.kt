/*
 * Clears one category's lock state through the home view model's repository.
 */
package app.evvator.ui2

class CategoryLockUpdater(
    private val viewModel: HomeViewModel2,
    private val categoryId: String,
) {

    suspend fun updateLock() {
        viewModel.evvaTorRepository.updateCategoryLockState(categoryId, false)
    }
}
