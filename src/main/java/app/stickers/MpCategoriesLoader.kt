/*
 * Sets mpCategories to the repository's MP categories for the app language; the view model's
 * lateinit context must be assigned first.
 */
package app.stickers

import app.common.AppUtils

class MpCategoriesLoader(private val viewModel: StickerSearchViewModel) {

    suspend fun load() {
        viewModel.mpCategories.value = (
            viewModel.stickersRepository.getMPCategories(
                AppUtils.getAppLanguage(
                    viewModel.context
                )
            )
        )
    }
}
