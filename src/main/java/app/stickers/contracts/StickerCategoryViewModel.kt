package app.stickers.contracts

import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem

/**
 * Row callbacks of the pack list; StickerCategoriesViewModel and StickerSearchViewModel implement
 * it. A row hides its premium badge while isUserPremium holds true.
 */
interface StickerCategoryViewModel {
    val isUserPremium: LiveData<Boolean>
    fun onCategoryClicked(categoryItem: StickerPackItem)
}
