/*
 * Converts a plain list of category records into UI category items in one pass, keeping input
 * order and using the same unlock rule as the other category mappers; an empty list gives an empty
 * list.
 */
package com.landetor.core.dynamic_features.mellera.ui.mapper

import com.landetor.core.mapper.Mapper
import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.mellera.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

class CategoryCMListMapper(val context: Context) :
    Mapper<List<CategoryFullData>, List<CategoryCMItem>> {

    override suspend fun map(from: List<CategoryFullData>): List<CategoryCMItem> {
        return from.map { categoryFullData ->
            with(categoryFullData) {
                // Ads-free status is read afresh for each record, and an existing unlock row makes
                // the item unlocked whatever its lock_type.
                val unlocked: Boolean = if (unlockedCategory == null) {
                    (AppUtils.isAdsFree(context) && catName.category.lock_type != 3)
                } else {
                    true
                }

                // The name goes through toString, so a null name turns into the text "null"
                // instead of throwing.
                CategoryCMItem(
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
}
