/*
 * Builds UI call screen items from an already loaded list of joined call screen rows in one eager
 * pass, one item per row in input order. Utils helpers derive the media URLs from the preview
 * image and video URLs, other fields are copied, and favourite status depends on whether a
 * favorites row was joined.
 */
package com.landetor.core.dynamic_features.callscreen.ui.mapper

import com.landetor.core.utils.Utils
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

open class CallScreenListItemMapper() {

    /**
     * An empty input yields an empty list. Each row makes four Utils calls, two on
     * preview_image_url and two on video_url.
     */
    open suspend fun map(from: List<CallScreenFullData>): List<CallScreenItem> {
        // frame_preview_url lands in frame_preview_drawable_name, and the fake call name and phone
        // number fill the preview_name and priview_phone_num fields.
        return from.map {
            // Thumbnail and preview both come from one image URL. frame_mask_url comes from the frame
            // mask, and any joined favorites row sets favorite.
            CallScreenItem(
                id = it.callScreen.id,
                categoryID = it.callScreen.categoryID,
                name = it.callScreen.name,
                grid_image_thumb_url = Utils.returnImageUrlForGridThumb(it.callScreen.preview_image_url),
                viewpager_thumb_url = Utils.returnImageUrlForViewPagerThumb(it.callScreen.preview_image_url),
                video_url_max_quality = Utils.returnVideoUrlForAppropriateFullResolution(it.callScreen.video_url),
                video_url_preview = Utils.returnVideoUrlForPreview(it.callScreen.video_url),
                frame_mask_url = it.callScreen.frame_mask_url,
                licence = it.callScreen.licence,
                licence_url = it.callScreen.licence_url,
                author = it.callScreen.author,
                author_url = it.callScreen.author_url,
                sorting_order = it.callScreen.sorting_order,
                favorite = it.callScreenFavorites != null,
                accept_icon_url = it.callScreen.accept_icon_url,
                decline_icon_url = it.callScreen.decline_icon_url,
                frame_icon_url = it.callScreen.frame_icon_url,
                frame_preview_drawable_name = it.callScreen.frame_preview_url,
                preview_name = it.callScreen.fake_call_name,
                priview_phone_num = it.callScreen.fake_phone_number
            )
        }
    }
}
