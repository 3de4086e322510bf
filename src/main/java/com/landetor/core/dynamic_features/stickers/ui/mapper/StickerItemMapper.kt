/*
 * Converts one sticker row into a UI sticker item, keeping the id and passing the image URL
 * through the same thumbnail rewrite the list mapper uses.
 */
package com.landetor.core.dynamic_features.stickers.ui.mapper

import com.landetor.core.dynamic_features.stickers.database.entity.Sticker
import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem
import app.common.AppUtils

open class StickerItemMapper {

    open suspend fun map(from: Sticker) = StickerItem(
        id = from.id,
        image_url = AppUtils.toResponsiveThumbnailWebp(from.image_url)
    )

}
