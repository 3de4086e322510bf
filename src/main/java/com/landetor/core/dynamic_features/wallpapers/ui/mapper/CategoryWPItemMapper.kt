package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.mapper.Mapper
import app.common.AppUtils
import android.content.Context
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem

class CategoryWPItemMapper(
    val context: Context
) : Mapper<WallpaperFullCategoryData, CategoryWPItem> {
    /**
     * A record in unlockedCategory opens the category whatever its lock_type, even 3. Full access
     * is read from AppUtils.isAdsFree at mapping time, so a later change in access needs a fresh map.
     */
    override suspend fun map(from: WallpaperFullCategoryData): CategoryWPItem =
        CategoryWPItem(
            id = from.catName.category.id,
            image_url = from.catName.category.image_url,
            lock_type = from.catName.category.lock_type,
            number_of_wallpapers = from.catName.category.number_of_wallpapers,
            category_color = from.catName.category.category_color,
            sorting_order = from.catName.category.sorting_order,
            name = from.catName.catName.catName.toString(),
            // Categories with lock type 3 stay locked even with full access
            isOpened = if (from.unlockedCategory != null) true else (AppUtils.isAdsFree(context) &&
                    from.catName.category.lock_type != 3)
        )


}
