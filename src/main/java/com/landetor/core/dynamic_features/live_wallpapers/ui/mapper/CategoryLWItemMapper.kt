package com.landetor.core.dynamic_features.live_wallpapers.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LWCategoryFullData
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem

/**
 * The unlocked flag is a snapshot taken at mapping time, so later changes need a fresh map call.
 */
open class CategoryLWItemMapper(val context: Context) {
    /**
     * Because || short-circuits, AppUtils.isAdsFree runs only when unlockedCategory is null.
     */
    open suspend fun map(from: LWCategoryFullData): CategoryLWItem =
        CategoryLWItem(
            id = from.catName.category.id,
            image_url = from.catName.category.image_url,
            lock_type = from.catName.category.lock_type,
            number_of_wallpapers = from.catName.category.number_of_wallpapers,
            category_color = from.catName.category.category_color,
            sorting_order = from.catName.category.sorting_order,
            name = from.catName.catName.catName.toString(),
            // Unlocked if the user unlocked it, or if the context check passes and the lock type is not 3
            unlocked = from.unlockedCategory != null || (AppUtils.isAdsFree(context) && from.catName.category.lock_type != 3)
        )
}
