/*
 * Holds one unit, linked to its category by categoryID, as a parcelable value ordered only by
 * sorting_order; primary_unit and sorting_order have no defaults and must be passed.
 */
package com.landetor.core.dynamic_features.unit_converter.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnitUCItem(

    var id: String = "",
    var categoryID: String = "",
    var name: String? = "",
    var unit_sign: String = "",
    var primary_unit: Boolean,
    var sorting_order: Int
): Comparable<UnitUCItem>, Parcelable {

    /**
     * Orders ascending by sorting_order; equal values return 0.
     */
    override fun compareTo(other: UnitUCItem): Int {
        // Results are only 1, 0 or -1; for 2 against 7 neither check matches, so it falls through
        // to -1.
        if (sorting_order > other.sorting_order)
            return 1

        if (sorting_order == other.sorting_order)
            return 0

        return -1
    }

}
