package com.landetor.core.dynamic_features.live_wallpapers.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import common.AdsManager
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LiveWallpaperFullData
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

/**
 * The image fields derive from preview_image_url, while the item's preview_image_url and video_url
 * both derive from video_url. isFavorite stays null, not false, when no favorites row exists.
 */
open class LiveWallpaperItemMapper {
    /**
     * The transform reruns on each emission of from and, as with androidx map, runs on the main
     * thread.
     */
    open suspend fun map(from: LiveData<List<LiveWallpaperFullData>>): LiveData<List<LiveWallpaperItem>> =
        from.map { list ->
            list.map { lwFullData ->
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
}
