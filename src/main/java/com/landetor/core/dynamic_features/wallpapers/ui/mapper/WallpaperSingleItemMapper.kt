package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.mapper.Mapper
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

class WallpaperSingleItemMapper : Mapper<WallpaperFullData, WallpaperItem> {
    /**
     * Copies the stored wallpaper field for field. favorite is left null rather than false when
     * no favorites row is attached, so callers must handle three states.
     */
    override suspend fun map(from: WallpaperFullData): WallpaperItem = WallpaperItem(
        id = from.wallpaper.id,
        categoryID = from.wallpaper.categoryID,
        name = from.wallpaper.name,
        preview_image_url = from.wallpaper.preview_image_url,
        full_image_url = from.wallpaper.full_image_url,
        licence = from.wallpaper.licence,
        licence_url = from.wallpaper.licence_url,
        author = from.wallpaper.author,
        author_url = from.wallpaper.author_url,
        sorting_order = from.wallpaper.sorting_order,
        favorite = from.wallpaperFavorites?.favorite
    )
}
