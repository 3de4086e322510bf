/*
 * Builds one CategorySMItem from a category joined with its optional unlock record. The category's
 * fields are copied across unchanged. The unlocked flag is worked out from that record and from
 * the ads-free state that AppUtils reports for the held Context.
 */
package com.landetor.core.dynamic_features.sleepmusic.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.sleepmusic.database.relations.SleepCategoryFullData
import com.landetor.core.dynamic_features.sleepmusic.ui.data.CategorySMItem

open class CategorySMItemMapper constructor(val context: Context)  {
    /**
     * With no unlock record, an ads-free user and lock_type 2, unlocked comes out true. The same
     * category with lock_type 3 comes out false until an unlock record exists.
     */
    open suspend fun map(from: SleepCategoryFullData): CategorySMItem {
        val id = from.catName.category.id
        val img_id = from.catName.category.image_url
        val lock = from.catName.category.lock_type
        // The song count fills the item's number_of_wallpapers field.
        val num = from.catName.category.number_of_songs
        val color = from.catName.category.category_color
        val order = from.catName.category.sorting_order
        val title = from.catName.catName.catName.toString()
        // Available when already unlocked, or for ads-free users unless the category has lock type 3
        val downloaded =from.unlockedCategory != null ||
                !( AppUtils.isAdsFree(context ) == false
                        ||from.catName.category.lock_type==3 )

        // Do transformation logic here
        return CategorySMItem(
         id = id,
         image_url = img_id,
         lock_type = lock,
         number_of_wallpapers = num,
         category_color = color,
         sorting_order = order,
         name = title,
         unlocked = downloaded,
        )
    }
}
