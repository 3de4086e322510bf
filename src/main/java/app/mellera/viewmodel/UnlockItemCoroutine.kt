/*
 * Records item as unlocked by inserting it into HomeViewModel2's unlockedItemsRepository.
 */
package app.mellera.viewmodel

suspend fun HomeViewModel2.unlockItemCoroutine(item: String) {
    unlockedItemsRepository.insertUnlockedItem(item)
}
