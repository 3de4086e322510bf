package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import app.ad.StringResources

/**
 * Each list emitted for the category id replaces view data through onViewDataChange.
 */
suspend fun SingleLiveWallpaperFragment.loadCategoryWallpapers(it: CategoryLWItem) {
    // the fragment itself is the lifecycle owner of the observation
    StringResources.observe(this, viewModel.getWallpapersByCategoryId(it.id)) {

        onViewDataChange(it)
    }
}
