/*
 * Builds one UI category item from a category record joined with its name and optional unlock row,
 * copying the category fields and deriving an unlocked flag. The same rule appears in both list
 * mappers below, so any change must be kept in step there.
 */
package com.landetor.core.dynamic_features.mellera.ui.mapper

import com.landetor.core.mapper.Mapper
import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.mellera.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

class CategoryCMItemMapper(val context: Context) :
    Mapper<CategoryFullData, CategoryCMItem> {

    override suspend fun map(from: CategoryFullData): CategoryCMItem {
        with(from) {
            // An unlock row always wins; without one, ads-free with lock_type 1 gives true, but
            // lock_type 3 gives false even when ads-free.
            val unlocked: Boolean = if (unlockedCategory == null) {
                (AppUtils.isAdsFree(context) && catName.category.lock_type != 3)
            } else {
                true
            }

            return CategoryCMItem(
                id = catName.category.id,
                image_url = catName.category.image_url,
                lock_type = catName.category.lock_type,
                number_of_wallpapers = catName.category.number_of_songs,
                category_color = catName.category.category_color,
                sorting_order = catName.category.sorting_order,
                name = catName.catName.catName.toString(),
                unlocked = unlocked
            )
        }
    }
}
