/*
 * Six constants naming kinds of row content; @Keep stops shrinking from renaming them.
 */
package com.landetor.common.ui.universal.landingpage.data

import androidx.annotation.Keep

@Keep
enum class HORIZONTAL_ROW_TYPE {
    RINGTONES,
    WALLPAPERS,
    LIVE_WALLPAPERS,
    CALL_SCREENS,
    CLASSICAL_MUSIC,
    SLEEP_MUSIC,
}
