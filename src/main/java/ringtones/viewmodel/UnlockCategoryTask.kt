package ringtones.viewmodel

internal class UnlockCategoryTask(
    private val viewModel : RingtonesListViewModel,
    private val categoryId: String) {

    suspend operator fun invoke() {
        // Clears the stored lock for this category; nothing else changes.
        viewModel.ringtonesRepository.updateCategoryLockState(categoryId, false)
    }
}
