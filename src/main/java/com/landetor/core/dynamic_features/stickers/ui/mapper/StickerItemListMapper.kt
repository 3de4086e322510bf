/*
 * Turns a LiveData of sticker rows into a LiveData of sticker items, mapping each emitted list
 * element by element.
 */
package com.landetor.core.dynamic_features.stickers.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.stickers.database.entity.Sticker
import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem
import app.common.AppUtils

open class StickerItemListMapper {

    /**
     * Only the id and image URL carry over, with the URL rewritten by
     * AppUtils.toResponsiveThumbnailWebp. An empty list yields an empty list.
     */
    open suspend fun map(from: LiveData<List<Sticker>>) =
        from.map { list ->
            list.map { category ->
                StickerItem(
                    id = category.id,
                    image_url = AppUtils.toResponsiveThumbnailWebp(category.image_url)
                )
            }
        }

}
