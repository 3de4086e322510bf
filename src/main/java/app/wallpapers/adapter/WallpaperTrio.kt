/*
 * Equality of a trio row is defined by the ids of its three wallpapers, which the list diff relies
 * on.
 */
package app.wallpapers.adapter

import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

/**
 * Holds three wallpapers as a single list item
 */
class WallpaperTrio {
    var firstItem: WallpaperItem? = null
    var secondItem: WallpaperItem? = null
    var thirdItem: WallpaperItem? = null

    /**
     * Slots compare ids through safe calls, so two empty slots match; null or another class gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is WallpaperTrio) {
            val isItemEqual1 = firstItem?.id == other.firstItem?.id
            val isItemEqual2 = secondItem?.id == other.secondItem?.id
            val isItemEqual3 = thirdItem?.id == other.thirdItem?.id

            return isItemEqual1 && isItemEqual2 && isItemEqual3
        } else {
            return false
        }
    }
}
