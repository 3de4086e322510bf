/*
 * View types for search rows; valueOf(Int) finds the entry by type, throwing
 * NoSuchElementException when none matches.
 */
package com.landetor.unitconverter.ui.adapter

enum class SearchViewItem(val type: Int, val span: Int) {
    CATEGORY_ITEM(0, 1),
    UNIT_ITEM(1, 2),
    LABEL_ITEM(2, 3);

    companion object {
        fun valueOf(type: Int): SearchViewItem {
            return values().first { it.type == type }
        }
    }

}
