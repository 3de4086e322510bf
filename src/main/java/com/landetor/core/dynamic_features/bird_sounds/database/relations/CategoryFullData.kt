/*
 * Bundles a named category with its unlock record, which may be null, and orders such bundles by
 * the category's sorting order.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.relations

import com.landetor.core.dynamic_features.bird_sounds.database.entity.EvvaTorUnlockedCategories

data class CategoryFullData(
    val catName: BSCategoryWithName,
    val unlockedCategory: EvvaTorUnlockedCategories?
) : Comparable<CategoryFullData>{
    override fun compareTo(other: CategoryFullData): Int {
        // Only sorting_order is compared, so the unlock state and the names never affect the
        // order.
        return catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
