/*
 * Defines the one navigation event the category list emits, carrying the pack to open.
 */
package com.landetor.stickers.ui.viewevents

import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem

sealed class CategoryListViewEvent {

    data class OpenStickerPack(val stickerPack: StickerPackItem): CategoryListViewEvent()

}
