/*
 * Category list item kinds, each with a view type and a span. getTypeAtIndex returns the type at
 * an ordinal and throws when the ordinal is out of range.
 */
package com.landetor.bird_sounds.ui.adapter

import androidx.annotation.Keep

@Keep
enum class CategoryItemView(val type: Int, val span: Int) {

    CATEGORY(0,1),
    NATIVE_AD(1234579,2),
    ERROR(2,2);

    companion object {
        fun getTypeAtIndex(num: Int): Int {
            return (values()[num].type)
        }
    }
}
