/*
 * Compares two list items and returns the Boolean result typed as Any, with type choosing which
 * item families are covered and whether keys or whole items are compared. A pair of different
 * classes, or of a class the chosen type does not list, gives false.
 */
package classical.ui.adapter

import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder

/**
 * [type] selects the item kinds compared; 0, 2 and 4 compare identities, all others whole items.
 */
class ItemDiffCallback(val type: Int) : (Any, Any) -> Any{

    override fun invoke(old : Any, new : Any): Any {
        return when(type){
            // Keys per family are rowType for rows, id for categories, and adSlotIndex or
            // slotIndex for the two native ad classes.
            0 -> {
                (old is HorizontalRowDataItem && new is HorizontalRowDataItem
                        && old.rowType == new.rowType) ||
                (old is CategoryCMItem && new is CategoryCMItem && old.id == new.id) ||
                        (old is NativeAdViewBinder && new is NativeAdViewBinder && old.adSlotIndex == new.adSlotIndex) ||
                        (old is NativeAdTemplateTwo && new is NativeAdTemplateTwo && old.slotIndex == new.slotIndex)
            }
            // This uses ==, so two CategoryCMItem with id 7 that are not equal match under type 0
            // but not here.
            1 -> {
                (old is HorizontalRowDataItem && new is HorizontalRowDataItem
                        && old == new) ||
                (old is CategoryCMItem && new is CategoryCMItem && old == new) ||
                        (old is NativeAdViewBinder && new is NativeAdViewBinder && old == new) ||
                        (old is NativeAdTemplateTwo && new is NativeAdTemplateTwo && old == new)
            }
            // Types 2 and 3 cover only songs and categories, by id here and by equality in type 3.
            2 -> {
                ((old is SongItem && new is SongItem && old.id == new.id)
                        ||
                        (old is CategoryCMItem && new is CategoryCMItem && old.id == new.id))
            }
            3 -> {
                ((old is SongItem && new is SongItem && old == new)
                        ||
                        (old is CategoryCMItem && new is CategoryCMItem && old == new))
            }
            // Type 4 and the else branch cover songs and both native ad classes; any type other
            // than 0 to 4 takes the else branch.
            4 -> {
                (old is SongItem && new is SongItem && old.id == new.id) ||
                        (old is NativeAdViewBinder && new is NativeAdViewBinder && old.adSlotIndex == new.adSlotIndex) ||
                        (old is NativeAdTemplateTwo && new is NativeAdTemplateTwo && old.slotIndex == new.slotIndex)
            }
            else -> {
                (old is SongItem && new is SongItem && old == new) ||
                        (old is NativeAdViewBinder && new is NativeAdViewBinder && old == new) ||
                        (old is NativeAdTemplateTwo && new is NativeAdTemplateTwo && old == new)
            }
        }
    }
}
