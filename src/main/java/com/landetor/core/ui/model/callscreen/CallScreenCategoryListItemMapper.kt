/*
 * Maps a plain list of joined category rows into UI items with the same field mapping as the
 * LiveData mapper. It suits one-shot reads that don't need updates.
 */
package com.landetor.core.ui.model.callscreen

import com.landetor.core.database.callscreen.relations.CallScreenCategoryFullData
import com.landetor.core.mapper.Mapper

class CallScreenCategoryListItemMapper() :
    Mapper<List<CallScreenCategoryFullData>, List<CallScreenCategoryItem>> {
    override suspend fun map(from: List<CallScreenCategoryFullData>): List<CallScreenCategoryItem> {
        // Output keeps the input order, one item per row; an empty list gives an empty list.
        return from.map { cat ->
            CallScreenCategoryItem(
                cat.catWithName.category.id,
                cat.catWithName.category.image_url,
                cat.catWithName.category.lock_type,
                cat.catWithName.category.number_of_callscreens,
                cat.catWithName.category.category_color,
                cat.catWithName.category.sorting_order,
                cat.catWithName.catName.catName.toString(),
                cat.unlockedCategory != null
            )
        }
    }
}
