/*
 * Navigation events from wallpaper lists that separate the normal, favorites and search origins.
 * Only the search case carries the last search term, which may be null.
 */
package com.landetor.wallpapers.ui.viewevent

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

sealed class WallpaperListViewEvent {
  data class OpenSingleWallpaper(val wallpaper: WallpaperItem) : WallpaperListViewEvent()

  data class OpenFavoriteSingleWallpaper(val wallpaper: WallpaperItem) : WallpaperListViewEvent()

  data class OpenSingleWallpaperFromSearch(
    val wallpaper: WallpaperItem,
    val lastSearchTerm: String?
  ) : WallpaperListViewEvent()
}
