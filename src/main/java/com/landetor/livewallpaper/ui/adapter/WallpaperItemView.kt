/*
 * Holds the view types that LiveWallpapersListAdapter returns, each with a span; valueOf(Int)
 * returns the entry whose type matches.
 */
package com.landetor.livewallpaper.ui.adapter

import androidx.annotation.Keep

@Keep
enum class WallpaperItemView(val type: Int, val span: Int) {
    WALLPAPER(0, 1),
    NATIVE_AD(1234579, 2),
    IN_APP_OFFER(2, 3),
    ERROR(3, 4);

    companion object {
        fun valueOf(type: Int): WallpaperItemView? = values().first { it.type == type }
    }
}
