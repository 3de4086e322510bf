/*
 * Query result that combines a category's name data with its matching unlocked-category row, if
 * there is one.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories

data class LWCategoryFullData(
    @Embedded val catName: LWCategoryWithName,
    @Relation(
        parentColumn = "id",
        entityColumn = "unlockedCatId"
    )
    val unlockedCategory: LiveWallpaperUnlockedCategories?,
):Comparable<LWCategoryFullData> {
    /**
     * Orders by the category's sorting_order, so a row with 2 sorts before one with 5, and equal
     * orders compare as 0.
     */
    override fun compareTo(other: LWCategoryFullData): Int {
        return catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
