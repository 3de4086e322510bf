/*
 * Groups up to four CallScreenItem entries for one search-result row, compared by their ids.
 */
package app.callscreen.adapter

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class CsQuartet{
    var firstItem : CallScreenItem? = null
    var secondItem : CallScreenItem? = null
    var thirdItem : CallScreenItem? = null
    var fourthItem : CallScreenItem? = null

    /**
     * Two empty slots count as equal, since both ids are then null; other item fields are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is CsQuartet) {
            firstItem?.id == other.firstItem?.id && secondItem?.id == other.secondItem?.id && thirdItem?.id == other.thirdItem?.id && fourthItem?.id == other.fourthItem?.id
        } else false
    }
}
