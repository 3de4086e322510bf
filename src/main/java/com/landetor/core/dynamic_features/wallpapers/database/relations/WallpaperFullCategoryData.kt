/*
 * Room relation joining a category name row to its category through WPCategoryWithName and to an
 * optional lock-state row matched on catId. Instances sort by the category's sorting_order.
 */
package com.landetor.core.dynamic_features.wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState

/**
 * unlockedCategory is null when no lock-state row shares this catId.
 */
data class WallpaperFullCategoryData(
    @Embedded val catName: WPCategoryWithName,
    @Relation(
        parentColumn = "catId",
        entityColumn = "catId"
    )
    val unlockedCategory: WallpaperCategoryLockState?
): Comparable<WallpaperFullCategoryData> {

    /**
     * Ascending by sorting_order: 2 against 5 gives a negative result, so 2 sorts first; equal
     * orders return 0.
     */
    override fun compareTo(other: WallpaperFullCategoryData): Int {
        return catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
