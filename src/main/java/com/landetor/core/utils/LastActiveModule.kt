/*
 * Lists app modules, each with a type code and a span equal to type plus one.
 */
package com.landetor.core.utils

import androidx.annotation.Keep

@Keep
enum class LastActiveModule(val type: Int, val span: Int) {
    RINGTONES(type = 0, span = 1),
    WALLPAPERS(type = 1, span = 2),
    LIVE_WALLPAPERS(type = 2, span = 3),
    CALL_SCREENS(type = 3, span = 4),
    CLASSICAL_MUSIC(type = 4, span = 5),
    /**
     * Codes 5 and 6 are skipped, so here ordinal 5 carries type 7.
     */
    BIRD_SOUNDS(type = 7, span = 8),
    LANDING_PAGE(type = 8, span = 9),
    STICKERS(type = 9, span = 10),
    UNIT_CONVERTER(type = 10, span = 11),
    SLEEP_MUSIC(type = 11, span = 12),
    VOICE_RECORDER(type = 12, span = 13),
    CALTENOR(type = 13, span = 14);

    companion object
}
