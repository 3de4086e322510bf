/*
 * Marks the given category as unlocked through the list view model's repository.
 */
package ringtones.viewmodel

internal class UnlockCategoryTask(
    private val viewModel : RingtoneListViewModel,
    private val categoryId: String) {

    suspend operator fun invoke() {
        viewModel.ringtonesRepository.updateCategoryLockState(categoryId, false)
    }
}
