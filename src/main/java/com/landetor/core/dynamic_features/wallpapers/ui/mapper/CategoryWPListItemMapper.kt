/*
 * Turns an observable list of stored categories with their unlock records into an observable list
 * of UI category items, one item per row and in input order. The result is a derived LiveData, so
 * each new emission from the source is mapped again and full access is read afresh each time.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.mapper.Mapper
import app.common.AppUtils
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem

/**
 * context is kept for the mapper's lifetime and passed only to AppUtils.isAdsFree.
 */
class CategoryWPListItemMapper(
    val context:Context
) : Mapper<LiveData<List<WallpaperFullCategoryData>>, LiveData<List<CategoryWPItem>>>{
    /**
     * Returns at once without suspending; no row is mapped until the returned LiveData is observed
     * and the source emits.
     */
    override suspend fun map(from: LiveData<List<WallpaperFullCategoryData>>): LiveData<List<CategoryWPItem>> =
        from.map { list: List<WallpaperFullCategoryData> ->
            list.map {
                // For example, a row with no unlock record under full access gives isOpened true
                // with lock_type 2 and false with lock_type 3, while any row with an unlock record
                // gives true.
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
}
