/*
 * Writes false as the lock state of the category with the given id through the view model's
 * repository.
 */
package app.stickers

class CategoryLockUpdater(private val viewModel: StickerItemsViewModel, private val id: String) {

    suspend fun update() {
        val stickersRepository = viewModel.stickersRepository
        stickersRepository.updateCategoryLockState(id, false)
    }
}
