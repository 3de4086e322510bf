/*
 * Room query result pairing one localized category name with the category row whose id equals that
 * name's category_id. Implementing Comparable lets lists of these be sorted directly.
 */
package com.landetor.core.dynamic_features.unit_converter.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategory
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategoryName

data class UnitConverterCategoryFullData(
    @Embedded val catName: UnitConverterCategoryName,
    @Relation(
        parentColumn = "category_id",
        entityColumn = "id"
    )
    val category: UnitConverterCategory
) : Comparable<UnitConverterCategoryFullData> {
    /**
     * Ascending by the category's sorting_order; equal orders compare as 0.
     */
    override fun compareTo(other: UnitConverterCategoryFullData): Int {
        // For example, sorting_order 2 against 5 gives a negative result, so sorted() places the
        // first before the second.
        return this.category.sorting_order.compareTo(other.category.sorting_order)
    }
}
