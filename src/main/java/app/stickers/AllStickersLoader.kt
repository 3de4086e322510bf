/*
 * Replaces the view model's sticker list with the repository's stickers for the given pack id.
 */
package app.stickers

class AllStickersLoader(private val viewModel: StickerItemsViewModel, private val id: String) {

    suspend fun load() {
        val stickersRepository = viewModel.stickersRepository
        viewModel.stickersList = stickersRepository.getAllStickersById(id)
    }
}
