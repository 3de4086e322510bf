/*
 * Unlocks a category by setting its lock state to false.
 */
package callscreen.viewmodel

suspend fun UpdateCategoryLockState(viewModel: CallScreenViewModel, unlockedCategoryId: String) {
    viewModel.callScreenRepository.updateCategoryLockState(unlockedCategoryId, false)
}
