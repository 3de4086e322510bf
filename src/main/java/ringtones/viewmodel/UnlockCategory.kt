/*
 * Marks the given category as unlocked in the search view model's repository.
 */
package ringtones.viewmodel

class UnlockCategory(private val viewModel: RingtoneSearchViewModel,private val categoryId: String) {
    suspend operator fun invoke() {
        viewModel.ringtonesRepository.updateCategoryLockState(categoryId, false)
    }
}
