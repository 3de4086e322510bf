/*
 * Asks the view model to refresh the search results with the last search term from the navigation
 * arguments and the given item's id.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem

suspend fun SingleLiveWallpaperFragment.refreshSearchListForItem(item: CategoryLWItem) {
    viewModel.refreshSearchList(
        args.lastSearchTerm,
        item.id
    )
}
