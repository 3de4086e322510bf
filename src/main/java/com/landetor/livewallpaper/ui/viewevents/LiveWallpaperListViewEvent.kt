/*
 * Three sealed events for opening a wallpaper, each carrying the chosen item; only the search
 * variant adds more data.
 */
package com.landetor.livewallpaper.ui.viewevents

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

sealed class LiveWallpaperListViewEvent {
    data class OpenSingleWallpaper(val wallpaper: LiveWallpaperItem): LiveWallpaperListViewEvent()

    data class OpenFavoriteSingleWallpaper(val wallpaper: LiveWallpaperItem): LiveWallpaperListViewEvent()

    /**
     * The search term is nullable, so handlers must cope with a missing term.
     */
    data class OpenSingleWallpaperFromSearch(val wallpaper: LiveWallpaperItem, val lastSearchTerm: String?): LiveWallpaperListViewEvent()
}
