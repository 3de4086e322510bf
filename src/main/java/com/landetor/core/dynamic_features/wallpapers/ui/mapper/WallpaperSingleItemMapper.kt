package com.landetor.core.dynamic_features.wallpapers.ui.mapper

import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

class WallpaperSingleItemMapper : SuspendMapper<WallpaperFullData, WallpaperItem> {
    /**
     * Copies the stored wallpaper field for field. isFavorite is left null rather than false when
     * no favorites row is attached, so callers must handle three states.
     */
    override suspend fun map(from: WallpaperFullData): WallpaperItem = WallpaperItem(
        id = from.wallpaper.id,
        categoryId = from.wallpaper.categoryID,
        name = from.wallpaper.name,
        preview_image_url = from.wallpaper.preview_image_url,
        full_image_url = from.wallpaper.full_image_url,
        licence = from.wallpaper.licence,
        licence_url = from.wallpaper.licence_url,
        author = from.wallpaper.author,
        author_url = from.wallpaper.author_url,
        sorting_order = from.wallpaper.sorting_order,
        isFavorite = from.wallpaperFavorites?.favorite
    )
}
