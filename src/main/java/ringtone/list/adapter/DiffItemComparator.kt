package ringtone.list.adapter

import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface as ViewPagerAdItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalAiOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

/**
 * One comparator class serves several lists, and code picks the rule pair. Even codes (0,
 * 2, 4, 6) test whether two entries are the same item, and odd codes (1, 3, 5, 7) test whether
 * their contents match. Items of different classes never match under any code.
 */
class DiffItemComparator(val code: Int) :
    Function2<Any, Any, Any> {

    /**
     * Codes 0 to 7 return a Boolean. Any other code casts oldItem to Boolean and newItem to String and
     * returns Unit, so it throws ClassCastException for other argument types.
     */
    override fun invoke(oldItem: Any, newItem: Any): Any {
        return when (code) {
            // Category list: same item
            0 -> if ((oldItem is HorizontalRowDataItem && newItem is HorizontalRowDataItem && oldItem.rowType == newItem.rowType) || (oldItem is CategoryRTItem && newItem is CategoryRTItem && oldItem.id == newItem.id) || (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem.getPositionInList() == newItem.getPositionInList()) || (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem.getPositionInList() == newItem.getPositionInList()) || (oldItem is HorizontalAiOfferInList && newItem is HorizontalAiOfferInList)
            ) {
                // Any two HorizontalAiOfferInList values count as the same item, so that entry
                // behaves as one fixed row.
                true
            } else {
                false
            }

            // Category list: same contents
            1 -> if ((oldItem is HorizontalRowDataItem && newItem is HorizontalRowDataItem && oldItem == newItem) || (oldItem is CategoryRTItem && newItem is CategoryRTItem && oldItem == newItem) || (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem == newItem) || (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem == newItem) || (oldItem is HorizontalAiOfferInList && newItem is HorizontalAiOfferInList)
            ) {
                // HorizontalAiOfferInList contents are never compared, so changes inside it never
                // count as a content change.
                true
            } else {
                false
            }

            // Ringtone list: same item
            2 -> if ((oldItem is RingtoneItem && newItem is RingtoneItem && oldItem.id == newItem.id) || (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem.getPositionInList() == newItem.getPositionInList()) || (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem.getPositionInList() == newItem.getPositionInList())
            ) {
                // Ads are keyed by slot index rather than by the ad itself, so replacing the ad in
                // a slot keeps the row's identity.
                true
            } else {
                false
            }

            // Ringtone list: same contents
            3 -> if ((oldItem is RingtoneItem && newItem is RingtoneItem && oldItem == newItem) || (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem == newItem) || (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem == newItem)
            ) {
                true
            } else {
                false
            }

            // Ringtones and categories: same item
            4 -> if ((oldItem is RingtoneItem && newItem is RingtoneItem && oldItem.id == newItem.id) || (oldItem is CategoryRTItem && newItem is CategoryRTItem && oldItem.id == newItem.id)
            ) {
                true
            } else {
                false
            }

            // Ringtones and categories: same contents
            5 -> if ((oldItem is RingtoneItem && newItem is RingtoneItem && oldItem == newItem) || (oldItem is CategoryRTItem && newItem is CategoryRTItem && oldItem == newItem)
            ) {
                true
            } else {
                false
            }

            // Ringtones and view pager ads: same item
            6 -> if ((oldItem is RingtoneItem && newItem is RingtoneItem && oldItem.id == newItem.id) || (oldItem is ViewPagerAdItem && newItem is ViewPagerAdItem && oldItem.getPositionInListForPresenting() == newItem.getPositionInListForPresenting())
            ) {
                true
            } else {
                false
            }

            // Ringtones and view pager ads: same contents
            7 -> if ((oldItem is RingtoneItem && newItem is RingtoneItem && oldItem == newItem) || (oldItem is ViewPagerAdItem && newItem is ViewPagerAdItem && oldItem == newItem)
            ) {
                true
            } else {
                false
            }

            8 -> {
                oldItem as Boolean
                newItem as String
                Unit
            }

            else -> {
                oldItem as Boolean
                newItem as String
                Unit
            }
        }

    }
}
