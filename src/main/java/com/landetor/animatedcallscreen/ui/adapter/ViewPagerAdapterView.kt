/*
 * Maps pager view types to item kinds and spans; NATIVE_AD's 0 xor 1234579 equals 1234579, and
 * unmatched types resolve to ERROR.
 */
package com.landetor.animatedcallscreen.ui.adapter

import androidx.annotation.Keep

@Keep
enum class ViewPagerAdapterView(val type: Int, val span: Int) {
    CALLSCREEN(0, 1),
    NATIVE_AD(0 xor 1234579, 2),
    ERROR(2, 2);

    companion object {
        fun getByType(findType: Int): ViewPagerAdapterView {
            return values().firstOrNull { it.type == findType }
                ?: ERROR
        }
    }
}
