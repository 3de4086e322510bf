/*
 * Derives a LiveData of UI category items from a live list of category records, using the same
 * unlock rule and field copying as the single-item mapper.
 */
package com.landetor.core.dynamic_features.ringtones.ui.mapper

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.AppUtils
import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem

open class CategoryRTListItemMapper constructor(
    val context: Context
) {

    /**
     * Mapping runs on each source emission while the result is observed, and calling map only sets
     * this up; an empty list emits an empty list.
     */
    open suspend fun map(from: LiveData<List<CategoryFullData>>): LiveData<List<CategoryRTItem>> = from.map { list ->
        list.map { data ->
            // Categories without an unlock record are open only when the app check passes and the lock type is not 3
            val isUnlocked = if (data.unlockedCategory != null) true else {
                // The check is read again on every emission, so a change in its result shows only
                // after the source emits again.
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


}
