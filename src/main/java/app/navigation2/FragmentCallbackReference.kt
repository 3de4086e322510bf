/*
 * Routes a single-argument callback to one of several fragment or view-model handlers, chosen by
 * an integer index, so one class can serve as many observer callbacks. The constructor passes the
 * receiver to FunctionReferenceImpl, along with the owner class, method name and JVM signature
 * that the helper functions below look up from the same index. When invoked, a branch casts the
 * argument to the type its handler expects and casts the bound receiver to its fragment or view
 * model. It then runs the handler's work inline, such as rebuilding adapter lists with native ads
 * mixed in, refreshing ad and lock UI, switching tabs or navigating. The index, receiver type and
 * argument type must agree, because every branch casts without checking.
 */
package app.navigation2

import android.os.Bundle
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import androidx.lifecycle.viewModelScope
import app.ads.banner.BannerStateChanges
import ads.nativead.NativeStateChanges
import app.bridge.CoroutineLauncher
import app.navigation.events.CategoriesTabReselected
import app.navigation.events.CategoriesTabSelected
import app.navigation.events.CategoryUnlockedEvent
import app.navigation.events.HomeEvent
import app.navigation.events.HomeEvents
import app.navigation.events.HomeTabReselected
import app.navigation.events.HomeTabSelected
import app.navigation.events.OpenCategoriesRequested
import app.navigation.events.OpenHomeRequested
import app.navigation.events.StartAddingStickersEvent
import app.vellara.CategoryUnlockedDialogFragment
import app.state.ActionType
import app.state.HeaderClick
import app.state.IdleState
import app.state.PopUpMenuClick
import app.stickers.CategoryLockUpdater
import app.stickers.HomeViewModel2
import app.stickers.StickerItemsViewModel
import app.stickers.StickerPackLoadListener
import app.stickers.StickersPackCacheErrorListener
import app.stickers.UpdateStickersViewModel
import app.stickers3.StickerQuartet
import app.ui.premium.AdLocation
import app.ui.premium.PremiumViewModel
import app.ui.util.AdUiUtils
import ads.banner.BannerAdController
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import ads.reward.CategoryLockEvent
import ads.reward.CategoryUnlockedState
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.stickers.network.StickersPackCacheRequest
import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.ui.fragments.CategoryFragmentSt
import com.landetor.stickers.ui.fragments.HomeFragmentSt
import com.landetor.stickers.ui.fragments.SearchFragmentSt
import com.landetor.stickers.ui.fragments.StickersFragment
import com.landetor.stickers.ui.viewevents.StickerPackLoadingEvent
import com.landetor.stickers.ui.viewevents.StickerPackSelectedEvent
import com.landetor.stickers.ui.viewevents.StickerPackUsageEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument function reference; [index] selects the callback of the bound receiver
 * that [invoke] forwards to.
 */
