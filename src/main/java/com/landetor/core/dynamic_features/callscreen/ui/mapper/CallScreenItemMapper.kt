package com.landetor.core.dynamic_features.callscreen.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.AppUtils
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

open class CallScreenItemMapper {

    /**
     * Returns the LiveData built by map, typed as Any?, so callers cast it to
     * LiveData<List<CallScreenItem>>. The transform re-runs on each source emission. Nothing here
     * suspends.
     */
    open suspend fun map(from: LiveData<List<CallScreenFullData>>): Any? {
        return from.map { list ->
            list.map {
                // preview_image_url feeds both the 720p thumbnail and the large preview. video_url
                // feeds both the responsive and 720p URLs. Any joined favorites row marks the item
                // favourite.
                CallScreenItem(
                    id = it.callScreen.id,
                    categoryID = it.callScreen.categoryID,
                    name = it.callScreen.name,
                    previewImageUrl = AppUtils.toThumbnail720pJpg(it.callScreen.preview_image_url),
                    bigImageUrl = AppUtils.toPreviewJpg(it.callScreen.preview_image_url),
                    videoUrl = AppUtils.toResponsiveVideoUrl(it.callScreen.video_url),
                    videoUrl720 = AppUtils.toVideo720pUrl(it.callScreen.video_url),
                    cutoutUrl = it.callScreen.frame_mask_url,
                    licence = it.callScreen.licence,
                    licenceUrl = it.callScreen.licence_url,
                    author = it.callScreen.author,
                    authorUrl = it.callScreen.author_url,
                    sortingOrder = it.callScreen.sorting_order,
                    isFavorite = it.callScreenFavorites != null,
                    acceptIconUrl = it.callScreen.accept_icon_url,
                    declineIconUrl = it.callScreen.decline_icon_url,
                    frameIconUrl = it.callScreen.frame_icon_url,
                    framePreviewUrl = it.callScreen.frame_preview_url,
                    fakeCallName = it.callScreen.fake_call_name,
                    fakePhoneNumber = it.callScreen.fake_phone_number
                )
            }
        }
    }
}
