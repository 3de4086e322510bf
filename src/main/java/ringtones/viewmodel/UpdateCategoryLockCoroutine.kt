/*
 * Unlocks one category by writing a false lock state for categoryId through
 * RingtoneListViewModel's repository; must run in a coroutine.
 */
package ringtones.viewmodel

class UpdateCategoryLockCoroutine(
    private val ringtoneListViewModel: RingtoneListViewModel,
    private val categoryId: String
) {
    suspend operator fun invoke() {
        ringtoneListViewModel.ringtonesRepository.updateCategoryLockState(
            categoryId,
            false
        )
    }
}