class FragmentCallbackReference(
    receiver: Any?,
    val index: Int
) : FunctionReferenceImpl(1, receiver, ownerOf(index), nameOf(index), signatureOf(index), 0), Function1<Any?, Any?> {

    /**
     * Always returns Unit after the chosen branch runs. A receiver or argument of the wrong type
     * for the index throws ClassCastException at its first cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val receiver = this.receiver as CategoryFragmentSt
                // Elements are cast to Comparable so that sorted() can put the categories in
                // natural order before any ads are placed.
                val items = arg as List<Comparable<Any>>
                run {
                    val list = ArrayList<Any>()
                    list.addAll(items.sorted())
                    val size = items.size
                    // Each content-list native ad goes in at its own slot index, but only if that
                    // index lies strictly inside the current list. Each insertion grows the list,
                    // so later ads are checked against the larger size. Example: with 5 categories
                    // and ads at slots 2 and 5, the first insertion makes 6 items, so slot 5 is
                    // then accepted as well.
                    for (ad in receiver.adsManager.contentListAds) {
                        val loc = (ad as NativeAdViewBinder).adSlotIndex
                        if (list.size > loc) list.add(loc, ad)
                    }
                    // A box-view ad needs both an in-range slot and the remote config flag. An
                    // out-of-range slot is skipped whatever the flag says.
                    for (ad2nd in receiver.adsManager.boxViewAds) {
                        val loc2nd = (ad2nd as NativeAdTemplateTwo).slotIndex
                        if (list.size <= loc2nd) {
                        } else if (receiver.remoteConfigHelper.adListConfigX.enabled) {
                            list.add(loc2nd, ad2nd)
                        }
                    }
                    // The in-app offer row is appended after all ads are placed, so it always ends
                    // the submitted list.
                    list.add(HorizontalInappOfferInList)
                    receiver.viewAdapter.submitList(list)
                }
            }
            1 -> {
                (arg as Boolean)
                val receiver = this.receiver as CategoryFragmentSt
                // The Boolean is only cast and its value is ignored. Any premium-state change
                // rebinds every row.
                receiver.viewAdapter.notifyDataSetChanged()
            }
            2 -> {
                arg as NativeStateChanges
                val receiver = this.receiver as CategoryFragmentSt
                // Rebinds at most the first 10000 positions after a native ad state change. Rows
                // past that position are not notified.
                receiver.viewAdapter.notifyItemRangeChanged(0, 10000)
            }
            3 -> {
                // arg: CategoryListViewEvent
                val receiver = this.receiver as CategoryFragmentSt
                // Finds the navigation controller from the fragment and navigates with the pack
                // taken from the selected event. Any other event type fails the cast.
                AdUiUtils.findNavController(receiver).navigate(
                    StickerPackNavAction((arg as StickerPackSelectedEvent).stickerPack)
                )
            }
            4 -> {
                arg as NativeStateChanges
                val receiver = this.receiver as HomeFragmentSt
                receiver.updateFixedBottomAd()
            }
            5 -> {
                val receiver = this.receiver as HomeFragmentSt
                arg as BannerStateChanges
                // Only a banner change that carries a BannerAdController refreshes the fixed
                // bottom ad. Other banner types are ignored.
                if (arg.bannerAd is BannerAdController) {
                    receiver.updateFixedBottomAd()
                }
            }
            6 -> {
                val receiver = this.receiver as HomeFragmentSt
                arg as HeaderClick
                // Only the idle header state is accepted. Any other HeaderClick throws
                // NoWhenBranchMatchedException instead of opening the search tab.
                if (arg != IdleState) throw NoWhenBranchMatchedException()
                receiver.showSearchTab()
            }
            7 -> {
                val receiver = this.receiver as HomeFragmentSt
                when (arg as PopUpMenuClick) {
                    ActionType.PRIMARY, ActionType.TERTIARY -> {
                    }
                    ActionType.SECONDARY -> {
                    }
                }
            }
            8 -> {
                val receiver = this.receiver as HomeFragmentSt
                val ev = arg as HomeEvent
                // The three go-pro events share one path: log the premium dialog location, then
                // ask the home view model to start the premium flow. Closing the premium dialog
                // returns to the home tab, and any other event does nothing.
                when {
                    (ev) == (HomeEvents.goProClicked) -> { receiver.premiumViewModel.logPremiumEvent(AdLocation.PREMIUM_DIALOG); (receiver.viewModel as HomeViewModel2).goPremium() }
                    (ev) == (HomeEvents.goProHeaderClicked) -> { receiver.premiumViewModel.logPremiumEvent(AdLocation.PREMIUM_DIALOG); (receiver.viewModel as HomeViewModel2).goPremium() }
                    (ev) == (HomeEvents.goProListItemClicked) -> { receiver.premiumViewModel.logPremiumEvent(AdLocation.PREMIUM_DIALOG); (receiver.viewModel as HomeViewModel2).goPremium() }
                    (ev) == (HomeEvents.premiumDialogClosed) -> { receiver.showHomeTab() }
                }
            }
            9 -> {
                val receiver = this.receiver as HomeFragmentSt
                val ev = arg as HomeEvent
                when {
                    (ev) == (HomeEvents.inAppNotificationClicked) -> {
                        (receiver.viewModel as HomeViewModel2).goPremium()
                        // Here the premium flow starts before the location is logged, which is the
                        // reverse of the order used for the go-pro events.
                        receiver.premiumViewModel.logPremiumEvent(AdLocation.IN_APP_NOTIFICATION)
                    }
                }
            }
            10 -> {
                val receiver = this.receiver as HomeFragmentSt
                // Indices 10 and 11 behave the same way. The hidden flag is stored first so that
                // updateFixedBottomAd works from the new value.
                receiver.fixedBottomHidden = arg as Boolean
                receiver.updateFixedBottomAd()
            }
            11 -> {
                val receiver = this.receiver as HomeFragmentSt
                receiver.fixedBottomHidden = arg as Boolean
                receiver.updateFixedBottomAd()
            }
            12 -> {
                val receiver = this.receiver as HomeFragmentSt
                (arg as Boolean)
                // The Boolean is only cast; any value switches to the categories tab.
                receiver.showCategoriesTab()
            }
            13 -> {
                val receiver = this.receiver as HomeFragmentSt
                // The open, select and reselect requests for a given tab all make the same show
                // call.
                when (arg as NavigationUserEvents) {
                    OpenCategoriesRequested -> receiver.showCategoriesTab()
                    OpenHomeRequested -> receiver.showHomeTab()
                    CategoriesTabSelected -> receiver.showCategoriesTab()
                    HomeTabSelected -> receiver.showHomeTab()
                    CategoriesTabReselected -> receiver.showCategoriesTab()
                    HomeTabReselected -> receiver.showHomeTab()
                }
            }
            14 -> {
                val receiver = this.receiver as HomeFragmentSt
                // The premium flag is stored before updateGoProButton is called, so the button
                // update runs after the field changes.
                receiver.premiumUser = arg as Boolean
                receiver.updateGoProButton()
            }
            15 -> {
                val receiver = this.receiver as SearchFragmentSt
                // The new search results are submitted together with a CategoryClickCoroutine that
                // is bound to this search fragment.
                receiver.searchListAdapter.submitList(arg as List<StickerPackItem>, CategoryClickCoroutine(receiver, 1))
            }
            16 -> {
                val receiver = this.receiver as SearchFragmentSt
                val navController = AdUiUtils.findNavController(receiver)
                val pack = (arg as StickerPackSelectedEvent).stickerPack
                navController.navigate(
                    ToStickersFragmentAction(pack)
                )
            }
            17 -> {
                // OnMostPopularCatsUpdate
                val receiver = this.receiver as SearchFragmentSt
                var cats = arg as List<Any>
                run {
                    // Keeps only the first three categories. Example: five entries become entries
                    // 0 to 2, while a list of two is submitted unchanged. subList returns a view
                    // backed by the incoming list, not a copy.
                    if (cats.size >= 3) cats = cats.subList(0, 3)
                    receiver.categoriesAdapterMostPopular.submitList(cats)
                }
            }
            18 -> {
                val receiver = this.receiver as StickersFragment
                when (arg as CategoryLockEvent) {
                    CategoryUnlockedState -> {
                        // Loads a format string by resource id and puts the pack's name in place
                        // of the {{CATEGORY_NAME}} placeholder. The match is case-sensitive
                        // because ignoreCase is false.
                        val fmt = receiver.requireActivity().resources.getString(2132017261)
                        val msg = fmt.replace("{{CATEGORY_NAME}}", receiver.args.stickerPack.name, false)
                        // The dialog gets the formatted message and the pack image URL through its
                        // arguments bundle. It is shown on the child fragment manager under a
                        // fixed tag.
                        val dlg = CategoryUnlockedDialogFragment()
                        val b = Bundle()
                        b.putString("categoryName", msg)
                        b.putString("categoryImage", receiver.args.stickerPack.image_url)
                        dlg.arguments = b
                        dlg.show(receiver.childFragmentManager, "CategoryUnlockedDialog")
                        (receiver.sharedViewModel.value as PremiumViewModel).userEvents.setValue(CategoryUnlockedEvent)
                        val viewModel = receiver.viewModel as StickerItemsViewModel
                        val categoryId = receiver.currentCatId
                        // After CategoryUnlockedEvent is posted to the shared premium view model,
                        // a CategoryLockUpdater for the current category id is launched in the
                        // items view model's scope. The lock UI is refreshed right away, without
                        // waiting for that coroutine. Lock events other than the unlocked state
                        // are ignored.
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CategoryLockUpdater(viewModel, categoryId, null), 3)
                        receiver.updateLockUi()
                    }
                    else -> {}
                }
            }
            19 -> {
                val receiver = this.receiver as StickersFragment
                when (arg as NavigationUserEvents) {
                    StartAddingStickersEvent -> {
                        val id = receiver.args.stickerPack.id
                        val params = arrayOf(KeyValuePair("category_id", id))
                        // The pack id is logged under category_id before any loading starts.
                        receiver.appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "used_whtup_stickers_cat", params)
                        val viewModel = receiver.viewModel as StickerItemsViewModel
                        val stickerPack = receiver.args.stickerPack
                        val context = viewModel.context
                        // The loading event is posted before the cache request is queued, so
                        // observers see the loading state first. StickerPackLoadListener and
                        // StickersPackCacheErrorListener receive the result of the queued request.
                        viewModel.stickerPackEvents.setValue(StickerPackLoadingEvent())
                        val request = StickersPackCacheRequest(
                            stickerPack.package_link,
                            stickerPack.id,
                            context,
                            StickerPackLoadListener(viewModel, stickerPack),
                            StickersPackCacheErrorListener(viewModel)
                        )
                        viewModel.requestQueue.add(request)
                    }
                    else -> {}
                }
            }
            20 -> {
                // onStickersListChange(List<StickerItem>): packs the stickers into rows of four
                // and inserts the native ads at their slots.
                val receiver = this.receiver as StickersFragment
                val stickers = arg as List<StickerItem>
                run {
                    val merged = ArrayList<Any>()
                    val rows = ArrayList<StickerQuartet>()
                    // The total sticker count is stored as a string before the stickers are packed
                    // into rows.
                    receiver.itemNumber = stickers.size.toString()
                    var i = 0
                    // Packs stickers into rows of four. Every slot is reset to null first, so a
                    // short final row keeps nulls in its unused slots. Example: 10 stickers give 3
                    // rows, and the last row holds stickers 8 and 9 with its third and fourth
                    // slots null. An empty list yields no rows.
                    while (stickers.size > i) {
                        val q = StickerQuartet()
                        q.setFirst(null); q.setSecond(null); q.setThird(null); q.setFourth(null)
                        var k = 0
                        while (stickers.size > i && k < 4) {
                            when (k) {
                                0 -> q.setFirst(stickers[i])
                                1 -> q.setSecond(stickers[i])
                                2 -> q.setThird(stickers[i])
                                3 -> q.setFourth(stickers[i])
                            }
                            i++
                            k++
                        }
                        rows.add(q)
                    }
                    merged.addAll(rows)
                    val rowsSize = rows.size
                    // An ad is inserted only when its slot is below the row count taken before any
                    // ad was added. This differs from the category list, which checks the growing
                    // size. Example: with 3 rows and ads at slots 1 and 3, the result is row0, ad,
                    // row1, row2, and the ad at slot 3 is dropped.
                    for (adAny in receiver.adsManager.contentListAds) {
                        val nativeAd = adAny as NativeAdViewBinder
                        if (nativeAd.adSlotIndex < rowsSize) {
                            merged.add(nativeAd.adSlotIndex, nativeAd)
                        }
                    }
                    receiver.viewAdapter.submitList(merged)
                    // The lock UI is updated after the new list has been handed to the adapter.
                    receiver.updateLockUi()
                }
            }
            21 -> {
                val receiver = this.receiver as StickersFragment
                // Indices 21 and 22 both pass the usage event, with this fragment, to
                // StickersFragment.handleEvent.
                StickersFragment.handleEvent(receiver, arg as StickerPackUsageEvent)
            }
            22 -> {
                val receiver = this.receiver as StickersFragment
                StickersFragment.handleEvent(receiver, arg as StickerPackUsageEvent)
            }
            23 -> {
                val receiver = this.receiver as StickersFragment
                // Indices 23, 24 and 25 each store one lock-related field and then call
                // updateLockUi, so the UI update runs after the field changes.
                receiver.rewardAdShown = arg as Boolean
                receiver.updateLockUi()
            }
            24 -> {
                val receiver = this.receiver as StickersFragment
                // Accepts any Number and converts it to Int, which truncates any fraction.
                receiver.categoryLockType = (arg as Number).toInt()
                receiver.updateLockUi()
            }
            25 -> {
                val receiver = this.receiver as StickersFragment
                receiver.categoryUnlocked = arg as Boolean
                receiver.updateLockUi()
            }
            26 -> {
                val receiver = this.receiver as StickersFragment
                // True shows the pack-added state; false resets the add-pack state.
                if (arg as Boolean) receiver.showPackAdded() else receiver.resetAddPackState()
            }
            27 -> {
                arg as NativeStateChanges
                val receiver = this.receiver as StickersFragment
                // Same rebind as index 2, applied to the stickers adapter: at most the first 10000
                // positions are notified.
                receiver.viewAdapter.notifyItemRangeChanged(0, 10000)
            }
            else -> {
                // index 28 and any other index: (Boolean) -> stickersUpdatedLiveData.setValue(arg)
                val loaded = arg as Boolean
                // This is the only branch whose receiver is a view model rather than a fragment.
                val receiver = this.receiver as UpdateStickersViewModel
                receiver.stickersUpdatedLiveData.setValue(loaded)
            }
        }
        return Unit
    }
}

/**
 * Owner class reported to FunctionReferenceImpl for each index. The ranges match the receiver type
 * that each branch of invoke casts to, and indices outside 0 to 28 report CategoryFragmentSt.
 */
private fun ownerOf(index: Int): Class<*> = when (index) {
    in 0..3   -> CategoryFragmentSt::class.java
    in 4..14  -> HomeFragmentSt::class.java
    in 15..17 -> SearchFragmentSt::class.java
    in 18..27 -> StickersFragment::class.java
    28        -> UpdateStickersViewModel::class.java
    else      -> CategoryFragmentSt::class.java
}

/**
 * Method name for each index. Several indices share a name, such as onViewEvent for 3, 16, 21 and
 * 22, so a name alone does not identify a branch. Indices 21 and 22 match in owner, name and
 * signature.
 */
private fun nameOf(index: Int): String = when (index) {
    0  -> "categoriesDataReceived"
    1  -> "userPremiumStateChanged"
    2  -> "nativeAdStateChanges"
    3  -> "onViewEvent"
    4  -> "nativeAdStateChanges"
    5  -> "bannerAdStateChanges"
    6  -> "onHeaderItemClicked"
    7  -> "onPopupMenuItemClicked"
    8  -> "onViewGoProEvent"
    9  -> "onInAppNotificationClicked"
    10 -> "setBottomAdBlockerSate"
    11 -> "setBottomAdBlockerSate"
    12 -> "homeClicked"
    13 -> "onViewHomeEvent"
    14 -> "userPremiumStateChanged"
    15 -> "onSearchListUpdate"
    16 -> "onViewEvent"
    17 -> "OnMostPopularCatsUpdate"
    18 -> "rewordedVideoStateChanged"
    19 -> "startAddingStickersProcessClickedFromDialog"
    20 -> "onStickersListChange"
    21 -> "onViewEvent"
    22 -> "onViewEvent"
    23 -> "userPremiumStateChanged"
    24 -> "categoryLockTypeReceived"
    25 -> "categoryLockedReceived"
    26 -> "stickerPackAddedReceived"
    27 -> "nativeAdStateChanges"
    28 -> "updateStickersDataFinished"
    else -> "categoriesDataReceived"
}

private fun signatureOf(index: Int): String = when (index) {
    0  -> "categoriesDataReceived(Ljava/util/List;)V"
    1  -> "userPremiumStateChanged(Z)V"
    2  -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
    3  -> "onViewEvent(Lcom/landetor/stickers/ui/viewevents/CategoryListViewEvent;)V"
    4  -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
    5  -> "bannerAdStateChanges(Lcom/landetor/core/ads/banners/BannerStateChanges;)V"
    6  -> "onHeaderItemClicked(Lcom/landetor/core/navigation/HeaderClick;)V"
    7  -> "onPopupMenuItemClicked(Lcom/landetor/core/navigation/PopUpMenuClick;)V"
    8  -> "onViewGoProEvent(Lcom/landetor/core/communication/viewevents/PremiumUserEvents;)V"
    9  -> "onInAppNotificationClicked(Lcom/landetor/core/communication/viewevents/PremiumUserEvents;)V"
    10 -> "setBottomAdBlockerSate(Z)V"
    11 -> "setBottomAdBlockerSate(Z)V"
    12 -> "homeClicked(Z)V"
    13 -> "onViewHomeEvent(Lcom/landetor/core/communication/viewevents/NavigationUserEvents;)V"
    14 -> "userPremiumStateChanged(Z)V"
    15 -> "onSearchListUpdate(Ljava/util/List;)V"
    16 -> "onViewEvent(Lcom/landetor/stickers/ui/viewevents/CategoryListViewEvent;)V"
    17 -> "OnMostPopularCatsUpdate(Ljava/util/List;)V"
    18 -> "rewordedVideoStateChanged(Lcom/landetor/core/ads/video/RewordedVideoUIStates;)V"
    19 -> "startAddingStickersProcessClickedFromDialog(Lcom/landetor/core/communication/viewevents/NavigationUserEvents;)V"
    20 -> "onStickersListChange(Ljava/util/List;)V"
    21 -> "onViewEvent(Lcom/landetor/stickers/ui/viewevents/StickerPackUsageEvent;)V"
    22 -> "onViewEvent(Lcom/landetor/stickers/ui/viewevents/StickerPackUsageEvent;)V"
    23 -> "userPremiumStateChanged(Z)V"
    24 -> "categoryLockTypeReceived(I)V"
    25 -> "categoryLockedReceived(Z)V"
    26 -> "stickerPackAddedReceived(Z)V"
    27 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
    28 -> "updateStickersDataFinished(Z)V"
    else -> "categoriesDataReceived(Ljava/util/List;)V"
}
