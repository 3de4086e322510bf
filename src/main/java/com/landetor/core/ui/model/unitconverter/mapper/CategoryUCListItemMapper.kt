/*
 * Converts an observable list of category records into an observable list of CategoryUCItem, using
 * the same field copy as CategoryUCItemMapper but applied to every element.
 */
package com.landetor.core.ui.model.unitconverter.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.unitconverter.relations.UnitConverterCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.unitconverter.data.CategoryUCItem

class CategoryUCListItemMapper : Mapper<LiveData<List<UnitConverterCategoryFullData>>, LiveData<List<CategoryUCItem>>> {

    override suspend fun map(
        from: LiveData<List<UnitConverterCategoryFullData>>
    ): LiveData<List<CategoryUCItem>> {
        // LiveData.map returns a new LiveData that reruns this conversion on the main thread each
        // time the source emits, so the UI list stays in step with the source without a second
        // query.
        return from.map { list ->
            list.map { sd ->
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
}
