/*
 * Holds one category's display, lock and unlock data as a parcelable data class, and lets lists of
 * categories sort by sorting_order.
 */
package com.landetor.core.dynamic_features.mellera.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryCMItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_wallpapers: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var unlocked: Boolean
) : Comparable<CategoryCMItem>, Parcelable {
    /**
     * Orders by sorting_order; equal sorting_order values compare as 0.
     */
    override fun compareTo(other: CategoryCMItem): Int {
        // For example, an item with sorting_order 1 sorts before one with 3.
        return this.sorting_order.compareTo(other.sorting_order)
    }
}
