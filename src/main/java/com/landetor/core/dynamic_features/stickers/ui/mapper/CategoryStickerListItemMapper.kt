/*
 * Converts a LiveData stream of sticker category rows, each holding a nested category record, a
 * name and an optional unlock record, into a LiveData of sticker pack items for the UI, re-running
 * the conversion on every emission.
 */
package com.landetor.core.dynamic_features.stickers.ui.mapper

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.stickers.database.relations.StickersCategoryFullData
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import app.common.AppUtils

open class CategoryStickerListItemMapper(val context: Context) {

    /**
     * Fields come from the nested category record, and the name must be non-null or the
     * double-bang throws. AppUtils.isAdsFree is called for each item on every emission, so an
     * ad-free change only shows when the source emits again.
     */
    open suspend fun map(from: LiveData<List<StickersCategoryFullData>>): LiveData<List<StickerPackItem>> =
        from.map { list ->
            list.map { relation ->
                StickerPackItem(
                    id = relation.catName.category.id,
                    package_link = relation.catName.category.package_link,
                    name = relation.catName.catName.catName!!,
                    image_url = relation.catName.category.image_url,
                    lock_type = relation.catName.category.lock_type,
                    number_of_stickers = relation.catName.category.number_of_items,
                    sorting_order = relation.catName.category.order,
                    // Unlocked categories, plus every category except lock type 3 for ad-free users
                    unlocked =
                    relation.unlockedCategory != null || (AppUtils.isAdsFree(context) && relation.catName.category.lock_type != 3)
                )
            }
        }

}
