/*
 * Search list item kinds, each with a view type and a span. getTypeAtIndex returns the type at an
 * ordinal and throws when the ordinal is out of range.
 */
package com.landetor.bird_sounds.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SearchViewItem(val type: Int, val span: Int) {

    CATEGORY_ITEM(0,1),
    SOUND_ITEM(1,2),
    LABEL_ITEM(2,3);

    companion object {
        fun getTypeAtIndex(num: Int): Int {
            return (values()[num].type)
        }
    }
}
