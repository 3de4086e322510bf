/*
 * Maps a single joined category row into one UI item, using the same field mapping as the list
 * mappers.
 */
package com.landetor.core.ui.model.callscreen

import com.landetor.core.database.callscreen.relations.CallScreenCategoryFullData
import com.landetor.core.mapper.Mapper

class CallScreenCategorySingleObjectItemMapper : Mapper<CallScreenCategoryFullData, CallScreenCategoryItem> {
    override suspend fun map(from: CallScreenCategoryFullData): CallScreenCategoryItem {
        // An item is unlocked only when the row carries an unlock record; a null record gives
        // false.
        return CallScreenCategoryItem(
            from.catWithName.category.id,
            from.catWithName.category.image_url,
            from.catWithName.category.lock_type,
            from.catWithName.category.number_of_callscreens,
            from.catWithName.category.category_color,
            from.catWithName.category.sorting_order,
            from.catWithName.catName.catName.toString(),
            from.unlockedCategory != null
        )
    }
}
