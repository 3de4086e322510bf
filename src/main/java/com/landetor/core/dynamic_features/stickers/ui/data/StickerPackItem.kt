package com.landetor.core.dynamic_features.stickers.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * image_url and sorting_order have no defaults, so every caller must supply them.
 */
@Parcelize
data class StickerPackItem(
    var id: String = "",               //Sticker pack ID
    var package_link: String = "",
    var name: String = "",             //Name of sticker pack
    var image_url: String,
    var lock_type: Int = 0,
    var number_of_stickers: Int = 1,   //Number of stickers in pack
    var sorting_order: Int ,           //ascending sorting order
    var unlocked: Boolean = false
) : Parcelable, Comparable<StickerPackItem> {
    
    
    override fun compareTo(other: StickerPackItem): Int {
        // Returns 0 for packs with equal sorting_order, such as 3 and 3.
        return this.sorting_order.compareTo(other.sorting_order)
    }
}
