package com.landetor.core.dynamic_features.live_wallpapers.ui.mapper

import common.AdsManager
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LiveWallpaperFullData
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

/**
 * Keep field derivation identical to LiveWallpaperItemMapper: the item's preview_image_url is
 * built from video_url, not from the source preview_image_url.
 */
open class LiveWallpaperListItemMapper {
    /**
     * Input order is kept and an empty list maps to empty. isFavorite is null when
     * liveWallpaperFavorites is null.
     */
    open suspend fun map(from: List<LiveWallpaperFullData>): List<LiveWallpaperItem> =
        from.map { lwFullData ->
            LiveWallpaperItem(
                id = lwFullData.liveWallpaper.id,
                categoryID = lwFullData.liveWallpaper.categoryID,
                name = lwFullData.liveWallpaper.name,
                thumbnail_720_jpg = AdsManager.toThumbnail720pJpg(lwFullData.liveWallpaper.preview_image_url),
                preview_jpg = AdsManager.toPreviewJpg(lwFullData.liveWallpaper.preview_image_url),
                preview_image_url = AdsManager.toResponsiveVideoUrl(lwFullData.liveWallpaper.video_url),
                video_url = AdsManager.toVideo720pUrl(lwFullData.liveWallpaper.video_url),
                licence = lwFullData.liveWallpaper.licence,
                licence_url = lwFullData.liveWallpaper.licence_url,
                author = lwFullData.liveWallpaper.author,
                author_url = lwFullData.liveWallpaper.author_url,
                sorting_order = lwFullData.liveWallpaper.sorting_order,
                isFavorite = lwFullData.liveWallpaperFavorites?.favorite
            )
        }
}
