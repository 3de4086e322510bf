/*
 * Converts a list of database CallScreenFullData relations into CallScreenItem UI models, with one
 * item per row in the same order. Each item copies fields from the row's callScreen and passes the
 * preview image URL and the video URL through two Utils helpers each, filling four fields. It sets
 * the favorite flag to whether the callScreenFavorites relation is non-null.
 */
package com.landetor.core.ui.model.callscreen

import com.landetor.core.database.callscreen.relations.CallScreenFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.utils.Utils

class CallScreenListItemMapper : Mapper<List<CallScreenFullData>, List<CallScreenItem>> {

    override suspend fun map(from: List<CallScreenFullData>): List<CallScreenItem> {
        return from.map {
            it.run {
                // Arguments are positional, so their order must match CallScreenItem's
                // constructor. An empty input list yields an empty result.
                CallScreenItem(
                    callScreen.id,
                    callScreen.categoryID,
                    callScreen.name,
                    Utils.returnImageUrlForGridThumb(callScreen.preview_image_url),
                    Utils.returnImageUrlForViewPagerThumb(callScreen.preview_image_url),
                    Utils.returnVideoUrlForAppropriateFullResolution(callScreen.video_url),
                    Utils.returnVideoUrlForPreview(callScreen.video_url),
                    callScreen.frame_mask_url,
                    callScreen.licence,
                    callScreen.licence_url,
                    callScreen.author,
                    callScreen.author_url,
                    callScreen.sorting_order,
                    callScreenFavorites != null,
                    callScreen.accept_icon_url,
                    callScreen.decline_icon_url,
                    callScreen.frame_icon_url,
                    callScreen.frame_preview_url,
                    callScreen.fake_call_name,
                    callScreen.fake_phone_number
                )
            }
        }
    }
}
