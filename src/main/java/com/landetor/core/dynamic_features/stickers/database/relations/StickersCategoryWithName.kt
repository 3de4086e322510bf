/*
 * Pairs a category's name row with its sticker pack for Room relation queries.
 */
package com.landetor.core.dynamic_features.stickers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.stickers.database.entity.StickerCategoryName
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPack

/**
 * Room loads category by matching the embedded name's id against the catNameId column, and the
 * field is declared non-null.
 */
data class StickersCategoryWithName(
    @Embedded val catName: StickerCategoryName,
    @Relation(
        parentColumn = "id",
        entityColumn = "catNameId"
    )
    val category: StickerPack,
)
