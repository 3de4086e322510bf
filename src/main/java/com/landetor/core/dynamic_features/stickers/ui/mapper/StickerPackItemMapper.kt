/*
 * Converts a plain list of sticker category rows into sticker pack items once, without LiveData,
 * for callers that already hold the list.
 */
package com.landetor.core.dynamic_features.stickers.ui.mapper

import com.landetor.core.dynamic_features.stickers.database.relations.StickersCategoryFullData
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem

open class StickerPackItemMapper {

    /**
     * Unlike the LiveData mapper, unlocked here depends only on an unlock record existing, with no
     * ad-free exception. A null name throws.
     */
    open suspend fun map(from: List<StickersCategoryFullData>): List<StickerPackItem> = from.map {
        StickerPackItem(
            id = it.catName.category.id,
            package_link = it.catName.category.package_link,
            name = it.catName.catName.catName!!,
            image_url = it.catName.category.image_url,
            lock_type = it.catName.category.lock_type,
            number_of_stickers = it.catName.category.number_of_items,
            sorting_order = it.catName.category.order,
            unlocked = it.unlockedCategory != null
        )
    }

}
