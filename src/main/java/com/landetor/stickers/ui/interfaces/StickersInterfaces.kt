/*
 * Declares the callback contracts for the sticker UI lists: category rows open a pack and read
 * premium status, and sticker rows report clicks and pack additions.
 */
package com.landetor.stickers.ui.interfaces

import androidx.lifecycle.LiveData

import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem

class StickersInterfaces {

    interface CategoryListItem {
        fun openCategory(categoryItem: StickerPackItem)
        val isUserPremium: LiveData<Boolean>
    }

    interface StickersListItem {
        fun itemClicked(stickerItem: StickerItem)
        fun addStickerPack(categoryItem: StickerPackItem)
    }
}
