/*
 * Wallpaper list item kinds; fromInt looks up by type id and throws NoSuchElementException for an
 * unknown id.
 */
package com.landetor.wallpapers.ui.adapter

import androidx.annotation.Keep

@Keep
enum class WallpaperItemView(val type: Int, val span: Int) {
    WALLPAPER(0, 1),
    NATIVE_AD(1234579, 2),
    IN_APP_OFFER(2, 3),
    ERROR(3, 4),
    ;

    companion object {
        fun fromInt(type: Int) = values().first { it.type == type }
    }
}
