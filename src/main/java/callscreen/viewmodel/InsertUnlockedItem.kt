package callscreen.viewmodel

/**
 * Suspends until the repository insert of itemId returns.
 */
suspend fun InsertUnlockedItem(thisRef: CallScreenViewModel, itemId: String) {
    thisRef.unlockedItemsRepository.insertUnlockedItem(itemId)
}
