/*
 * Gives each ringtone-list row kind a distinct integer view type and span value.
 */
package com.landetor.ringtones.ui.adapter

import androidx.annotation.Keep

@Keep
enum class RingtoneItemView(
    val type: Int,
    val span: Int
) {
    RINGTONE(0, 1),
    NATIVE_AD(1234579, 2),
    IN_APP_OFFER(2, 3),
    ERROR(3, 4);

    companion object
}
