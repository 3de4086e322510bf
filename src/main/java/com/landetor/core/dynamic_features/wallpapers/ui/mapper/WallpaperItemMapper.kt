/*
 * Wraps an observable list of stored wallpapers with their optional favorites rows in a derived
 * LiveData that emits matching UI items, one per row and in input order.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.mapper.Mapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

/**
 * Holds no state, so one instance can serve several sources.
 */
class WallpaperItemMapper : Mapper<LiveData<List<WallpaperFullData>>, LiveData<List<WallpaperItem>>> {
    /**
     * Returns the derived LiveData at once; each time the source emits while the result is
     * observed, the whole list is mapped again, so the work per emission grows with list size.
     */
    override suspend fun map(from: LiveData<List<WallpaperFullData>>): LiveData<List<WallpaperItem>> =
        from.map { list: List<WallpaperFullData> ->
            list.map {
                // favorite stays null, not false, when there is no favorites row, so callers
                // must handle three states.
                WallpaperItem(
                    id = it.wallpaper.id,
                    categoryID = it.wallpaper.categoryID,
                    name = it.wallpaper.name,
                    preview_image_url = it.wallpaper.preview_image_url,
                    full_image_url = it.wallpaper.full_image_url,
                    licence = it.wallpaper.licence,
                    licence_url = it.wallpaper.licence_url,
                    author = it.wallpaper.author,
                    author_url = it.wallpaper.author_url,
                    sorting_order = it.wallpaper.sorting_order,
                    favorite = it.wallpaperFavorites?.favorite
                )
            }
        }
}
