/*
 * Routes a favorites list into onViewDataChange, so favorites are shown through the same path as
 * category and search lists.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

class FavoritesListRelay(private val fragment: SingleLiveWallpaperFragment) : Function1<MutableList<LiveWallpaperItem>, Unit> {
    override fun invoke(wallpapers: MutableList<LiveWallpaperItem>) {
        fragment.onViewDataChange(wallpapers)
    }
}
