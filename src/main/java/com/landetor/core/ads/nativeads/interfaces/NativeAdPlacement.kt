/*
 * Enumerates native ad placements; each carries an integer type and a span, and the two are equal
 * for every entry.
 */
package com.landetor.core.ads.nativeads.interfaces

/**
 * Set of possible placements for native ad
 */
enum class NativeAdPlacement(val type: Int, val span: Int) {
    undefined(0, 0),
    onStart(1, 1),
    fixed_bottom(2, 2),
    cat_list(3, 3),
    item_list(4, 4),
    lp_list(5, 5),
    box_lp_view(6, 6),
    box_item_view(7, 7),
    box_cat_view(8, 8),
    view_pager(9, 9),
    also_like(10, 10),
    on_exit(11, 11),
    on_lang_chooser(12, 12);

    companion object {
        /**
         * first() throws NoSuchElementException when no placement has the given type, so only the
         * types 0 through 12 are accepted.
         */
        fun valueOf(type: Int): NativeAdPlacement {
            return NativeAdPlacement.values().first { it.type == type }
        }
    }
}
