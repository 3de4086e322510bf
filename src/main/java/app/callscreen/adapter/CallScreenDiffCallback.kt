/*
 * Compares two list items for the adapter's diffing, as a function object whose rules are fixed by
 * callbackType. Items of different classes, or of classes a type does not list, compare false.
 * Types 0, 2, 4 and 6 match by a key such as categoryID, slot index, rowType, id or position.
 * Types 1, 3, 5 and any other value require equals. CsQuartet and CsTrio always go through their
 * own id-based equals.
 */
package app.callscreen.adapter

import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import ads.nativelayout.ViewPagerAdItem

/**
 * Values of callbackType outside 0 to 6 fall to the last branch, which only matches CallScreenItem
 * and ViewPagerAdItem.
 */
class CallScreenDiffCallback(private val callbackType: Int) : (Any, Any) -> Boolean {
    override fun invoke(oldItem: Any, newItem: Any): Boolean =
        when (callbackType) {
            // Example: two CallScreenCategoryItem with the same categoryID but a changed count
            // match under type 0, and under type 1 only if their equals agrees.
            0 -> (oldItem is CsQuartet && newItem is CsQuartet && oldItem == newItem)
                    || (oldItem is CallScreenCategoryItem && newItem is CallScreenCategoryItem && oldItem.categoryID == newItem.categoryID)
            1 -> (oldItem is CsQuartet && newItem is CsQuartet && oldItem == newItem)
                    || (oldItem is CallScreenCategoryItem && newItem is CallScreenCategoryItem && oldItem == newItem)
            2 -> (oldItem is CsTrio && newItem is CsTrio && oldItem == newItem)
                    || (oldItem is NativeAdViewBinder && newItem is NativeAdViewBinder && oldItem.adSlotIndex == newItem.adSlotIndex)
                    || (oldItem is NativeAdTemplateTwo && newItem is NativeAdTemplateTwo && oldItem.slotIndex == newItem.slotIndex)
            3 -> (oldItem is CsTrio && newItem is CsTrio && oldItem == newItem)
                    || (oldItem is NativeAdViewBinder && newItem is NativeAdViewBinder && oldItem == newItem)
                    || (oldItem is NativeAdTemplateTwo && newItem is NativeAdTemplateTwo && oldItem == newItem)
            4 -> (oldItem is HorizontalRowDataItem && newItem is HorizontalRowDataItem && oldItem.rowType == newItem.rowType)
                    || (oldItem is CallScreenCategoryItem && newItem is CallScreenCategoryItem && oldItem.categoryID == newItem.categoryID)
                    || (oldItem is NativeAdViewBinder && newItem is NativeAdViewBinder && oldItem.adSlotIndex == newItem.adSlotIndex)
                    || (oldItem is NativeAdTemplateTwo && newItem is NativeAdTemplateTwo && oldItem.slotIndex == newItem.slotIndex)
            5 -> (oldItem is HorizontalRowDataItem && newItem is HorizontalRowDataItem && oldItem == newItem)
                    || (oldItem is CallScreenCategoryItem && newItem is CallScreenCategoryItem && oldItem == newItem)
                    || (oldItem is NativeAdViewBinder && newItem is NativeAdViewBinder && oldItem == newItem)
                    || (oldItem is NativeAdTemplateTwo && newItem is NativeAdTemplateTwo && oldItem == newItem)
            // Type 6 matches call screens by id and pager ads by position, so content changes
            // under the same key still count as a match.
            6 -> (oldItem is CallScreenItem && newItem is CallScreenItem && oldItem.id == newItem.id)
                    || (oldItem is ViewPagerAdItem && newItem is ViewPagerAdItem && oldItem.position == newItem.position)
            else -> (oldItem is CallScreenItem && newItem is CallScreenItem && oldItem == newItem)
                    || (oldItem is ViewPagerAdItem && newItem is ViewPagerAdItem && oldItem == newItem)
        }
}
