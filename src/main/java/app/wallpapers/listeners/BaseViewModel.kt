package app.wallpapers.listeners

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

/**
 * A wallpaper list's view model as the list rows see it: a tap on a wallpaper.
 */
interface BaseViewModel {
    fun onWallpaperClicked(wallpaper: WallpaperItem)
}
