/*
 * Assigns each search-result row kind an integer view type and span, both distinct.
 */
package com.landetor.ringtones.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SearchViewItem(
    val type: Int,
    val span: Int
) {
    CATEGORY_ITEM(0, 1),
    RINGTONE_ITEM(1, 2),
    LABEL_ITEM(2, 3);

    companion object
}
