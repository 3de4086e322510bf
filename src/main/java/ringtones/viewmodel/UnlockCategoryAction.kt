/*
 * Unlocks a category by name, setting its lock state to false in the repository.
 */
package ringtones.viewmodel

internal class UnlockCategoryAction(
    private val viewModel: RingtoneDetailViewModel,
    private val categoryName: String,
) {
    suspend fun run() {
        val repository = viewModel.ringtonesRepository
        repository.updateCategoryLockState(categoryName, false)
    }
}
