/*
 * Groups up to four nullable call screen items into one value that is handled as a single row.
 */
package com.landetor.animatedcallscreen.ui.adapter

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class CallScreenQuartet(
    var cs1: CallScreenItem?,
    var cs2: CallScreenItem?,
    var cs3: CallScreenItem?,
    var cs4: CallScreenItem?,
) {

    constructor() : this(null, null, null, null)

    /**
     * Compares slot by slot on id alone, so other item fields are ignored and two empty slots
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && other is CallScreenQuartet
                && cs1?.id == other.cs1?.id
                && cs2?.id == other.cs2?.id
                && cs3?.id == other.cs3?.id
                && cs4?.id == other.cs4?.id
    }
}
