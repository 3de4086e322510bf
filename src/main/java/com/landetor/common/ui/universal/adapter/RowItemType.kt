/*
 * Gives each horizontal-row item kind a view-type code and a span; valueOf(Int) throws on unknown
 * codes.
 */
package com.landetor.common.ui.universal.adapter

enum class RowItemType(val type : Int, val span : Int) {
    CATEGORY_ITEM(0,1),
    VIEW_ALL_ITEM(1,2),
    ERROR(2,3);

    companion object {
        fun valueOf(type: Int): RowItemType {
            return values().first { it.type == type}
        }
    }
}
