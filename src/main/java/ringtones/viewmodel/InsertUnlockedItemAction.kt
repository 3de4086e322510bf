/*
 * Marks one item id as unlocked by handing it to the detail view model's unlocked-items
 * repository.
 */
package ringtones.viewmodel

internal class InsertUnlockedItemAction(
    private val viewModel: RingtoneDetailViewModel,
    private val itemId: String,
) {
    suspend fun run() {
        val unlockedItemsRepository = viewModel.unlockedItemsRepository
        unlockedItemsRepository.insertUnlockedItem(itemId)
    }
}
