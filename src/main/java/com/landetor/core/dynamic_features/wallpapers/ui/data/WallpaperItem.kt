package com.landetor.core.dynamic_features.wallpapers.ui.data

/**
 * A wallpaper as the wallpaper screens show it; favorite is null when the wallpaper has no
 * favorites row.
 */
data class WallpaperItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var preview_image_url: String,
    var full_image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var favorite: Boolean?
)
