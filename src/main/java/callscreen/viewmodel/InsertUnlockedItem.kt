/*
 * Marks an item id as unlocked through the view model's repository.
 */
package callscreen.viewmodel

suspend fun InsertUnlockedItem(viewModel: CallScreenViewModel, itemId: String) {
    viewModel.unlockedItemsRepository.insertUnlockedItem(itemId)
}
