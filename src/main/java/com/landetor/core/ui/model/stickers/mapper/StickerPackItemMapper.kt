/*
 * Converts a plain list of stored sticker categories into StickerPackItem entries in a single
 * pass, with the same field mapping CategoryStickerListItemMapper applies to LiveData.
 */
package com.landetor.core.ui.model.stickers.mapper

import com.landetor.core.database.stickers.relations.StickersCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.stickers.data.StickerPackItem

class StickerPackItemMapper() :
    Mapper<List<StickersCategoryFullData>, List<StickerPackItem>> {

    override suspend fun map(from: List<StickersCategoryFullData>): List<StickerPackItem> {
        // An empty input gives an empty list, and one null category name makes !! throw and aborts
        // the whole call.
        return from.map { data ->
            StickerPackItem(
                data.catName.category.id,
                data.catName.category.package_link,
                data.catName.catName.catName!!,
                data.catName.category.image_url,
                data.catName.category.lock_type,
                data.catName.category.number_of_items,
                data.catName.category.order,
                data.unlockedCategory != null
            )
        }
    }
}
