/*
 * Pairs sticker, native-ad and error row kinds with type numbers 0 to 2 and spans; valueOf(Int)
 * returns the entry with that number or throws NoSuchElementException.
 */
package com.landetor.stickers.ui.adapter

import java.util.NoSuchElementException

enum class StickerItemView(val type: Int, val span: Int) {
    STICKER(0,1),NATIVE_AD(1,2),ERROR(2,2);

    companion object {

        fun valueOf(type: Int): StickerItemView {
             for (item in StickerItemView.values()) {
                if (item.type == type) return item
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }

}
