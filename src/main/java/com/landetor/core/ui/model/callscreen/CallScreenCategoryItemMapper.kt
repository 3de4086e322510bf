/*
 * Turns an observable list of joined category rows into an observable list of UI items. The fields
 * are copied from the row's category, the name comes from its name record, and a category counts
 * as unlocked when it has an unlock row. The returned LiveData updates whenever the source emits.
 */
package com.landetor.core.ui.model.callscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.landetor.core.database.callscreen.relations.CallScreenCategoryFullData
import com.landetor.core.mapper.Mapper

class CallScreenCategoryItemMapper() :
    Mapper<LiveData<List<CallScreenCategoryFullData>>, LiveData<List<CallScreenCategoryItem>>> {
    override suspend fun map(from: LiveData<List<CallScreenCategoryFullData>>): LiveData<List<CallScreenCategoryItem>> {
        // The transform reruns on each source emission, on the main thread, and only while the
        // result has an active observer.
        return from.map {
            it.map { cat ->
                CallScreenCategoryItem(
                    cat.catWithName.category.id,
                    cat.catWithName.category.image_url,
                    cat.catWithName.category.lock_type,
                    cat.catWithName.category.number_of_callscreens,
                    cat.catWithName.category.category_color,
                    cat.catWithName.category.sorting_order,
                    cat.catWithName.catName.catName.toString(),
                    cat.unlockedCategory != null
                )
            }
        }
    }
}
