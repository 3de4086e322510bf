/*
 * Converts a plain list of joined category rows into CategoryUCItem objects in one pass, keeping
 * order and count, so an empty input gives an empty list. It copies the same fields as the
 * single-item and LiveData category mappers.
 */
package com.landetor.core.dynamic_features.unit_converter.ui.mapper

import com.landetor.core.dynamic_features.unit_converter.database.relations.UnitConverterCategoryFullData
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem

open class CategoryUCListMapper {
    open suspend fun map(
        from: List<UnitConverterCategoryFullData>,
    ): List<CategoryUCItem> = from.map {
        CategoryUCItem(
            id = it.category.id,
            image_url = it.category.image_url,
            number_of_units = it.category.number_of_units,
            category_color = it.category.category_color,
            sorting_order = it.category.sorting_order,
            name = it.catName.catName.toString(),
        )
    }
}
