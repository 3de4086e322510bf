/*
 * Converts an already loaded list of category records into UI items in one pass, keeping input
 * order and using the same unlock rule as the other category mappers.
 */
package com.landetor.core.dynamic_features.ringtones.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem

open class CategoryRTListMapper constructor(
    val context: Context
) {

    /**
     * Empty input gives an empty list.
     */
    open suspend fun map(from: List<CategoryFullData>): List<CategoryRTItem> = from.map { data ->
        // Categories without an unlock record are open only when the app check passes and the lock type is not 3
        val isUnlocked = if (data.unlockedCategory != null) true else {
            // The check runs once per record that has no unlock row, so a list of 20 such records
            // calls it 20 times.
            AppUtils.isAdsFree(context) && data.catName.category.lock_type != 3
        }
        CategoryRTItem(
            id = data.catName.category.id,
            image_url = data.catName.category.image_url,
            lock_type = data.catName.category.lock_type,
            number_of_ringtones = data.catName.category.number_of_ringtones,
            category_color = data.catName.category.category_color,
            sorting_order = data.catName.category.sorting_order,
            name = data.catName.catName.catName.toString(),
            isUnlocked = isUnlocked
        )
    }


}
