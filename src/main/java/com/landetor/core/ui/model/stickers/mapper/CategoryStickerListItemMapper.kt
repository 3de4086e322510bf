/*
 * Turns a LiveData of stored sticker categories into a LiveData of StickerPackItem entries. Each
 * entry copies its category's fields, and a pack counts as unlocked when its entry has an
 * unlockedCategory record.
 */
package com.landetor.core.ui.model.stickers.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.stickers.relations.StickersCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.stickers.data.StickerPackItem

class CategoryStickerListItemMapper() :
    Mapper<LiveData<List<StickersCategoryFullData>>, LiveData<List<StickerPackItem>>> {

    override suspend fun map(from: LiveData<List<StickersCategoryFullData>>): LiveData<List<StickerPackItem>> {
        // LiveData.map reruns the list conversion on every source emission; any entry whose
        // category name is null makes !! throw.
        return from.map { list ->
            list.map { data ->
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
}
