/*
 * View types for category rows; valueOf(Int) returns the entry whose type matches and throws
 * NoSuchElementException when none does.
 */
package com.landetor.unitconverter.ui.adapter

enum class CategoryItemView(val type: Int, val span: Int) {
    CATEGORY(0, 1),
    NATIVE_AD(1, 2),
    ERROR(2, 2),
    IN_APP_OFFER(3,3);

    companion object {
        fun valueOf(type: Int): CategoryItemView {
            return values().first { it.type == type }
        }
    }

}
