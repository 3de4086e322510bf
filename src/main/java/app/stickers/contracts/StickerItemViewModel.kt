package app.stickers.contracts

import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem

/**
 * Row callbacks of a pack's sticker grid; StickerItemsViewModel implements it.
 */
interface StickerItemViewModel {
    fun onStickerClicked(stickerItem: StickerItem)
}
