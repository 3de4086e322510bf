/*
 * Replaces the view model's categories with the repository's category list for the app language
 * that AppUtils reads from the given context.
 */
package app.stickers

import android.content.Context
import app.common.AppUtils

class CategoriesLoader(
    private val viewModel: StickerCategoriesViewModel,
    private val context: Context
) {

    suspend fun load() {
        val stickersRepository = viewModel.stickersRepository
        viewModel.categories = stickersRepository.getAllCategories(AppUtils.getAppLanguage(context))
    }
}
