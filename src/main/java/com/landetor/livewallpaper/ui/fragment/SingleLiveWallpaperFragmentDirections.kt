/*
 * Exposes the global navigation action to the single live wallpaper screen by delegating to the
 * search graph's directions.
 */
package com.landetor.livewallpaper.ui.fragment

import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.livewallpaper.LwSearchNavGraphDirections

class SingleLiveWallpaperFragmentDirections private constructor() {
  companion object {
    /**
     * The arguments pass through unchanged and in the same order.
     */
    fun actionGlobalSingleLiveWallpaperFragment3(
      wallpaper: LiveWallpaperItem,
      singleWallpaperType: Int,
      lastSearchTerm: String
    ): NavDirections =
        LwSearchNavGraphDirections.actionGlobalSingleLiveWallpaperFragment3(wallpaper,
        singleWallpaperType, lastSearchTerm)
  }
}
