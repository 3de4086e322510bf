/*
 * Room relation joining each StickerCategoryName to the StickerPack whose id equals the name row's
 * categoryNameId, so a localized name travels with its pack data.
 */
package com.landetor.core.database.stickers.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.database.stickers.entity.StickerCategoryName
import com.landetor.core.database.stickers.entity.StickerPack

data class StickersCategoryWithName(
    @Embedded val catName: StickerCategoryName,
    @Relation(
        parentColumn = "categoryNameId",
        entityColumn = "id",
    )
    val category: StickerPack,
)
