/*
 * Defines the adapter's view-type codes, each paired with a span value.
 */
package com.landetor.common.ui.universal.adapter

enum class VerticalLandingItemType(val type: Int, val span: Int) {
    CATEGORY_ARRAY(0, 1),
    NATIVE_AD(1234579, 2),
    ERROR(4, 5);

    companion object {
        /**
         * Throws NoSuchElementException when no constant has the code.
         */
        fun valueOf(type: Int): VerticalLandingItemType = values().first {
            it.type == type
        }
    }
}
