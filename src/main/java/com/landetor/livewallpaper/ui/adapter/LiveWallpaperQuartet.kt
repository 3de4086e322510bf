/*
 * Holds up to four live wallpaper items in fixed slots and defines equality by comparing the ids
 * slot by slot.
 */
package com.landetor.livewallpaper.ui.adapter

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem

class LiveWallpaperQuartet(
    var wllp1: LiveWallpaperItem? = null,
    var wllp2: LiveWallpaperItem? = null,
    var wllp3: LiveWallpaperItem? = null,
    var wllp4: LiveWallpaperItem? = null
) {
    /**
     * Each slot must hold items with equal ids or be empty in both; other item fields are ignored,
     * so a quartet with ids a, b, null, c equals another with a, b, null, c.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LiveWallpaperQuartet) return false
        val id1 = if(this.wllp1 != null ) this.wllp1!!.id else null
        val id2 = if(this.wllp2 != null ) this.wllp2!!.id else null
        val id3 = if(this.wllp3 != null ) this.wllp3!!.id else null
        val id4 = if(this.wllp4 != null ) this.wllp4!!.id else null
        val sameId1 = other.wllp1?.id == id1
        val sameId2 = other.wllp2?.id == id2
        val sameId3 = other.wllp3?.id == id3
        val sameId4 = other.wllp4?.id == id4
        return sameId1 && sameId2 && sameId3 && sameId4
    }
}
