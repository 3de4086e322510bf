/*
 * Pairs the category list's row kinds with type numbers 0 to 3 and spans; valueOf(Int) scans the
 * entries and throws NoSuchElementException when no type matches.
 */
package com.landetor.stickers.ui.adapter

import java.util.NoSuchElementException

enum class CategoryItemView(val type: Int, val span: Int) {
    CATEGORY(0,1),NATIVE_AD(1,2),ERROR(2,2),IN_APP_OFFER(3,3);

    companion object {

        fun valueOf(type: Int): CategoryItemView {
             for (item in CategoryItemView.values()) {
                if (item.type == type) return item
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }

}
