/*
 * Pairs a named category with its optional unlock record and makes these results sortable by the
 * category's sorting_order.
 */
package com.landetor.core.dynamic_features.mellera.database.relations

import androidx.room.Embedded
import com.landetor.core.dynamic_features.mellera.database.entity.MelleRaUnlockedCategories

data class CategoryFullData(
    @Embedded val catName: CMCategoryWithName,
    @Embedded val unlockedCategory: MelleRaUnlockedCategories?
) : Comparable<CategoryFullData> {
    /**
     * Orders by sorting_order; equal sorting_order values compare
     * as 0.
     */
    override operator fun compareTo(other: CategoryFullData): Int =
        this.catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
}
