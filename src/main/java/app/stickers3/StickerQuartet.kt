/*
 * Groups up to four stickers into one list item; any slot may be null.
 */
package app.stickers3

import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem

class StickerQuartet {
    var first: StickerItem? = null
    var second: StickerItem? = null
    var third: StickerItem? = null
    var fourth: StickerItem? = null

    /**
     * Two quartets are equal when each slot pair holds stickers with the same id or both slots are
     * null.
     */
    override fun equals(anOther: Any?): Boolean {
        if (anOther != null && anOther is StickerQuartet) {
            return first?.id == anOther.first?.id &&
                    second?.id == anOther.second?.id &&
                    third?.id == anOther.third?.id &&
                    fourth?.id == anOther.fourth?.id
        }
        return false
    }
}
