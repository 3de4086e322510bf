/*
 * Combines a category, its name record and an optional unlocked entry into one value that sorts by
 * the category's sorting_order, so calling sorted() on a list of these puts lower orders first.
 */
package com.landetor.core.dynamic_features.callscreen.database.relations

import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories

data class CallScreenCategoryFullData(
    val catWithName: CallScreenCategoryWithName,
    val unlockedCategory: CallScreenUnlockedCategories?
) : Comparable<CallScreenCategoryFullData> {

    // Orders by the category's sorting order; equal orders compare as 0.
    override fun compareTo(other: CallScreenCategoryFullData): Int =
        catWithName.category.sorting_order.compareTo(other.catWithName.category.sorting_order)

    /**
     * Pairs a category with its name record; only category feeds the ordering above.
     */
    data class CallScreenCategoryWithName(
        val catName: CallScreenCategoryName,
        val category: CallScreenCategory
    )
}
