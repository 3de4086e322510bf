/*
 * Pager item kinds; fromInt finds the entry by type id and throws NoSuchElementException when none
 * matches.
 */
package com.landetor.wallpapers.ui.adapter

import androidx.annotation.Keep

@Keep
enum class ViewPagerAdapterView(val type: Int, val span: Int) {
    WALLPAPER(0, 1),
    NATIVE_AD(1234579, 2),
    ERROR(2, 2),
    ;

    companion object {
        fun fromInt(type: Int) = values().first { it.type == type }
    }
}
