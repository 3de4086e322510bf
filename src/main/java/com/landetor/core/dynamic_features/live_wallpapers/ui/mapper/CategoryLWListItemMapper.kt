package com.landetor.core.dynamic_features.live_wallpapers.ui.mapper

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.AppUtils
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LWCategoryFullData
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem

open class CategoryLWListItemMapper(val context: Context) {
    /**
     * The transformation reruns on every emission of from, so unlocked, including
     * AppUtils.isAdsFree, is recomputed only when the source list changes.
     */
    open suspend fun map(from: LiveData<List<LWCategoryFullData>>): LiveData<List<CategoryLWItem>> =
        from.map { list ->
            list.map {
                // This unlock rule matches CategoryLWItemMapper and CategoryLWListMapper, so
                // change all three together. Output keeps the source order.
                CategoryLWItem(
                    id = it.catName.category.id,
                    image_url = it.catName.category.image_url,
                    lock_type = it.catName.category.lock_type,
                    number_of_wallpapers = it.catName.category.number_of_wallpapers,
                    category_color = it.catName.category.category_color,
                    sorting_order = it.catName.category.sorting_order,
                    name = it.catName.catName.catName.toString(),
                    // Unlocked if the user unlocked it, or if the context check passes and the lock type is not 3
                    unlocked = it.unlockedCategory != null || (AppUtils.isAdsFree(context) && it.catName.category.lock_type != 3)
                )
            }
        }
}
