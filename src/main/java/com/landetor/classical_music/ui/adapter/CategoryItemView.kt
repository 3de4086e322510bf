/*
 * Lists the category screen's item kinds, each with a view-type number and a span, and maps a
 * view-type number back to its kind.
 */
package com.landetor.classical_music.ui.adapter

import androidx.annotation.Keep

@Keep
enum class CategoryItemView(val type: Int, val span: Int) {
    CATEGORY(0, 1),
    NATIVE_AD(1234579, 2),
    IN_APP_OFFER(2, 3),
    CATEGORY_ARRAY(4, 5),
    ALSO_LIKE(5, 6),
    ERROR(6, 7);

    companion object {
        /**
         * Searches the entries in order; an unmatched number such as 3 falls back to CATEGORY.
         */
        fun fromType(type: Int): CategoryItemView {
            for (viewType in values()) {
                if (viewType.type == type) {
                    return viewType
                }
            }
            return CATEGORY
        }
    }

}
