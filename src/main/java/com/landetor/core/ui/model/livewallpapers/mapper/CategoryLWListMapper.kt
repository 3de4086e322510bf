/*
 * Flattens a plain list of joined category rows into CategoryLWItem objects in one pass, keeping
 * input order.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.CategoryLWItem

class CategoryLWListMapper : Mapper<List<LWCategoryFullData>, List<CategoryLWItem>> {

    override suspend fun map(from: List<LWCategoryFullData>): List<CategoryLWItem> {
        // Each element is converted eagerly; an item counts as unlocked only when its unlock row
        // exists, e.g. a row with unlockedCategory null yields unlocked false.
        return from.map { it ->
            CategoryLWItem(
                id = it.catName.category.id,
                image_url = it.catName.category.image_url,
                lock_type = it.catName.category.lock_type,
                number_of_wallpapers = it.catName.category.number_of_wallpapers,
                category_color = it.catName.category.category_color,
                sorting_order = it.catName.category.sorting_order,
                name = it.catName.catName.catName.toString(),
                unlocked = it.unlockedCategory != null
            )
        }
    }
}
