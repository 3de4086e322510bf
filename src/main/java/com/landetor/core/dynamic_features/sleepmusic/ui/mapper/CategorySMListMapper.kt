/*
 * Converts an already loaded list of category rows into CategorySMItem values for display. Each
 * row's category fields are copied as they are, and the song count goes into number_of_wallpapers.
 * Unlocked is true when an unlock record exists, or when the user is ads-free and the category's
 * lock_type is not 3.
 */
package com.landetor.core.dynamic_features.sleepmusic.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.sleepmusic.database.relations.SleepCategoryFullData
import com.landetor.core.dynamic_features.sleepmusic.ui.data.CategorySMItem

internal open class CategorySMListMapper constructor(val context: Context) {

    open suspend fun map(
        from: List<SleepCategoryFullData>,
    ): List<CategorySMItem> {
        // Output order follows input order, and an empty input maps to an empty list.
        // AppUtils.isAdsFree is queried once per row, so a long list asks it many times.
        return from.map { one ->
            val id = one.catName.category.id
            val img_id = one.catName.category.image_url
            val lock = one.catName.category.lock_type
            val num = one.catName.category.number_of_songs
            val color = one.catName.category.category_color
            val order = one.catName.category.sorting_order
            val title = one.catName.catName.catName.toString()
            // Available when already unlocked, or for ads-free users unless the category has lock type 3
            val downloaded = one.unlockedCategory != null ||
                    !(!AppUtils.isAdsFree(
                        context)|| one.catName.category.lock_type==3)

            // Do transformation logic here
            CategorySMItem(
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
}
