/*
 * Pairs a localized category and its pack with an optional StickerUnlockedCategories row, and
 * orders instances by the pack's order field so lists sort directly.
 */
package com.landetor.core.database.stickers.relations

import androidx.room.Embedded
import com.landetor.core.database.stickers.entity.StickerUnlockedCategories

data class StickersCategoryFullData(
    @Embedded val catName: StickersCategoryWithName,
    val unlockedCategory: StickerUnlockedCategories?,
): Comparable<StickersCategoryFullData> {

    /**
     * Sorts ascending by category.order. Equal orders compare as 0.
     */
    override fun compareTo(other: StickersCategoryFullData): Int {
        // Compares rather than subtracts, so extreme values such as Int.MIN_VALUE against 1 cannot
        // overflow; orders 2 and 5 give -1.
        return if (this.catName.category.order > other.catName.category.order) {
            1
        }
        else if (this.catName.category.order < other.catName.category.order) {
            -1
        }
        else {
            0
        }
    }

}
