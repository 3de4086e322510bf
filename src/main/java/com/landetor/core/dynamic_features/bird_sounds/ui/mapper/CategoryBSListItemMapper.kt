/*
 * Converts a LiveData of category rows into a LiveData of CategoryBSItem for observers. map only
 * builds the derived LiveData, which does the conversion on the main thread each time the source
 * emits while observed.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.AppUtils
import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.mapper.Mapper

class CategoryBSListItemMapper(val context: Context) :
    Mapper<LiveData<List<CategoryFullData>>, LiveData<List<CategoryBSItem>>> {

    /**
     * Remaps the whole list on each source emission, with the same unlock rule as
     * CategoryBSItemMapper.
     */
    override suspend fun map(from: LiveData<List<CategoryFullData>>): LiveData<List<CategoryBSItem>> =
        from.map { list ->
            list.map {
                with(it) {
                    // number_of_wallpapers receives the song count. Example for unlocked: with no
                    // unlock row, an ads-free user sees a lock_type 2 category as unlocked, but a
                    // lock_type 3 category stays locked. isAdsFree is read only when the source
                    // emits, so a change in ads-free status shows after the next emission.
                    CategoryBSItem(
                        id = catName.category.id,
                        image_url = catName.category.image_url,
                        lock_type = catName.category.lock_type,
                        number_of_wallpapers = catName.category.number_of_songs,
                        category_color = catName.category.category_color,
                        sorting_order = catName.category.sorting_order,
                        name = catName.catName.catName.toString(),
                        unlocked = unlockedCategory != null || (AppUtils.isAdsFree(context) && catName.category.lock_type != 3)
                    )
                }
            }
        }
}
