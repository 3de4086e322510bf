package com.landetor.core.dynamic_features.ringtones.ui.data

/**
 * A ringtone category with its localized name, as the category lists show it.
 */
data class CategoryRTItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_ringtones: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var isUnlocked: Boolean
) : Comparable<CategoryRTItem> {
    override fun compareTo(other: CategoryRTItem): Int = sorting_order.compareTo(other.sorting_order)
}
