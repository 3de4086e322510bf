/*
 * Records the pack with the given id as added by writing true through the view model's repository.
 */
package app.stickers

class StickerPackAddedUpdater(private val viewModel: StickerItemsViewModel, private val id: String) {

    suspend fun update() {
        val stickersRepository = viewModel.stickersRepository
        stickersRepository.updateStickerPackAdded(id, true)
    }
}
