/*
 * Wraps a LiveData of joined category rows in a derived LiveData whose every emission is the same
 * list flattened into CategoryLWItem objects, field by field as the single-item mapper does.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.CategoryLWItem

class CategoryLWListItemMapper : Mapper<LiveData<List<LWCategoryFullData>>, LiveData<List<CategoryLWItem>>> {

    override suspend fun map(from: LiveData<List<LWCategoryFullData>>): LiveData<List<CategoryLWItem>> {
        // The lambda runs once per source emission, on the main thread and only while the result
        // is observed, so map returns at once without touching the database; an empty list maps to
        // an empty list.
        return from.map { list ->
            list.map {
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
}
