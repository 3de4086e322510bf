/*
 * Holds up to three live wallpaper items in fixed slots, with equality based only on their ids.
 */
package com.landetor.livewallpaper.ui.adapter

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

class LiveWallpaperTrio(
    var lw1: LiveWallpaperItem? = null,
    var lw2: LiveWallpaperItem? = null,
    var lw3: LiveWallpaperItem? = null,
) {
    /**
     * Slots are compared in order, so trios with ids a, b, c and b, a, c are not equal; two empty
     * slots count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LiveWallpaperTrio) return false
        val id1 = if(this.lw1 != null ) this.lw1!!.id else null
        val id2 = if(this.lw2 != null ) this.lw2!!.id else null
        val id3 = if(this.lw3 != null ) this.lw3!!.id else null
        val sameId1 = other.lw1?.id == id1
        val sameId2 = other.lw2?.id == id2
        val sameId3 = other.lw3?.id == id3
        return sameId1 && sameId2 && sameId3
    }
}
