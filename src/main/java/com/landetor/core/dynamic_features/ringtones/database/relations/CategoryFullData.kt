/*
 * Bundles a named category with its optional lock state and sorts by the category's sorting_order.
 */
package com.landetor.core.dynamic_features.ringtones.database.relations

import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState

/**
 * Equality compares both fields, but ordering uses only sorting_order, so unequal entries can
 * compare as 0.
 */
data class CategoryFullData(
    val catName: RTCategoryWithName,
    val unlockedCategory: CategoryLockState?
) : Comparable<CategoryFullData> {

    /**
     * Orders ascending by the category's sorting_order; equal orders give 0.
     */
    override fun compareTo(other: CategoryFullData): Int {
        return catName.category.sorting_order.compareTo(other.catName.category.sorting_order)
    }
}
