/*
 * Turns a LiveData of live wallpaper rows, each joined with an optional favorites record, into a
 * LiveData of LiveWallpaperItem objects. Image and video addresses are not copied but passed
 * through Utils helpers: one preview image URL yields two thumbnail URLs, and one video URL yields
 * a full-resolution and a preview URL.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.livewallpapers.relations.LiveWallpaperFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.LiveWallpaperItem
import com.landetor.core.utils.Utils

class LiveWallpaperItemMapper : Mapper<LiveData<List<LiveWallpaperFullData>>, LiveData<List<LiveWallpaperItem>>> {

    override suspend fun map(from: LiveData<List<LiveWallpaperFullData>>): LiveData<List<LiveWallpaperItem>> {
        // Conversion happens per emission of the source, on the main thread while observed, so the
        // Utils calls run again each time the list changes.
        return from.map { list ->
            list.map {
                // favorite stays null when no favorites row is joined, rather than defaulting to
                // false.
                LiveWallpaperItem(
                    id = it.liveWallpaper.id,
                    categoryID = it.liveWallpaper.categoryID,
                    grid_image_thumb_url = Utils.returnImageUrlForGridThumb(it.liveWallpaper.preview_image_url),
                    viewpager_thumb_url = Utils.returnImageUrlForViewPagerThumb(
                        it.liveWallpaper.preview_image_url
                    ),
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
}
