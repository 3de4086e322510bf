/*
 * Maps search-list view types 0 to 2 to item kinds and spans; getByType returns null, not a
 * fallback, for any other type.
 */
package com.landetor.animatedcallscreen.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SearchViewItem(val type: Int, val span: Int) {
    CATEGORY_ITEM(0, 1),
    CALLSCREEN_QUARTET_ITEM(1, 2),
    LABEL_ITEM(2, 3);

    companion object {
        fun getByType(findType: Int): SearchViewItem? {
            return values().firstOrNull { it.type == findType }
        }
    }
}
