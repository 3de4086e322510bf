/*
 * A two-argument predicate whose mode sets the rule; BirdListAdapter's constructors pass modes in
 * pairs: 0/1 for categories, 2/3 for search and 4/5 for sounds. Even modes match categories and
 * ads by id or slot index but trios by equals; odd modes use equals throughout. Every clause
 * requires both items to be the same class, so mixed classes never match. Any mode above 4 behaves
 * like mode 5.
 */
package evvator.ui.list

import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem

class DiffComparator(private val mode: Int) : (Any, Any) -> Boolean {

    override fun invoke(p1: Any, p2: Any): Boolean {
        return when(mode) {
            0 -> return p1 is CategoryBSItem && p2 is CategoryBSItem && p1.id == p2.id
                    || p1 is NativeAdViewBinder && p2 is NativeAdViewBinder && p1.adSlotIndex == p2.adSlotIndex
            1 -> return p1 is CategoryBSItem && p2 is CategoryBSItem && p1 == p2
                    || p1 is NativeAdViewBinder && p2 is NativeAdViewBinder && p1 == p2
            2 -> return p1 is BirdTrio && p2 is BirdTrio && p1 == p2
                    || p1 is CategoryBSItem && p2 is CategoryBSItem && p1.id == p2.id
            3 -> return p1 is BirdTrio && p2 is BirdTrio && p1 == p2
                    || p1 is CategoryBSItem && p2 is CategoryBSItem && p1 == p2
            4 -> return p1 is BirdTrio && p2 is BirdTrio && p1 == p2
                    || p1 is NativeAdViewBinder && p2 is NativeAdViewBinder && p1.adSlotIndex == p2.adSlotIndex
                    || p1 is NativeAdTemplateTwo && p2 is NativeAdTemplateTwo && p1.slotIndex == p2.slotIndex
            else -> return p1 is BirdTrio && p2 is BirdTrio && p1 == p2
                    || p1 is NativeAdViewBinder && p2 is NativeAdViewBinder && p1 == p2
                    || p1 is NativeAdTemplateTwo && p2 is NativeAdTemplateTwo && p1 == p2
        }
    }
}
