/*
 * Groups the callback contracts that list items use to report user actions to their owner.
 * Wallpaper rows ask to open a single page or toggle a favorite, and category rows open a category
 * and observe premium status.
 */
package com.landetor.wallpapers.ui.interfaces

import androidx.lifecycle.LiveData
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

class WallpaperInterfaces {
  interface WallpaperListItem {
    fun wallpaperClickToSinglePage(wallpaper: WallpaperItem)
    fun updateFavoriteStateWallpaper(wallpaper: WallpaperItem)
  }

  interface CategoryListItem : CommonInterfaces.HorizontalCategoriesRowViewModelInterface {
    fun openCategory(category: CategoryWPItem)
    val isUserPremium: LiveData<Boolean>
  }
}
