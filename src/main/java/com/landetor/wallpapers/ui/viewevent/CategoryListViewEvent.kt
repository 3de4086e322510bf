/*
 * Sealed event type for the category list, whose only case opens the chosen category.
 */
package com.landetor.wallpapers.ui.viewevent

import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem

sealed class CategoryListViewEvent {
  data class OpenWallpaperCategory(val category: CategoryWPItem) : CategoryListViewEvent()
}
