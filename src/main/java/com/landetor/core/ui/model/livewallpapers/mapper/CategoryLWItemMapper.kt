/*
 * Flattens one joined category row into a CategoryLWItem, copying the category record's fields and
 * the nested name.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.CategoryLWItem

class CategoryLWItemMapper : Mapper<LWCategoryFullData, CategoryLWItem> {
    /**
     * Nothing is suspended here; unlocked is true whenever any unlock row is joined, regardless of
     * its contents.
     */
    override suspend fun map(from: LWCategoryFullData): CategoryLWItem = CategoryLWItem(
        id = from.catName.category.id,
        image_url = from.catName.category.image_url,
        lock_type = from.catName.category.lock_type,
        number_of_wallpapers = from.catName.category.number_of_wallpapers,
        category_color = from.catName.category.category_color,
        sorting_order = from.catName.category.sorting_order,
        name = from.catName.catName.catName.toString(),
        unlocked = from.unlockedCategory != null
    )

}
