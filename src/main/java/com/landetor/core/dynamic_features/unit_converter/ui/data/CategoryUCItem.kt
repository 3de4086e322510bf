/*
 * Holds one converter category's display data as a parcelable value whose natural order comes only
 * from sorting_order, so sorting a list ignores name and id.
 */
package com.landetor.core.dynamic_features.unit_converter.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryUCItem(

    var id: String,
    var image_url: String,
    var number_of_units: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String
): Comparable<CategoryUCItem>, Parcelable {

    /**
     * Orders ascending by sorting_order; equal values return 0.
     */
    override fun compareTo(other: CategoryUCItem): Int {
        // Int.compareTo returns a signed result without subtracting, so extreme sorting_order
        // values cannot overflow.
        return sorting_order.compareTo(other.sorting_order)
    }

}
