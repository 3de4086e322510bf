/*
 * Turns one category record, joined with its name, into the flat CategoryUCItem the UI shows,
 * copying the category fields and converting catName to a string.
 */
package com.landetor.core.ui.model.unitconverter.mapper

import com.landetor.core.database.unitconverter.relations.UnitConverterCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.unitconverter.data.CategoryUCItem

class CategoryUCItemMapper(
) : Mapper<UnitConverterCategoryFullData, CategoryUCItem> {

    override suspend fun map(from: UnitConverterCategoryFullData): CategoryUCItem {

        // Arguments are positional, so their order must follow CategoryUCItem's constructor.
        return CategoryUCItem(
            from.category.id,
            from.category.image_url,
            from.category.number_of_units,
            from.category.category_color,
            from.category.sorting_order,
            from.catName.catName.toString()
        )
    }

}
