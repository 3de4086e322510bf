/*
 * Maps a plain list of stored categories with their unlock records into UI category items in the
 * same order; an empty list gives an empty list.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.mapper.Mapper
import app.common.AppUtils
import android.content.Context
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem

class CategoryWPListMapper(
    val context: Context
) : Mapper<List<WallpaperFullCategoryData>, List<CategoryWPItem>> {
    /**
     * Runs once per call, so isAdsFree is read at that moment for each row, and a list built
     * before access changes keeps its old isOpened values until it is mapped again.
     */
    override suspend fun map(from: List<WallpaperFullCategoryData>): List<CategoryWPItem> = from.map {
        CategoryWPItem(
        id = it.catName.category.id,
        image_url = it.catName.category.image_url,
        lock_type = it.catName.category.lock_type,
        number_of_wallpapers = it.catName.category.number_of_wallpapers,
        category_color = it.catName.category.category_color,
        sorting_order = it.catName.category.sorting_order,
        name = it.catName.catName.catName.toString(),
        // Categories with lock type 3 stay locked even with full access
        isOpened = if (it.unlockedCategory != null) true else (AppUtils.isAdsFree(context) &&
                it.catName.category.lock_type != 3)
        )
    }
}
