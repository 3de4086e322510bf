/*
 * Groups up to three CallScreenItem entries for one call screen list row.
 */
package app.callscreen.adapter

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class CsTrio{
    var firstItem : CallScreenItem? = null
    var secondItem : CallScreenItem? = null
    var thirdItem : CallScreenItem? = null

    /**
     * Matches slot by slot on id, with two empty slots counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is CsTrio) {
            firstItem?.id == other.firstItem?.id && secondItem?.id == other.secondItem?.id && thirdItem?.id == other.thirdItem?.id
        } else false
    }
}
