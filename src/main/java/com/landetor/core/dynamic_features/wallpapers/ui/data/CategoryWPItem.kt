package com.landetor.core.dynamic_features.wallpapers.ui.data

/**
 * A wallpaper category with its localized name; natural order follows sorting_order.
 */
data class CategoryWPItem(
    var id: String,
    var image_url: String,
    var lock_type: Int,
    var number_of_wallpapers: Int,
    var category_color: String,
    var sorting_order: Int,
    var name: String,
    var isOpened: Boolean
) : Comparable<CategoryWPItem> {
    override fun compareTo(other: CategoryWPItem): Int = sorting_order.compareTo(other.sorting_order)
}
