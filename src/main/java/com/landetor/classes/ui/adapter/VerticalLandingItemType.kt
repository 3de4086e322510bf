/*
 * Item kinds of the vertical landing list, each with a view type code and a span that defaults to
 * 1.
 */
package com.landetor.classes.ui.adapter

import androidx.annotation.Keep

@Keep
enum class VerticalLandingItemType(val type:Int, val span: Int = 1){
    CATEGORY_ARRAY(0),
    NATIVE_AD(1234579, span = 2),
    INAPP_OFFER(2, span = 3),
    OTHER_UTILS(3, span = 4),
    BIRD_SOUNDS_MODULE(4, span = 5),
    VOICE_RECORDER_MODULE(5, span = 6),
    ERROR(6, span = 7),
    AI_MODULE(7, span = 8),
    ;

    companion object {
        /**
         * Int hashCode is the value itself, so this is plain equality; a code with no entry throws
         * NoSuchElementException.
         */
        fun getByType(type: Int): VerticalLandingItemType {
            return values().first { it.type.hashCode() == type.hashCode() }
        }
    }
}
