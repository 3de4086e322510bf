/*
 * Feeds search result wallpapers into onViewDataChange, sharing the display path with category and
 * favorites lists.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

class SearchResultsRelay(private val fragment: SingleLiveWallpaperFragment) : Function1<MutableList<LiveWallpaperItem>, Unit> {
    override fun invoke(wallpapers: MutableList<LiveWallpaperItem>) {
        fragment.onViewDataChange(wallpapers)
    }
}
