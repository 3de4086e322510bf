/*
 * Maps a LiveData of category rows into a LiveData of CategorySMItem, using the same per-item
 * rules as the single-item mapper. Nothing is converted when map is called. The conversion runs
 * each time the source emits a new list while the result is observed.
 */
package com.landetor.core.dynamic_features.sleepmusic.ui.mapper

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.AppUtils
import com.landetor.core.dynamic_features.sleepmusic.database.relations.SleepCategoryFullData
import com.landetor.core.dynamic_features.sleepmusic.ui.data.CategorySMItem

open class CategorySMListItemMapper(val context: Context) {
    open suspend fun map(from: LiveData<List<SleepCategoryFullData>>): LiveData<List<CategorySMItem>> {
        return from.map {
            // Each emission is converted element by element, keeping its order, and an empty list
            // yields an empty list. The ads-free state is read again for every element, so a
            // change shows only on the next emission.
            it.map { data ->
                // Available when already unlocked, or for ads-free users unless the category has lock type 3
                val downloaded = data.unlockedCategory != null ||
                        !(!AppUtils.isAdsFree(context) || data.catName.category.lock_type == 3)
                CategorySMItem(
                    id = data.catName.category.id,
                    image_url = data.catName.category.image_url,
                    lock_type = data.catName.category.lock_type,
                    number_of_wallpapers = data.catName.category.number_of_songs,
                    category_color = data.catName.category.category_color,
                    sorting_order = data.catName.category.sorting_order,
                    name = data.catName.catName.catName.toString(),
                    unlocked = downloaded,
                )
            }
        }
    }
}
