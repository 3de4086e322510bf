/*
 * Groups up to three nullable call screen items into one value whose equality compares only the id
 * in each slot, in order.
 */
package com.landetor.animatedcallscreen.ui.adapter

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class CallScreenTrio(
    var cs1: CallScreenItem?,
    var cs2: CallScreenItem?,
    var cs3: CallScreenItem?,
) {

    constructor() : this(null, null, null)

    override fun equals(other: Any?): Boolean {
        return other != null
                && other is CallScreenTrio
                && cs1?.id == other.cs1?.id
                && cs2?.id == other.cs2?.id
                && cs3?.id == other.cs3?.id
    }
}
