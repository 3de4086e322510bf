/*
 * Matches a CallScreenItem whose id equals the id given at construction, as a (CallScreenItem) ->
 * Boolean predicate.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

private class RefreshSearchListPredicate(private val callScreenId: String) : (CallScreenItem) -> Boolean {
    override fun invoke(item: CallScreenItem): Boolean {
        return item.id == callScreenId
    }
}
