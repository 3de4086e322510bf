/*
 * A single-case sealed event that carries the chosen category item to open.
 */
package com.landetor.livewallpaper.ui.viewevents

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem

sealed class CategoryListViewEvent {
    data class OpenWallpaperCategory(val category: CategoryLWItem) : CategoryListViewEvent()
}
