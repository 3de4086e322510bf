/*
 * Lists the search row kinds, each with a view-type number and a span; valueOf(Int) finds the
 * entry whose type matches.
 */
package com.landetor.livewallpaper.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SearchViewItem(val type: Int, val span: Int) {
    CATEGORY_ITEM(0, 1),
    WALLPAPER_QUARTET_ITEM(1, 2),
    LABEL_ITEM(2, 3);

    companion object {
        fun valueOf(type: Int): SearchViewItem? = values().first { it.type == type }
    }
}
