/*
 * Wraps a LiveData of joined category rows so each list it emits becomes CategoryUCItem objects,
 * one per row. The order and size of the list are kept, and the name comes from the joined name
 * record.
 */
package com.landetor.core.dynamic_features.unit_converter.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.unit_converter.database.relations.UnitConverterCategoryFullData
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem

open class CategoryUCListItemMapper {
    // Converts every list emitted by the source LiveData into UI items
    open suspend fun map(
        from: LiveData<List<UnitConverterCategoryFullData>>,
    ): LiveData<List<CategoryUCItem>> =
        from.map { list ->
            list.map {
                // The transformation runs only when the source emits while the result has an
                // active observer. It copies the same fields as the other category mappers, so any
                // change to CategoryUCItem has to be made in each of them.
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
}
