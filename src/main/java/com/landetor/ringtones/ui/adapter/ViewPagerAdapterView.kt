/*
 * Maps each pager page kind to a distinct view type and span value.
 */
package com.landetor.ringtones.ui.adapter

import androidx.annotation.Keep

@Keep
enum class ViewPagerAdapterView(
    val type: Int,
    val span: Int
) {
    RINGTONE(0, 1),
    NATIVE_AD(1234579, 2),
    ERROR(2, 3);

    companion object
}
