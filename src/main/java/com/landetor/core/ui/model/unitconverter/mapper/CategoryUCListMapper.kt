/*
 * Converts a plain, non-observable list of category records into CategoryUCItem values, copying
 * the same fields in the same order as the other category mappers.
 */
package com.landetor.core.ui.model.unitconverter.mapper

import com.landetor.core.database.unitconverter.relations.UnitConverterCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.unitconverter.data.CategoryUCItem

class CategoryUCListMapper : Mapper<List<UnitConverterCategoryFullData>, List<CategoryUCItem>>  {
    override suspend fun map(from: List<UnitConverterCategoryFullData>): List<CategoryUCItem> {
        // Input order is kept one to one, and an empty list gives an empty list.
        return from.map { sd ->
            CategoryUCItem(
                sd.category.id,
                sd.category.image_url,
                sd.category.number_of_units,
                sd.category.category_color,
                sd.category.sorting_order,
                sd.catName.catName.toString()
            )
        }
    }

}
