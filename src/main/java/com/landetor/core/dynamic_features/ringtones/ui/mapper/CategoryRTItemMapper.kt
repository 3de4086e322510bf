/*
 * Turns one category record, with its name and optional unlock row, into the UI item for that
 * category. It copies the stored fields and works out whether the category shows as unlocked.
 */
package com.landetor.core.dynamic_features.ringtones.ui.mapper

import android.content.Context
import app.common.AppUtils
import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem

open class CategoryRTItemMapper constructor(
    val context: Context
) {

    open suspend fun map(from: CategoryFullData): CategoryRTItem {
        // Categories without an unlock record are open only when the app check passes and the lock type is not 3
        val isUnlocked = if (from.unlockedCategory != null) true else {
            // With no unlock row, lock_type 1 and a passing check give true, while lock_type 3
            // gives false whatever the check returns.
            AppUtils.isAdsFree(context) && from.catName.category.lock_type != 3
        }
        return CategoryRTItem(
            id = from.catName.category.id,
            image_url = from.catName.category.image_url,
            lock_type = from.catName.category.lock_type,
            number_of_ringtones = from.catName.category.number_of_ringtones,
            category_color = from.catName.category.category_color,
            sorting_order = from.catName.category.sorting_order,
            name = from.catName.catName.catName.toString(),
            isUnlocked = isUnlocked
        )
    }


}
