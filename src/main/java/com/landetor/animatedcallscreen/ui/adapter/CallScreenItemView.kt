/*
 * Maps list view-type integers to item kinds and span values; getByType falls back to ERROR when
 * no entry's type matches.
 */
package com.landetor.animatedcallscreen.ui.adapter

import androidx.annotation.Keep

@Keep
enum class CallScreenItemView(val type: Int, val span: Int) {
    CALLSCREEN_TRIO(0, 1),
    NATIVE_AD(1234579, 2),
    IN_APP_OFFER(2, 3),
    ERROR(3, 4);

    companion object {
        fun getByType(findType: Int): CallScreenItemView {
            return values().firstOrNull { it.type == findType } ?: ERROR
        }
    }
}
