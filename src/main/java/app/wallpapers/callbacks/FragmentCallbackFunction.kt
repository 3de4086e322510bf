/*
 * Routes one callback from a wallpaper screen to the handler chosen by an integer index, so a
 * single callable type can serve the categories, favorites, home, search and single-wallpaper
 * fragments. Each branch casts the stored owner to the fragment type it expects and casts the
 * incoming value to the payload type for that index. It then rebuilds an adapter list, navigates,
 * sends analytics or updates fragment state. The pairing of index, owner type and payload type
 * must match, because a mismatch fails at the cast with a ClassCastException. Whatever branch
 * runs, the call returns Unit.
 */
package app.wallpapers.callbacks

import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads.banner.BannerStateChanges
import app.common.AppUtils
import app.navigation.events.CreditsDialogEvent
import app.navigation.events.HomeEvents
import app.navigation.events.OpenCategoriesDelayedEvent
import app.navigation.events.OpenCategoriesEvent
import app.navigation.events.PremiumUserEvents
import app.navigation.events.ReturnToCategoriesDelayedEvent
import app.navigation.events.ReturnToCategoriesEvent
import app.navigation.events.ShowCategoriesDelayedEvent
import app.navigation.events.ShowCategoriesEvent
import app.state.ActionType
import app.state.HeaderClick
import app.state.IdleState
import app.state.PopUpMenuClick
import app.ui.premium.AdLocation
import app.ui.premium.PremiumViewModel
import app.ui.util.AdUiUtils
import app.wallpapers.adapter.WallpaperTrio
import ads.banner.BannerAdController
import ads.nativead.NativeStateChanges
import ads.nativelayout.AdViewHolder
import ads.nativelayout.NativeListAd
import ads.nativelayout.ViewPagerAdItem
import ads.nativeview.AdItemView
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.SingleWallpaperFragmentBinding
import com.landetor.wallpapers.ui.fragments.CategoriesFragmentWP
import com.landetor.wallpapers.ui.fragments.FavoritesFragmentWP
import com.landetor.wallpapers.ui.fragments.HomeFragmentWP
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import favorites.viewmodel.HomeViewModel2
import kotlinx.coroutines.launch

/**
 * Implements the one-argument function type, so an instance can be passed wherever an (Any?) ->
 * Any? observer or listener is expected; the owner and callbackIndex fixed at construction decide
 * which branch every call takes.
 */
