/*
 * Flattens one category row joined with its name record into a single CategoryUCItem, copying the
 * category's own fields and taking the display name from the joined name record.
 */
package com.landetor.core.dynamic_features.unit_converter.ui.mapper

import com.landetor.core.dynamic_features.unit_converter.database.relations.UnitConverterCategoryFullData
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem

open class CategoryUCItemMapper {

    open suspend fun map(from: UnitConverterCategoryFullData): CategoryUCItem {
        // The let only unwraps the joined name record to its catName value and does no null check.
        val categoryName = from.catName.let { catName -> catName.catName }

        return CategoryUCItem(
            id = from.category.id,
            image_url = from.category.image_url,
            number_of_units = from.category.number_of_units,
            category_color = from.category.category_color,
            sorting_order = from.category.sorting_order,
            name = categoryName.toString(),
        )
    }
}
