/*
 * Names three search result item kinds with their view-type numbers and spans, and resolves a
 * number back to its kind.
 */
package com.landetor.classical_music.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SearchViewItem private constructor(val type: Int, val span: Int) {
    CATEGORY_ITEM(0, 1),
    SONG_ITEM(1, 2),
    LABEL_ITEM(2, 3);

    companion object {
        /**
         * Any unmatched number, such as 7, yields SONG_ITEM.
         */
        fun fromType(type: Int): SearchViewItem {
            for (viewType in values()) {
                if (viewType.type == type) {
                    return viewType
                }
            }
            return SONG_ITEM
        }
    }

}
