/*
 * Builds UI category items from an already loaded list of joined category rows in one eager pass,
 * one item per row in input order, with the same field copying and unlock rule as the LiveData
 * category mapper.
 */
package com.landetor.core.dynamic_features.callscreen.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

open class CallScreenCategoryListItemMapper(val context: Context) {

    open suspend fun map(from: List<CallScreenCategoryFullData>): List<CallScreenCategoryItem> {
        return from.map {
            // For example, a row with no unlocked-category join and lock type 3 stays locked even
            // for an ads-free user, while lock type 1 is unlocked for that user.
            CallScreenCategoryItem(
                categoryID = it.catWithName.category.id,
                image_url = it.catWithName.category.image_url,
                lock_type = it.catWithName.category.lock_type,
                number_of_callscreens = it.catWithName.category.number_of_callscreens,
                category_color = it.catWithName.category.category_color,
                sorting_order = it.catWithName.category.sorting_order,
                name = it.catWithName.catName.catName.toString(),
                // Unlocked when already unlocked, or for ads-free users unless the lock type is 3
                isCategoryUnlocked = it.unlockedCategory != null || (AppUtils.isAdsFree(context) && it.catWithName.category.lock_type != 3),
            )
        }
    }
}
