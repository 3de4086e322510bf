/*
 * Builds LiveWallpaperItem objects from an already loaded list of live wallpaper rows, the
 * non-LiveData counterpart of LiveWallpaperItemMapper with identical field rules.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import com.landetor.core.database.livewallpapers.relations.LiveWallpaperFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.LiveWallpaperItem
import com.landetor.core.utils.Utils

class LiveWallpaperListItemMapper :
    Mapper<List<LiveWallpaperFullData>, List<LiveWallpaperItem>> {

    override suspend fun map(from: List<LiveWallpaperFullData>): List<LiveWallpaperItem> {
        // Each row is mapped immediately and in order; thumbnail and video URLs are derived
        // through Utils from the stored preview image and video URLs rather than copied.
        return from.map {
            // favorite is null, not false, for a row without a joined favorites record.
            LiveWallpaperItem(
                id = it.liveWallpaper.id,
                categoryID = it.liveWallpaper.categoryID,
                grid_image_thumb_url = Utils.returnImageUrlForGridThumb(it.liveWallpaper.preview_image_url),
                viewpager_thumb_url = Utils.returnImageUrlForViewPagerThumb(it.liveWallpaper.preview_image_url),
                name = it.liveWallpaper.name,
                video_url = Utils.returnVideoUrlForAppropriateFullResolution(it.liveWallpaper.video_url),
                video_url_preview = Utils.returnVideoUrlForPreview(it.liveWallpaper.video_url),
                licence = it.liveWallpaper.licence,
                licence_url = it.liveWallpaper.licence_url,
                author = it.liveWallpaper.author,
                author_url = it.liveWallpaper.author_url,
                sorting_order = it.liveWallpaper.sorting_order,
                favorite = it.liveWallpaperFavorites?.favorite
            )

        }
    }
}
