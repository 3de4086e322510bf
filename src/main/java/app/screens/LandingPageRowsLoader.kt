/*
 * Rebuilds the notification predialog unlocker's reward items from the rows whose type is
 * ringtones, wallpapers or animated_callscreen. It then maps all rows into a mixed landing page
 * list and splices in ad items, either in-app offer markers or box ads, at configured positions,
 * followed by two fixed utility rows and an optional AI offer. The finished list goes to
 * LandingPageSubmitCoroutine on the main dispatcher inside the fragment's lifecycle scope.
 */
package app.screens

import androidx.lifecycle.lifecycleScope
import app.rewards.RewardDataMapper
import com.landetor.classes.ui.fragment.LandingPageFragment
import com.landetor.common.ui.universal.landingpage.data.HorizontalAiOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageEvvaTorInList
import com.landetor.common.ui.universal.landingpage.data.LandingPageOtherUtilsInList
import com.landetor.common.ui.universal.landingpage.mapper.HorizontalRowListMapper
import com.landetor.core.ads.mutableadtype.LandingPageListItemsInterface
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LandingPageRowsLoader(
    private val fragment: LandingPageFragment,
    private val rows: ArrayList<LandingPageRoot>
) {

    /**
     * The order of rows matters, because each row's insert index depends on how many reward items
     * earlier rows have already added.
     */
    suspend operator fun invoke() {
        // rebuild the rows of the notification predialog unlocker
        val unlocker = fragment.notifPredialogUnlocker
        unlocker.items.apply {
            // Clearing first means a repeated call replaces the unlocker items instead of adding
            // to them.
            clear()

            var listIndex = 0
            for (root in rows) {
                if (root.type != "ringtones" && root.type != "wallpapers" && root.type != "animated_callscreen")
                    continue

                // The insert index is chosen per type: ringtones go to the front,
                // animated_callscreen is appended, and wallpapers go before the last item. With
                // two items already present, wallpapers lands at index 1; with none, size - 1 is
                // -1 and is clamped to 0. The key is a string resource read from the activity and
                // handed to RewardDataMapper.
                val key = when (root.type) {
                    "ringtones" -> {
                        listIndex = 0
                        unlocker.getMainActivityHolder().getActivity().getString(2132018332)
                    }
                    "animated_callscreen" -> {
                        listIndex = this.size
                        unlocker.getMainActivityHolder().getActivity().getString(2132018329)
                    }
                    else -> {
                        listIndex = this.size - 1
                        if (listIndex < 0) listIndex = 0
                        unlocker.getMainActivityHolder().getActivity().getString(2132018337)
                    }
                }

                // first category whose id is listed in the remote config
                var group = root.categories.firstOrNull {
                    // A category whose internal_id is in the remote config list wins; when one is
                    // found, it is added and the loop continues, so the order and lock type
                    // fallback below is not tried.
                    unlocker.remoteConfigHelper.notifPredialogConfig.categoryIds.contains(it.internal_id)
                }

                // otherwise the first category with order >= 2 and lock type 2
                if (group == null) {
                    // The fallback takes the first category in list order that has both order of
                    // at least 2 and lock_type_id 2.
                    group = root.categories.firstOrNull {
                        it.order >= 2 && it.lock_type_id == 2
                    }
                } else {
                    this.add(
                        listIndex,
                        RewardDataMapper(
                            unlocker.getMainActivityHolder().getActivity(),
                            unlocker.utils,
                            key
                        )
                            .toRewardDataObject(group)
                    );
                    continue;
                }

                // no matching category - skip this row
                if (group == null) {
                    // A row with neither kind of match adds nothing to the unlocker.
                    continue;
                } else {
                    this.add(
                        listIndex,
                        RewardDataMapper(
                            unlocker.getMainActivityHolder().getActivity(),
                            unlocker.utils,
                            key
                        )
                            .toRewardDataObject(group)
                    );
                }
            }
        };

        // list data
        val map = HorizontalRowListMapper(fragment.requireActivity().applicationContext, fragment.utils);
        var list = ArrayList<Any>();
        // All rows go to the mapper here, not only the three types used for the unlocker.
        list.addAll(map.map(rows));
        for (i in list) {
            if (i is HorizontalRowDataItem) {
                for (k in i.listOfCategories) {
                }
            }
        }
        rows.size;

        // list item ads at their positions
        val listItemAds = fragment.adsManager.adItemsHolder.adItems
            .filter { it is LandingPageListItemsInterface }
            .map { it as LandingPageListItemsInterface }
        for (ad in listItemAds) {
            val position = ad.position
            // A position must be strictly below the current size, so a position equal to the size
            // is skipped rather than appended. Each insert shifts later items. For example, with
            // size 5, an ad at 2 makes the size 6, and a following ad at 5 then fits.
            if (list.size > position) {
                list.add(position, ad)
            }
        }

        // in-app offers when the list ads are off, box ads otherwise
        if (!fragment.remoteConfigHelper.adListConfigX.isEnabled) {
            // The same bound rule applies to the in-app offer markers; the marker is one shared
            // object inserted at each valid position.
            fragment.remoteConfigHelper.adListConfigX.inAppOfferPositions.forEach {
                if (list.size > it.position) {
                    list.add(
                        it.position,

                        HorizontalInappOfferInList
                    )
                }
            }
        } else {
            // Box ads are inserted only when the ad list config is enabled, using the same
            // strictly-below-size bound.
            for (boxAd in fragment.adsManager.getBoxViewAds()) {
                val position = boxAd.position
                if (list.size > position && fragment.remoteConfigHelper.adListConfigX.isEnabled) {
                    list.add(position, boxAd)
                }
            }
        }

        // bird sounds and other utilities rows
        list.add(LandingPageEvvaTorInList)
        list.add(LandingPageOtherUtilsInList)

        // ================================= || AI ELEMENT (item 1) || ================================= //
        if (fragment.remoteConfigHelper.isAiOfferEnabled()) {
            // the in-app helper has to be initialized here
            fragment.inAppHelper
            // The AI offer is inserted last, at index 1, which moves every item from index 1
            // onward down by one, including the ads placed above. Index 1 is always valid here,
            // because the two utility rows make the size at least 2.
            list.add(1, HorizontalAiOfferInList)
        }

        // submit list
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // The list is wrapped in a Ref.ObjectRef, and the launched coroutine's own scope is
            // passed into LandingPageSubmitCoroutine.
            LandingPageSubmitCoroutine(fragment, Ref.ObjectRef<ArrayList<Any>>().apply { element = list })(this)
        }
    }
}
