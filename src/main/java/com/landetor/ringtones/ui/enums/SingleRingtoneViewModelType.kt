/*
 * Labels three ringtone sources with distinct types; span repeats, since FROM_FAVORITES and
 * FROM_SEARCH both use 2.
 */
package com.landetor.ringtones.ui.enums

import androidx.annotation.Keep

@Keep
enum class SingleRingtoneViewModelType(
    val type: Int,
    val span: Int
) {
    FROM_CATEGORY(0, 1),
    FROM_FAVORITES(1, 2),
    FROM_SEARCH(2, 2);

    companion object {
        private val VALUES = values()
    }
}
