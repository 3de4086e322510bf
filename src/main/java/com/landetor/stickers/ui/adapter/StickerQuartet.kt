package com.landetor.stickers.ui.adapter

import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem

/**
 * One row of up to four stickers; slots without a sticker stay null.
 */
class StickerQuartet(
    var st1: StickerItem? = null,
    var st2: StickerItem? = null,
    var st3: StickerItem? = null,
    var st4: StickerItem? = null
) {
    // Two quartets are equal when all four slots hold stickers with the same ids
    override fun equals(other: Any?): Boolean {
        if (other !is StickerQuartet) {
            return false
        }
        // Empty slots compare equal to each other, so partly filled rows can match.
        return st1?.id == other.st1?.id && st2?.id == other.st2?.id && st3?.id == other.st3?.id && st4?.id == other.st4?.id
    }
}
