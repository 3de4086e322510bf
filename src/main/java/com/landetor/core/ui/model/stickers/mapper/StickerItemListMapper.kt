/*
 * Turns a LiveData of Sticker rows into a LiveData of StickerItem entries, keeping each id and
 * passing each image_url through Utils.returnImageUrlForPreview.
 */
package com.landetor.core.ui.model.stickers.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.stickers.entity.Sticker
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.stickers.data.StickerItem
import com.landetor.core.utils.Utils

class StickerItemListMapper () : Mapper<LiveData<List<Sticker>>, LiveData<List<StickerItem>>> {

    override suspend fun map(from: LiveData<List<Sticker>>): LiveData<List<StickerItem>> {
        // The conversion reruns on every emission of the source list, and an empty list gives an
        // empty list.
        return from.map { list ->
            list.map { sticker ->
                StickerItem(
                    sticker.id,
                    Utils.returnImageUrlForPreview(sticker.image_url)
                )
            }
        }
    }
}
