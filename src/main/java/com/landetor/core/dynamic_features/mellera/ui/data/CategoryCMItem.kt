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
     * Never returns 0: equal sorting_order gives 1 whichever item is the receiver.
     */
    override fun compareTo(other: CategoryCMItem): Int {
        return if(this.sorting_order >= other.sorting_order) 1 else -1
    }
}
