/*
 * Wraps a LiveData list of category records in a derived LiveData of UI category items, using the
 * same unlock rule as the single-item mapper. No conversion happens when map is called; it runs
 * each time the source emits while the result is observed, and every emission rebuilds the whole
 * list.
 */
package com.landetor.core.dynamic_features.mellera.ui.mapper

import com.landetor.core.mapper.Mapper
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.AppUtils
import com.landetor.core.dynamic_features.mellera.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

class CategoryCMListItemMapper(val context: Context) :
    Mapper<LiveData<List<CategoryFullData>>, LiveData<List<CategoryCMItem>>> {

    override suspend fun map(from: LiveData<List<CategoryFullData>>): LiveData<List<CategoryCMItem>> {

        // LiveData.map runs this lambda on the main thread, so isAdsFree is called once per item
        // on that thread.
        return from.map { list ->
            list.map { categoryFullData ->
                with(categoryFullData) {
                    val unlocked: Boolean = if (unlockedCategory == null) {
                        (AppUtils.isAdsFree(context) && catName.category.lock_type != 3)
                    } else {
                        true
                    }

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
}
