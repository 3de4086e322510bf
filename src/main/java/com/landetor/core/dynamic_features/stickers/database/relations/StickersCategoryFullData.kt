/*
 * Combines a category-with-name row with its matching unlocked-category row and makes the results
 * sortable by the pack's order value.
 */
package com.landetor.core.dynamic_features.stickers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.stickers.database.entity.StickerUnlockedCategories

/**
 * Room fills unlockedCategory with the row whose unlockedCatId equals the embedded name's
 * catNameId, and leaves it null when no row matches.
 */
data class StickersCategoryFullData(
    @Embedded
    val catName: StickersCategoryWithName,
    @Relation(
        parentColumn = "catNameId",
        entityColumn = "unlockedCatId"
    )
    val unlockedCategory: StickerUnlockedCategories?,

    ): Comparable<StickersCategoryFullData>{
    /**
     * Sorts ascending by the pack's order; equal orders return 0.
     */
    override fun compareTo(other: StickersCategoryFullData): Int {
        // For example, orders 2 and 7 give a negative result, so sorted() puts the order-2
        // category first.
        return this.catName.category.order.compareTo(other.catName.category.order)
    }

}
