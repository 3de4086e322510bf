/*
 * Names the song list item kinds with their view-type numbers and spans, and maps a number back to
 * its kind.
 */
package com.landetor.classical_music.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SongItemView private constructor(val type: Int, val span: Int) {
    SONG(0, 1),
    NATIVE_AD(1234579, 2),
    IN_APP_OFFER(2, 3),
    ERROR(3, 4);

    companion object {
        /**
         * An unmatched number such as 4 falls back to SONG; ERROR uses 3.
         */
        fun fromType(type: Int): SongItemView {
            for (viewType in values()) {
                if (viewType.type == type) {
                    return viewType
                }
            }
            return SONG
        }
    }

}
