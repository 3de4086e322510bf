/*
 * Stores an unlocked item id through the repository, skipping the call when
 * unlockedItemsRepository is null.
 */
package app.evvator.ui2

suspend fun HomeViewModel2.insertUnlockedItem(itemID: String) {
    unlockedItemsRepository?.insertUnlockedItem(itemID)
}
