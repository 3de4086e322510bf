/*
 * Sound list item kinds, each with a view type and a span. getTypeAtIndex returns the type at an
 * ordinal and throws when the ordinal is outside 0..3.
 */
package com.landetor.bird_sounds.ui.adapter

import androidx.annotation.Keep

@Keep
enum class SoundItemView(val type: Int, val span: Int) {

    SOUND(0,1),
    NATIVE_AD(1234579,2),
    IN_APP_OFFER(2,3),
    ERROR(3,4);

    companion object {
        fun getTypeAtIndex(num: Int): Int {
            return (values()[num].type)
        }
    }

}
