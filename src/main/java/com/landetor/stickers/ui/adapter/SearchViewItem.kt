/*
 * Gives the search list's row kinds their type numbers, 0 for packs and 2 for labels, with spans;
 * valueOf(Int) throws NoSuchElementException for other numbers, such as 1.
 */
package com.landetor.stickers.ui.adapter

import java.util.NoSuchElementException

enum class SearchViewItem(val type: Int, val span: Int) {
    STICKER_PACK_ITEM(0,1), LABEL_ITEM(2,3);

    companion object {

        fun valueOf(type: Int): SearchViewItem {
             for (item in SearchViewItem.values()) {
                if (item.type == type) return item
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }

}
