/*
 * Pairs each list row kind with an integer view type and a span, and finds a kind by its type
 * number.
 */
package com.landetor.livewallpaper.ui.adapter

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
        fun valueOf(type: Int) = CategoryItemView.values().first { it.type == type }
    }
}
