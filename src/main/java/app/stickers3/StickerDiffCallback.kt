/*
 * Supplies the comparison functions that the list adapters hand to ItemDiffAdapter in pairs: 0 and
 * 1 for the category list, 2 and 3 for search results, and 4 and 5 for the quartet list.
 */
package app.stickers3

import ads.nativelayout.NativeAdViewBinder
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem

// Even types tell whether two entries are the same item, odd types whether their contents are equal.
class StickerDiffCallback(val type: Int) : Function2<Any, Any, Boolean> {
    override fun invoke(oldItem: Any, newItem: Any): Boolean {
        return when(type) {
            // Because && binds tighter than ||, each case is two alternatives, and items of
            // different kinds, such as a pack and an ad, always give false.
            0 ->  return oldItem is StickerPackItem && newItem is StickerPackItem && oldItem.id == newItem.id ||
                    oldItem is NativeAdViewBinder && newItem is NativeAdViewBinder && oldItem.adSlotIndex == newItem.adSlotIndex

            1 -> return oldItem is StickerPackItem && newItem is StickerPackItem && oldItem == newItem ||
                    oldItem is NativeAdViewBinder && newItem is NativeAdViewBinder && oldItem == newItem

            // Two packs with the same id but changed contents count as the same item here, and
            // type 3 then reports them as changed through equals.
            2 -> return oldItem is StickerPackItem && newItem is StickerPackItem && oldItem.id == newItem.id ||
                    oldItem is String && newItem is String && oldItem == newItem
            3 -> return oldItem is StickerPackItem && newItem is StickerPackItem && oldItem == newItem ||
                    oldItem is String && newItem is String && oldItem == newItem
            4 -> return oldItem is String && newItem is String && oldItem == newItem ||
                    oldItem is NativeAdViewBinder && newItem is NativeAdViewBinder && oldItem.adSlotIndex == newItem.adSlotIndex
            else -> return oldItem is String && newItem is String && oldItem == newItem ||
                    oldItem is NativeAdViewBinder && newItem is NativeAdViewBinder && oldItem == newItem
        }
    }
}
