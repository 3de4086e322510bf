/*
 * Converts a plain list of stored wallpapers with optional favorites rows into UI wallpaper items,
 * copying fields one for one and keeping input order.
 */
package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.mapper.Mapper
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

class WallpaperListItemMapper: Mapper<List<WallpaperFullData>, List<WallpaperItem>> {
    /**
     * Maps the list once per call, with no lookups or suspension; an empty input yields an empty
     * list, and later favorites changes are not seen until this is called again.
     */
    override suspend fun map(from: List<WallpaperFullData>): List<WallpaperItem> = from.map {
        // favorite is null, not false, when the wallpaper has no favorites row.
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
