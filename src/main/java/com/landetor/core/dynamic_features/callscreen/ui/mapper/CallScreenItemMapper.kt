/*
 * Turns a LiveData stream of joined call screen rows into a LiveData stream of UI call screen
 * items, rebuilding the list on each source emission. Utils helpers derive the grid and pager
 * thumbnails and the full-resolution and preview video URLs. Other fields are copied unchanged,
 * and the favourite flag depends on whether a favorites row was joined.
 */
package com.landetor.core.dynamic_features.callscreen.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.utils.Utils
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

/**
 * Some source fields land under other names: frame_preview_url goes to
 * frame_preview_drawable_name, fake_call_name to preview_name and fake_phone_number to
 * priview_phone_num.
 */
open class CallScreenItemMapper {

    open suspend fun map(from: LiveData<List<CallScreenFullData>>): LiveData<List<CallScreenItem>> {
        // The conversion runs only while the returned LiveData has an observer and the source
        // emits, and the output keeps the order and count of the source list.
        return from.map { list ->
            list.map {
                // preview_image_url feeds both the grid and the pager thumbnail. video_url feeds
                // both the full-resolution and the preview URL. Any joined favorites row marks the item
                // favourite.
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
}
