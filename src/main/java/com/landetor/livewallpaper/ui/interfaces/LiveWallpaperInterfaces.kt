package com.landetor.livewallpaper.ui.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

class LiveWallpaperInterfaces {
    /**
     * Row callbacks of the category lists (categories screen and search).
     */
    interface CategoryListItem : CommonInterfaces.HorizontalCategoriesRowViewModelInterface {
        fun openCategory(category: CategoryLWItem)

        /**
         * Exposed as LiveData so bound rows refresh when the premium state changes.
         */
        val isUserPremium: LiveData<Boolean>
    }

    /**
     * Taps and favorite toggles on live wallpaper rows.
     */
    interface LiveWallpaperListItem {
        fun liveWallpaperClickToSinglePage(liveWallpaper: LiveWallpaperItem)
        fun updateFavoriteStateWallpaper(wallpaper: LiveWallpaperItem)
    }

    /**
     * The view model of one category's list (LiveWallpapersFragment).
     */
    abstract class LiveWallpaperListViewModel : ViewModel(), LiveWallpaperListItem
}
