package ringtone.list.adapter

import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface as ViewPagerAdItem
import com.landetor.common.ui.universal.landingpage.data.HorizontalAiOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

/**
 * One comparator class serves several lists, and participation picks the rule pair. Even codes (0,
 * 2, 4, 6) test whether two entries are the same item, and odd codes (1, 3, 5, 7) test whether
 * their contents match. Items of different classes never match under any code.
 */
class DiffItemComparator(val participation: Int) :
    Function2<Any, Any, Any> {

    /**
     * Codes 0 to 7 return a Boolean. Any other code casts p1 to Boolean and p2 to String and
     * returns Unit, so it throws ClassCastException for other argument types.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (participation) {
            // Category list: same item
            0 -> if ((p1 is HorizontalRowDataItem && p2 is HorizontalRowDataItem && p1.rowType == p2.rowType) || (p1 is CategoryRTItem && p2 is CategoryRTItem && p1.id == p2.id) || (p1 is ContentListItemsInterface && p2 is ContentListItemsInterface && p1.getPositionInList() == p2.getPositionInList()) || (p1 is BoxViewItemsInterface && p2 is BoxViewItemsInterface && p1.getPositionInList() == p2.getPositionInList()) || (p1 is HorizontalAiOfferInList && p2 is HorizontalAiOfferInList)
            ) {
                // Any two HorizontalAiOfferInList values count as the same item, so that entry
                // behaves as one fixed row.
                true
            } else {
                false
            }

            // Category list: same contents
            1 -> if ((p1 is HorizontalRowDataItem && p2 is HorizontalRowDataItem && p1 == p2) || (p1 is CategoryRTItem && p2 is CategoryRTItem && p1 == p2) || (p1 is ContentListItemsInterface && p2 is ContentListItemsInterface && p1 == p2) || (p1 is BoxViewItemsInterface && p2 is BoxViewItemsInterface && p1 == p2) || (p1 is HorizontalAiOfferInList && p2 is HorizontalAiOfferInList)
            ) {
                // HorizontalAiOfferInList contents are never compared, so changes inside it never
                // count as a content change.
                true
            } else {
                false
            }

            // Ringtone list: same item
            2 -> if ((p1 is RingtoneItem && p2 is RingtoneItem && p1.id == p2.id) || (p1 is ContentListItemsInterface && p2 is ContentListItemsInterface && p1.getPositionInList() == p2.getPositionInList()) || (p1 is BoxViewItemsInterface && p2 is BoxViewItemsInterface && p1.getPositionInList() == p2.getPositionInList())
            ) {
                // Ads are keyed by slot index rather than by the ad itself, so replacing the ad in
                // a slot keeps the row's identity.
                true
            } else {
                false
            }

            // Ringtone list: same contents
            3 -> if ((p1 is RingtoneItem && p2 is RingtoneItem && p1 == p2) || (p1 is ContentListItemsInterface && p2 is ContentListItemsInterface && p1 == p2) || (p1 is BoxViewItemsInterface && p2 is BoxViewItemsInterface && p1 == p2)
            ) {
                true
            } else {
                false
            }

            // Ringtones and categories: same item
            4 -> if ((p1 is RingtoneItem && p2 is RingtoneItem && p1.id == p2.id) || (p1 is CategoryRTItem && p2 is CategoryRTItem && p1.id == p2.id)
            ) {
                true
            } else {
                false
            }

            // Ringtones and categories: same contents
            5 -> if ((p1 is RingtoneItem && p2 is RingtoneItem && p1 == p2) || (p1 is CategoryRTItem && p2 is CategoryRTItem && p1 == p2)
            ) {
                true
            } else {
                false
            }

            // Ringtones and view pager ads: same item
            6 -> if ((p1 is RingtoneItem && p2 is RingtoneItem && p1.id == p2.id) || (p1 is ViewPagerAdItem && p2 is ViewPagerAdItem && p1.getPositionInListForPresenting() == p2.getPositionInListForPresenting())
            ) {
                true
            } else {
                false
            }

            // Ringtones and view pager ads: same contents
            7 -> if ((p1 is RingtoneItem && p2 is RingtoneItem && p1 == p2) || (p1 is ViewPagerAdItem && p2 is ViewPagerAdItem && p1 == p2)
            ) {
                true
            } else {
                false
            }

            8 -> {
                p1 as Boolean
                p2 as String
                Unit
            }

            else -> {
                p1 as Boolean
                p2 as String
                Unit
            }
        }

    }
}
