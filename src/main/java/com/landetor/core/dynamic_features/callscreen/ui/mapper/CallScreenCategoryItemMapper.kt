/*
 * Converts a LiveData stream of joined category rows into a LiveData stream of UI category items,
 * redoing the whole list on each source emission. Category fields are copied across, the name is
 * turned into a String, and the unlocked flag combines the unlocked-category join with an ads-free
 * check that needs the held Context.
 */
package com.landetor.core.dynamic_features.callscreen.ui.mapper

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.AppUtils
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

open class CallScreenCategoryItemMapper(val context: Context) {

    /**
     * Returns at once. The list conversion runs only when the returned LiveData is observed and
     * the source emits.
     */
    open suspend fun map(from: LiveData<List<CallScreenCategoryFullData>>): LiveData<List<CallScreenCategoryItem>> {
        return from.map { list ->
            list.map {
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
}
