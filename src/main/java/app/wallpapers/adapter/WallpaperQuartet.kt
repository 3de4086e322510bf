/*
 * Groups four wallpapers into one search-result row, with equality defined by the ids in the four
 * slots.
 */
package app.wallpapers.adapter

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

class WallpaperQuartet {
    var firstItem: WallpaperItem? = null
    var secondItem: WallpaperItem? = null
    var thirdItem: WallpaperItem? = null
    var fourthItem: WallpaperItem? = null

    /**
     * Each slot compares ids through safe calls, so two empty slots match; any other class or null
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is WallpaperQuartet) {
            val isItemEqual1 = firstItem?.id == other.firstItem?.id
            val isItemEqual2 = secondItem?.id == other.secondItem?.id
            val isItemEqual3 = thirdItem?.id == other.thirdItem?.id
            val isItemEqual4 = fourthItem?.id == other.fourthItem?.id

            return isItemEqual1 && isItemEqual2 && isItemEqual3 && isItemEqual4
        } else {
            return false
        }
    }
}
