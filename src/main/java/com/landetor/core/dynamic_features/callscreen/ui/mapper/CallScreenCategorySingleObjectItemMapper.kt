/*
 * Converts one joined category row into one UI category item, copying the category fields, turning
 * the name into a String and setting the unlocked flag from the unlocked-category join and the
 * ads-free check.
 */
package com.landetor.core.dynamic_features.callscreen.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

open class CallScreenCategorySingleObjectItemMapper(val context: Context) {

    /**
     * When the unlocked-category join is present the item is unlocked whatever its lock type, and
     * because || short-circuits, the ads-free check through the held Context runs only when that
     * join is null.
     */
    open suspend fun map(from: CallScreenCategoryFullData): CallScreenCategoryItem {
        return CallScreenCategoryItem(
            categoryID = from.catWithName.category.id,
            image_url = from.catWithName.category.image_url,
            lock_type = from.catWithName.category.lock_type,
            number_of_callscreens = from.catWithName.category.number_of_callscreens,
            category_color = from.catWithName.category.category_color,
            sorting_order = from.catWithName.category.sorting_order,
            name = from.catWithName.catName.catName.toString(),
            // Unlocked when already unlocked, or for ads-free users unless the lock type is 3
            isCategoryUnlocked = from.unlockedCategory != null || (AppUtils.isAdsFree(context) && from.catWithName.category.lock_type != 3),
        )
    }
}
