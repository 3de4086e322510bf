/*
 * Pairs each category-list row kind with an integer view type and a span, both distinct per row.
 */
package com.landetor.ringtones.ui.adapter

import androidx.annotation.Keep

@Keep
enum class CategoryItemView(
    val type: Int,
    val span: Int
) {
    CATEGORY(0, 1),
    NATIVE_AD(1234579, 2),
    IN_APP_OFFER(2, 3),
    CATEGORY_ARRAY(4, 5),
    ALSO_LIKE(5, 6),
    ERROR(6, 7),
    AI_MODULE(7, 8);

    companion object
}
