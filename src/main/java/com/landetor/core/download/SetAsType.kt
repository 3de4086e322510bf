/*
 * Lists the targets a saved sound can be applied to, each with a numeric code and a span, and maps
 * a code back to its constant.
 */
package com.landetor.core.download

import java.util.NoSuchElementException

enum class SetAsType (val type: Int, val span: Int) {
    RINGTONE(0,1),
    CONTACT(1,2),
    ALARM(2,2),
    NOTIFICATION(3,3),
    NONE(4,4),
    DOWNLOAD(5,5);

    companion object {
        /**
         * Scans values() in order; a code outside 0 to 5 throws NoSuchElementException.
         */
        fun valueOf(type: Int): SetAsType {
            for (setAsType in values()) {
                if ( setAsType.type==type ) {
                    return setAsType
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
