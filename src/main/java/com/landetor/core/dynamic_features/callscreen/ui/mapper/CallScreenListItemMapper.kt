package com.landetor.core.dynamic_features.callscreen.ui.mapper

import app.common.AppUtils
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

open class CallScreenListItemMapper() {

    /**
     * Same field mapping as the LiveData mapper, so keep the two in sync. Output keeps input order
     * and size, and an empty list gives an empty list.
     */
    open suspend fun map(from: List<CallScreenFullData>): List<CallScreenItem> {
        return from.map {
            // Thumbnail and preview both come from one image URL. cutoutUrl comes from the frame
            // mask, and any joined favorites row sets isFavorite.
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