class FragmentCallbackFunction(
    private val owner: Any,
    val callbackIndex: Int
) : (Any?) -> Any? {

    /**
     * Dispatches on callbackIndex: indexes 0 to 3 expect a CategoriesFragmentWP owner, 4 to 6 a
     * FavoritesFragmentWP, 7 to 16 a HomeFragmentWP, 17 to 20 a SearchFragmentWP, and 21 and every
     * other value a SingleWallpaperFragment.
     */
    override fun invoke(p1: Any?): Any? {
        when (callbackIndex) {
            0 -> {
                val list = p1 as List<CategoryWPItem>
                val fragment = owner as CategoriesFragmentWP
                val prepList = mutableListOf<Any>()
                // Categories whose id appears in this remote-config list are split off as featured
                // and shown separately; all others go into the main list.
                val configList = fragment.remoteConfigHelper.getFeaturedCats().featuredCatIDS
                val categoryList = list.filter {
                    !configList.contains(it.id)
                }
                val featuredCatList = list.filter {
                    configList.contains(it.id)
                }
                fragment.items = featuredCatList as MutableList<CategoryWPItem>
                // The featured list is shown in a coroutine on the fragment's lifecycleScope, so
                // that work is cancelled if the fragment's lifecycle ends first.
                fragment.lifecycleScope.launch {
                    fragment.showFeaturedCategories(featuredCatList.toMutableList<Any>())
                }
                // Uses the natural order of CategoryWPItem unless remote config enables custom
                // sorting, in which case CategoryNameComparator orders the list.
                if (!fragment.remoteConfigHelper.isCustomCategorySortEnabled()) {
                    prepList.addAll(categoryList.sorted())
                } else {
                    prepList.addAll(categoryList.sortedWith(CategoryNameComparator()))
                }
                categoryList.size
                // Each ad is inserted before the item at its slot only when the list is already
                // longer than the slot. For example, with five categories an ad at slot 3 lands
                // before the fourth category, while an ad at slot 5 is skipped because 5 > 5
                // fails. Every insertion grows the list, so later slots count ads already placed.
                for (ad in fragment.adsManager.contentListAds) {
                    if (prepList.size > ad.adSlotIndex) {
                        prepList.add(ad.adSlotIndex, ad)
                    }
                }
                // Box ads are inserted only after all list ads, so their slot indexes count the
                // list ads already present. They are skipped entirely unless remote config marks
                // content box ads as native.
                for (box in fragment.adsManager.boxViewAds) {
                    if (prepList.size > box.slotIndex
                        && fragment.remoteConfigHelper.adListConfigX.contentBoxAdsIsNative
                    ) {
                        prepList.add(box.slotIndex, box)
                    }
                }
                // These two rows are appended after ad insertion, so they always stay at the end
                // and no ad can follow them.
                prepList.add(AlsoLikeInList)
                prepList.add(HorizontalInappOfferInList)
                fragment.viewAdapter.submitList(prepList)
            }
            1 -> {
                val usageEvent = p1 as CategoryListViewEvent
                val fragment = owner as CategoriesFragmentWP
                fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
                val item = usageEvent.category
                fragment.openCategory(item, false)
                fragment.appEventsHelper.sendAnalytics(
                    listOf(
                        AnalyticsProvider.Firebase
                    ),
                    false,
                    "ui_cat_cl",
                    KeyValuePair(
                        "cat_id",
                        item.id
                    ),
                    KeyValuePair(
                        "module_placement",
                        fragment.appEventsHelper.getScreenCategory()
                    ),
                    KeyValuePair(
                        "module_name",
                        "wallpapers"
                    ),
                    KeyValuePair(
                        "cat_type",
                        "list"
                    ),
                )
            }

            // The Boolean value is not used: any emission asks the adapter to rebind positions 0
            // through 9999.
            2 -> {
                p1 as Boolean
                val fragment = owner as CategoriesFragmentWP
                fragment.viewAdapter.notifyItemRangeChanged(0, 10000)
            }

            // When native ad state changes, only rows holding an AdItemView are rebound, so loaded
            // ad content appears without redrawing the category rows.
            3 -> {
                p1 as NativeStateChanges
                with(owner as CategoriesFragmentWP) {
                    viewAdapter.currentList.forEachIndexed { index, any ->
                        if (any is AdItemView) {
                            viewAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            // Builds a favorites grid from the wallpapers and applies the same ad-slot rules as
            // the categories list.
            4 -> {
                val list = p1 as List<WallpaperItem>
                val fragment = owner as FavoritesFragmentWP
                val trios = mutableListOf<Any>()
                val trio = arrayListOf<Any>()
                var i = 0
                // Groups the wallpapers into rows of three
                while (list.size > i) {
                    // Each WallpaperTrio takes up to three consecutive wallpapers. Seven
                    // wallpapers give rows [0,1,2], [3,4,5] and [6], and the last row leaves its
                    // second and third items unset. An empty list produces no rows.
                    val t = WallpaperTrio()
                    for (c in 0..2) {
                        if (list.size <= i) {
                            break
                        }
                        when (c) {
                            0 -> {
                                t.firstItem = list[i]
                            }
                            1 -> {
                                t.secondItem = list[i]
                            }
                            2 -> {
                                t.thirdItem = list[i]
                            }
                        }
                        i++
                    }
                    trio.add(t)
                }
                trios.addAll(trio)
                val adsTriosList = mutableListOf<NativeListAd>()
                for (ad in fragment.adsManager.contentListAds) {
                    adsTriosList.add(ad)
                }

                // Slots refer to row positions, not wallpaper positions. With no rows, an ad at
                // slot 0 is skipped because 0 > 0 fails.
                adsTriosList.forEach {
                    if (trios.size > it.adSlotIndex) {
                        trios.add(it.adSlotIndex, it)
                    }
                }

                val boxTriosList = mutableListOf<AdViewHolder>()
                for (box in fragment.adsManager.boxViewAds) {
                    boxTriosList.add(box)
                }
                boxTriosList.forEach {
                    if (trios.size > it.slotIndex
                        && fragment.remoteConfigHelper.adListConfigX.contentBoxAdsIsNative
                    ) {
                        trios.add(it.slotIndex, it)
                    }
                }

                // The in-app offer is appended last, so it is the only row when there are no
                // favorites.
                trios.add(HorizontalInappOfferInList)
                fragment.viewAdapter.submitList(trios)
            }

            // Only OpenFavoriteSingleWallpaper events act here, opening the wallpaper with its id,
            // category id and the FROM_FAVORITES type; every other event is ignored.
            5 -> {
                val event = p1 as WallpaperListViewEvent
                val fragment = owner as FavoritesFragmentWP
                when (event) {
                    is WallpaperListViewEvent.OpenFavoriteSingleWallpaper -> {
                        val wallpaper = event.wallpaper
                        // Any exception from finding the navigation controller or navigating is
                        // caught and dropped, so the tap simply does nothing.
                        try {
                            AdUiUtils.findNavController(fragment)
                                .navigate(
                                    FavoritesToSingleWallpaperAction(
                                        wallpaper.id,
                                        wallpaper.categoryID,
                                        SingleWallpaperFragment.SingleWallpaperFragType.FROM_FAVORITES.type
                                    )
                                )
                        } catch (e: Exception) {
                        }
                    }
                    else -> {}
                }
            }

            // Rebinds only AdItemView rows when native ad state changes, just as in the categories
            // branch.
            6 -> {
                p1 as NativeStateChanges
                with(owner as FavoritesFragmentWP) {
                    viewAdapter.currentList.forEachIndexed { index, any ->
                        if (any is AdItemView) {
                            viewAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            // Stores whether the Go Pro button should be hidden before redrawing it, because
            // updateGoProButton reads isGoProHidden.
            7 -> {
                val event = p1 as Boolean
                val fragment = owner as HomeFragmentWP
                fragment.isGoProHidden = event
                fragment.updateGoProButton()
            }

            8 -> {
                p1 as NativeStateChanges
                val fragment = owner as HomeFragmentWP
                fragment.updateBottomAd()
            }

            // Only banner changes whose bannerAd is a BannerAdController refresh the bottom ad;
            // other banner types are ignored.
            9 -> {
                val event = p1 as BannerStateChanges
                val fragment = owner as HomeFragmentWP
                if (event.bannerAd is BannerAdController) {
                    fragment.updateBottomAd()
                }
            }

            // Records the dismissal flag first so that updateBottomAd sees the new value.
            10 -> {
                val event = p1 as Boolean
                val fragment = owner as HomeFragmentWP
                fragment.isAdDismissed = event
                fragment.updateBottomAd()
            }

            // The three go-premium events share one path: goPremium on the view model cast to
            // HomeViewModel2, then the premium dialog at the PREMIUM_DIALOG location.
            // CLOSE_PREMIUM returns to the categories tab after a delay, and any other event is
            // ignored.
            11 -> {
                val event = p1 as PremiumUserEvents
                val fragment = owner as HomeFragmentWP
                when (event) {
                    HomeEvents.GO_PREMIUM_FROM_HEADER -> {
                        (fragment.viewModel as HomeViewModel2).goPremium()
                        fragment.sharedViewModel.openPremiumDialog(AdLocation.PREMIUM_DIALOG)
                    }
                    HomeEvents.GO_PREMIUM_FROM_OFFER -> {
                        (fragment.viewModel as HomeViewModel2).goPremium()
                        fragment.sharedViewModel.openPremiumDialog(AdLocation.PREMIUM_DIALOG)
                    }
                    HomeEvents.CLOSE_PREMIUM -> {
                        fragment.selectCategoriesTabDelayed()
                    }
                    HomeEvents.GO_PREMIUM -> {
                        (fragment.viewModel as HomeViewModel2).goPremium()
                        fragment.sharedViewModel.openPremiumDialog(AdLocation.PREMIUM_DIALOG)
                    }
                    else -> {}
                }
            }

            // Only IdleState opens the search tab. Any other HeaderClick value throws
            // NoWhenBranchMatchedException instead of being ignored.
            12 -> {
                val event = p1 as HeaderClick
                val fragment = owner as HomeFragmentWP
                when (event) {
                    IdleState -> {
                        fragment.selectSearchTab()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            13 -> {
                val event = p1 as PopUpMenuClick
                val fragment = owner as HomeFragmentWP
                when (event) {
                    ActionType.PRIMARY -> {
                        // Credits always describe the wallpaper stored in
                        // SingleWallpaperFragment.lastUsedWallpaper, not one passed with the
                        // event.
                        val content = SingleWallpaperFragment.lastUsedWallpaper

                        // Author and licence become HTML anchors, and each one replaces its
                        // placeholder in the label_content_licensed template; Html.fromHtml then
                        // turns the markup into a Spanned with links for the credits dialog.
                        val authorUrl = "<a href=\"${content.author_url}\"> ${content.author}</a>"
                        val licenceUrl = "<a href=\"${content.licence_url}\"> ${content.licence}</a>"

                        val contentLicenceDescription = fragment.resources.getString(R.string.label_content_licensed)
                            .replace("{{CONTENT_NAME}}", content.name)
                            .replace("{{AUTHOR_NAME}}", authorUrl)
                            .replace("{{LICENCE_LABEL}}", licenceUrl)
                        val message = Html.fromHtml(contentLicenceDescription)

                        fragment.sharedViewModel.creditsDialogEvent.j(CreditsDialogEvent(message))
                    }
                    // The secondary action posts true to the companion-level
                    // secondaryMenuActionEvent, so anything observing it responds even though this
                    // fragment does not act directly.
                    ActionType.SECONDARY -> {
                        PremiumViewModel.secondaryMenuActionEvent.j(true)
                    }
                    ActionType.TERTIARY -> {
                        fragment.selectFavoritesTab()
                    }
                    else -> {}
                }
            }

            // Handles only premium requests from the in-app notification, tagging the dialog with
            // IN_APP_NOTIFICATION so it is told apart from header and offer requests.
            14 -> {
                val event = p1 as PremiumUserEvents
                val fragment = owner as HomeFragmentWP
                when (event) {
                    HomeEvents.GO_PREMIUM_FROM_NOTIFICATION -> {
                        (fragment.viewModel as HomeViewModel2).goPremium()
                        fragment.sharedViewModel.openPremiumDialog(AdLocation.IN_APP_NOTIFICATION)
                    }
                    else -> {}
                }
            }

            // Behaves exactly like index 10: stores the dismissal flag, then refreshes the bottom
            // ad.
            15 -> {
                val event = p1 as Boolean
                val fragment = owner as HomeFragmentWP
                fragment.isAdDismissed = event
                fragment.updateBottomAd()
            }

            // Each pair of open, return and show events maps to the same tab switch; the Delayed
            // variants call selectCategoriesTabDelayed instead of switching at once, and other
            // navigation events are ignored.
            16 -> {
                val event = p1 as NavigationUserEvents
                val fragment = owner as HomeFragmentWP
                when (event) {
                    OpenCategoriesEvent -> {
                        fragment.selectCategoriesTab()
                    }
                    ReturnToCategoriesEvent -> {
                        fragment.selectCategoriesTab()
                    }
                    ShowCategoriesEvent -> {
                        fragment.selectCategoriesTab()
                    }
                    OpenCategoriesDelayedEvent -> {
                        fragment.selectCategoriesTabDelayed()
                    }
                    ReturnToCategoriesDelayedEvent -> {
                        fragment.selectCategoriesTabDelayed()
                    }
                    ShowCategoriesDelayedEvent -> {
                        fragment.selectCategoriesTabDelayed()
                    }
                    else -> {}
                }
            }

            // The scroll to the top runs in the commit callback, after the adapter has applied the
            // new list; the ?. calls skip it when the binding or recycler is null.
            17 -> {
                val list = p1 as List<Any>
                val fragment = owner as SearchFragmentWP
                fragment.searchListAdapter.submitList(list) { fragment.binding?.recycler?.scrollToPosition(0) }
            }

            18 -> {
                val usageEvent = p1 as CategoryListViewEvent
                val fragment = owner as SearchFragmentWP
                fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
                val item = usageEvent.category
                // The category's id, name, wallpaper count, image URL and colour are kept in these
                // fragment fields under their existing names, then passed in that order as the
                // navigation arguments below.
                fragment.queryText = item.id
                fragment.pendingQueryText = item.name
                fragment.unusedCounter = item.number_of_wallpapers
                fragment.lastQueryText = item.image_url
                fragment.pendingHintText = item.category_color

                try {
                    AdUiUtils.findNavController(fragment)
                        .navigate(
                            SearchToWallpapersAction(
                                fragment.queryText,
                                fragment.pendingQueryText,
                                fragment.lastQueryText,
                                fragment.pendingHintText,
                                false,
                                fragment.unusedCounter
                            )
                        )
                    // This ui_search_cl event, keyed by item_id, is sent only when navigation did
                    // not throw.
                    fragment.appEventsHelper.sendAnalytics(
                        listOf(
                            AnalyticsProvider.Firebase
                        ),
                        false,
                        "ui_search_cl",
                        KeyValuePair(
                            "item_id",
                            fragment.queryText
                        ),
                        KeyValuePair(
                            "module_name",
                            "wallpapers"
                        ),
                    )
                } catch (e: Exception) {
                }

                // Sent whether or not navigation succeeded, with cat_type "search" to tell it
                // apart from the categories-screen event, which uses "list".
                fragment.appEventsHelper.sendAnalytics(
                    listOf(
                        AnalyticsProvider.Firebase
                    ),
                    false,
                    "ui_cat_cl",
                    KeyValuePair(
                        "cat_id",
                        item.id
                    ),
                    KeyValuePair(
                        "module_placement",
                        fragment.appEventsHelper.getScreenCategory()
                    ),
                    KeyValuePair(
                        "module_name",
                        "wallpapers"
                    ),
                    KeyValuePair(
                        "cat_type",
                        "search"
                    ),
                )

                // Also sent unconditionally, carrying the category id under cat_id rather than
                // item_id.
                fragment.appEventsHelper.sendAnalytics(
                    listOf(
                        AnalyticsProvider.Firebase
                    ),
                    false,
                    "ui_search_cl",
                    KeyValuePair(
                        "cat_id",
                        fragment.queryText
                    ),
                    KeyValuePair(
                        "module_name",
                        "wallpapers"
                    ),
                )
            }

            // Records the single-item activation before navigating, so it is counted even if
            // navigation throws and the exception is dropped.
            19 -> {
                val event = p1 as WallpaperListViewEvent
                val fragment = owner as SearchFragmentWP
                when (event) {
                    is WallpaperListViewEvent.OpenSingleWallpaperFromSearch -> {
                        fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_SINGLE_ITEM)
                        try {
                            val uuid = event.wallpaper.id
                            AdUiUtils.findNavController(fragment)
                                .navigate(
                                    SearchToSingleWallpaperAction(
                                        uuid,
                                        event.wallpaper.categoryID,
                                        SingleWallpaperFragment.SingleWallpaperFragType.FROM_SEARCH.type,
                                        event.lastSearchTerm ?: ""
                                    )
                                )
                        } catch (e: Exception) {

                        }
                    }
                    else -> {}
                }
            }

            // Shows the first three categories in their natural sorted order; fewer than three are
            // shown in full. For example, five categories give three, and two give two.
            20 -> {
                val list = p1 as List<CategoryWPItem>
                val fragment = owner as SearchFragmentWP
                val mostPopular = if (list.size >= 3) {
                    list.sorted().subList(0, 3)
                } else {
                    list.sorted()
                }
                fragment.categoriesAdapterMostPopular.submitList(mostPopular)
            }

            // Updates the favourite flag either way, but shows the confirmation toast only when
            // the wallpaper became a favourite.
            21 -> {
                val event = p1 as Boolean
                val fragment = owner as SingleWallpaperFragment
                fragment.isFavWallpaper = event
                if (event) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        R.string.doneMSG,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Indexes 22, 23 and 24 all pass the ImageUsageEvent to the same handleEvent, so the
            // event's own contents decide what happens.
            22 -> {
                val event = p1 as ImageUsageEvent
                (owner as SingleWallpaperFragment).handleEvent(event)
            }

            23 -> {
                val event = p1 as ImageUsageEvent
                (owner as SingleWallpaperFragment).handleEvent(event)
            }

            24 -> {
                val event = p1 as ImageUsageEvent
                (owner as SingleWallpaperFragment).handleEvent(event)
            }

            // Only a change to a ViewPagerAdItem ad triggers a resubmit, and only while
            // showingMessage is set. The resubmitted list keeps just the WallpaperItem entries
            // from the pager's current list and drops any other entries.
            25 -> {
                val event = p1 as NativeStateChanges
                val fragment = owner as SingleWallpaperFragment
                if (event.nativeAd is ViewPagerAdItem) {
                    val allWallpapers = fragment.imagePagerAdapter.currentList.filterIsInstance<WallpaperItem>()
                    if (fragment.showingMessage) {
                        fragment.submitWallpapers(allWallpapers)
                    }
                }
            }

            // Besides recording the pause flag, the offer's visibility is recomputed on every
            // emission, so it follows the current ads-free state.
            26 -> {
                val event = p1 as Boolean
                val fragment = owner as SingleWallpaperFragment
                fragment.wasPaused = event

                // The remove-ads offer is hidden once the app is ad free
                (fragment.viewBinding as SingleWallpaperFragmentBinding).inappOfferRemoveAds.visibility =
                    if (AppUtils.isAdsFree(fragment.requireActivity())) View.GONE else View.VISIBLE
            }

            // Indexes 27 and 28 both hand the list unchanged to submitWallpapers.
            27 -> {
                val list = p1 as List<Any>
                val fragment = owner as SingleWallpaperFragment
                fragment.submitWallpapers(list)
            }

            28 -> {
                val list = p1 as List<Any>
                val fragment = owner as SingleWallpaperFragment
                fragment.submitWallpapers(list)
            }

            else -> {
                // Any index without its own branch, including negative ones, lands here and
                // expects a list for a SingleWallpaperFragment owner.
                val list = p1 as List<Any>
                val fragment = owner as SingleWallpaperFragment
                fragment.submitWallpapers(list)
            }
        }
        // Unit is returned no matter which branch ran, which satisfies the Any? return type of the
        // function interface.
        return Unit
    }
}
