package com.landetor.core.dynamic_features.live_wallpapers.ui.mapper

import com.landetor.core.utils.Utils
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LiveWallpaperFullData
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

/**
 * Keep field derivation identical to LiveWallpaperItemMapper: the item's video_url_preview is
 * built from video_url, not from the source preview_image_url.
 */
open class LiveWallpaperListItemMapper {
    /**
     * Input order is kept and an empty list maps to empty. favorite is null when
     * liveWallpaperFavorites is null.
     */
    open suspend fun map(from: List<LiveWallpaperFullData>): List<LiveWallpaperItem> =
        from.map { lwFullData ->
            LiveWallpaperItem(
                id = lwFullData.liveWallpaper.id,
                categoryID = lwFullData.liveWallpaper.categoryID,
                name = lwFullData.liveWallpaper.name,
                grid_image_thumb_url = Utils.returnImageUrlForGridThumb(lwFullData.liveWallpaper.preview_image_url),
                viewpager_thumb_url = Utils.returnImageUrlForViewPagerThumb(lwFullData.liveWallpaper.preview_image_url),
                video_url_preview = Utils.returnVideoUrlForPreview(lwFullData.liveWallpaper.video_url),
                video_url = Utils.returnVideoUrlForAppropriateFullResolution(lwFullData.liveWallpaper.video_url),
                licence = lwFullData.liveWallpaper.licence,
                licence_url = lwFullData.liveWallpaper.licence_url,
                author = lwFullData.liveWallpaper.author,
                author_url = lwFullData.liveWallpaper.author_url,
                sorting_order = lwFullData.liveWallpaper.sorting_order,
                favorite = lwFullData.liveWallpaperFavorites?.favorite
            )
        }
}
