/*
 * Search list item kinds; fromInt returns the entry with the given type id and throws
 * NoSuchElementException otherwise.
 */
package com.landetor.wallpapers.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SearchViewItem(val type: Int, val span: Int) {
    CATEGORY_ITEM(0, 1) ,
    WALLPAPER_QUARTET_ITEM(1, 2),
    LABEL_ITEM(2,3);

    companion object {
        fun fromInt(type: Int) = values().first { it.type == type }
    }
}
