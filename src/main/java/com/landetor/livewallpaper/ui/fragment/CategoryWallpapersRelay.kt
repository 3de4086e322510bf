/*
 * Function object that hands each category wallpaper list it receives to the fragment's
 * onViewDataChange, the same handler the favorites and search relays use.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

class CategoryWallpapersRelay(private val fragment: SingleLiveWallpaperFragment) : Function1<MutableList<LiveWallpaperItem>, Unit>{
    override fun invoke(wallpapers: MutableList<LiveWallpaperItem>) {
        fragment.onViewDataChange(wallpapers)
    }
}
