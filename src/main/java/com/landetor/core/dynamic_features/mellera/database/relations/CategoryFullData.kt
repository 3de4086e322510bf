package com.landetor.core.dynamic_features.mellera.database.relations

import androidx.room.Embedded
import com.landetor.core.dynamic_features.mellera.database.entity.MelleRaUnlockedCategories

data class CategoryFullData(
    @Embedded val catName: CMCategoryWithName,
    @Embedded val unlockedCategory: MelleRaUnlockedCategories?
) : Comparable<CategoryFullData> {
    /**
     * Never returns 0, even for an item compared with itself; equal sorting_order values compare
     * as greater in both directions.
     */
    override operator fun compareTo(other: CategoryFullData): Int =
        if (this.catName.category.sorting_order >= other.catName.category.sorting_order) 1 else -1
}
