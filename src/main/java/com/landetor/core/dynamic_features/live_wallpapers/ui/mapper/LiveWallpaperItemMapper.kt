/*
 * Turns a LiveData stream of live wallpaper rows, each with an optional favorites row, into a
 * LiveData stream of UI items, rebuilding every item's URLs through Utils whenever the source
 * emits. Field derivation is the same as in LiveWallpaperListItemMapper, which maps a plain list
 * instead.
 */
package com.landetor.core.dynamic_features.live_wallpapers.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.utils.Utils
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LiveWallpaperFullData
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

/**
 * The image fields derive from preview_image_url, while the item's video_url_preview and video_url
 * both derive from video_url. favorite stays null, not false, when no favorites row exists.
 */
open class LiveWallpaperItemMapper {
    /**
     * Returns at once with a derived LiveData, since nothing here suspends. The lambda runs on the
     * main thread for each source emission while the result has an active observer, keeps list
     * order, and maps an empty list to an empty one.
     */
    open suspend fun map(from: LiveData<List<LiveWallpaperFullData>>): LiveData<List<LiveWallpaperItem>> =
        from.map { list ->
            list.map { lwFullData ->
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
}
