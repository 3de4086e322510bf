package com.landetor.core.dynamic_features.live_wallpapers.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LWCategoryFullData
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem

open class CategoryLWListMapper(val context: Context) {
    /**
     * Maps eagerly and keeps input order. An empty list gives an empty list, and sorting_order is
     * copied, not applied.
     */
    open suspend fun map(from: List<LWCategoryFullData>): List<CategoryLWItem> =
        from.map {
            // The unlock rule must match CategoryLWItemMapper. AppUtils.isAdsFree runs for each
            // item whose unlockedCategory is null.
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
