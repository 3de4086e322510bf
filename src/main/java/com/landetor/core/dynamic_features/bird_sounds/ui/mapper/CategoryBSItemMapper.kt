package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.mapper.Mapper

/**
 * A category is unlocked by its unlock row, or for ads-free users unless its lock type is 3; the
 * list mappers use the same rule.
 */
class CategoryBSItemMapper(val context: Context) : Mapper<CategoryFullData, CategoryBSItem> {

    override suspend fun map(from: CategoryFullData): CategoryBSItem = with(from) {
        CategoryBSItem(
            id = catName.category.id,
            image_url = catName.category.image_url,
            lock_type = catName.category.lock_type,
            number_of_wallpapers = catName.category.number_of_songs,
            category_color = catName.category.category_color,
            sorting_order = catName.category.sorting_order,
            name = catName.catName.catName.toString(),
            unlocked = unlockedCategory != null || (AppUtils.isAdsFree(context) && catName.category.lock_type != 3)
        )
    }
}
