/*
 * View types for unit rows; valueOf(Int) returns the matching entry or throws
 * NoSuchElementException when no type matches.
 */
package com.landetor.unitconverter.ui.adapter

enum class UnitsItemView(val type: Int, val span: Int) {
    UNIT(0, 1),
    NATIVE_AD(1, 2),
    ERROR(2, 2);

    companion object {
        fun valueOf(type: Int): UnitsItemView {
            return values().first { it.type == type }
        }
    }

}
