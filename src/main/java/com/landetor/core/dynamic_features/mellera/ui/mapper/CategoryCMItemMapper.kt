package com.landetor.core.dynamic_features.mellera.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.mellera.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

class CategoryCMItemMapper(val context: Context) :
    BaseMapper<CategoryFullData, CategoryCMItem> {

    /**
     * Same unlock rule as the two list mappers; change all three together.
     */
    override suspend fun map(from: CategoryFullData): CategoryCMItem {
        with(from) {
            // A row in unlockedCategory always unlocks. Otherwise unlocking needs ads-free status
            // and a lock_type other than 3, so lock_type 3 stays locked even for ads-free users.
            val unlocked: Boolean = if (unlockedCategory == null) {
                (AppUtils.isAdsFree(context) && catName.category.lock_type != 3)
            } else {
                true
            }

            return CategoryCMItem(
                catId = catName.category.id,
                categoryImage = catName.category.image_url,
                lockType = catName.category.lock_type,
                numberOfSongs = catName.category.number_of_songs,
                categoryColor = catName.category.category_color,
                resId = catName.category.sorting_order,
                categoryName = catName.catName.catName.toString(),
                unlocked = unlocked
            )
        }
    }
}
