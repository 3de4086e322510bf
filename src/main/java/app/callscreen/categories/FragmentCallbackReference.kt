/*
 * Routes callbacks from several call-screen fragments through one function object that pairs a
 * receiver with a case index. When it is invoked with a value, it casts both the receiver and the
 * value to the types that index expects and runs the matching fragment logic. Indices 0 to 3 act
 * on CategoriesFragmentCallScreen, 4 to 6 on FavoritesFragmentCallScreen, 7 to 16 on
 * HomeFragmentCallScreen, 17 to 24 on PermissionsFragmentCallScreen, and 25 to 29 on
 * PriviewsFragmentCallScreen, the same ranges callbackOwner gives for those indices, while
 * callbackSignature gives the JVM descriptor of the fragment method each index stands for. The
 * list cases build a mixed row list of content, ad items and marker objects and hand it to the
 * fragment's adapter. The other cases set fragment flags before calling the fragment method that
 * follows, or drive navigation, analytics and view visibility.
 */
package app.callscreen.categories

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.ads.banners.BannerStateChanges
import com.landetor.core.ads_admob.banner.BaseAdMobBannerAd
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import androidx.navigation.fragment.findNavController
import app.callscreen.adapter.CsTrio
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.navigation.HeaderClick
import com.landetor.core.navigation.PopUpMenuClick
import com.landetor.animatedcallscreen.ui.viewevents.CategoryListViewEvent
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenClickEvent
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenListViewEvent
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

// Fragment class that declares the callback a case index stands for.
private fun callbackOwner(caseIndex: Int): Class<*> = when (caseIndex) {
    in 4..6 -> FavoritesFragmentCallScreen::class.java
    in 7..16 -> HomeFragmentCallScreen::class.java
    in 17..24 -> PermissionsFragmentCallScreen::class.java
    in 25..29 -> PriviewsFragmentCallScreen::class.java
    else -> CategoriesFragmentCallScreen::class.java
}

// JVM signature of the callback a case index stands for.
private fun callbackSignature(caseIndex: Int): String = when (caseIndex) {
    1 -> "onViewEvent(Lcom/landetor/animatedcallscreen/ui/viewevents/CategoryListViewEvent;)V"
    // Indices 2 and 27 carry the same userPremiumStateChanged descriptor but have different owners
    // under callbackOwner, so only the index tells them apart.
    2 -> "userPremiumStateChanged(Z)V"
    3 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
    4 -> "onFavoritesListChange(Ljava/util/List;)V"
    5 -> "onViewEvent(Lcom/landetor/animatedcallscreen/ui/viewevents/CallScreenListViewEvent;)V"
    // Indices 3, 6 and 8 share one nativeAdStateChanges descriptor; callbackOwner separates them
    // as the categories, favorites and home fragments.
    6 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
    7 -> "UserPremiumStateChanged(Z)V"
    8 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
    9 -> "bannerAdStateChanges(Lcom/landetor/core/ads/banners/BannerStateChanges;)V"
    // Indices 10 and 15 both name setBottomAdBlockerSate on the home fragment, and invoke handles
    // them with identical code.
    10 -> "setBottomAdBlockerSate(Z)V"
    11 -> "onViewGoProEvent(Lcom/landetor/core/communication/viewevents/PremiumUserEvents;)V"
    12 -> "onHeaderItemClicked(Lcom/landetor/core/navigation/HeaderClick;)V"
    13 -> "onPopupMenuItemClicked(Lcom/landetor/core/navigation/PopUpMenuClick;)V"
    14 -> "onInAppNotificationClicked(Lcom/landetor/core/communication/viewevents/PremiumUserEvents;)V"
    15 -> "setBottomAdBlockerSate(Z)V"
    16 -> "onViewHomeEvent(Lcom/landetor/core/communication/viewevents/NavigationUserEvents;)V"
    // Indices 17 to 24 each take one boolean, and invoke maps each of them to a single permission
    // row or hint text in the permissions fragment's view binding.
    17 -> "CallDetectionAllowed(Z)V"
    18 -> "ReadPhonestateAllowed(Z)V"
    19 -> "ReadPhonestateDontShowPermission(Z)V"
    20 -> "ReadWriteContactsAllowed(Z)V"
    21 -> "ContactsDontShowPermission(Z)V"
    22 -> "DrawOverAppsAllowed(Z)V"
    23 -> "DrawOnLockScreenMiui(Z)V"
    24 -> "BackgroundActivityMiui(Z)V"
    25 -> "onCallScreensListChange(Ljava/util/List;)V"
    26 -> "onViewEvent(Lcom/landetor/animatedcallscreen/ui/viewevents/CallScreenListViewEvent;)V"
    27 -> "userPremiumStateChanged(Z)V"
    28 -> "categoryLockTypeReceived(I)V"
    29 -> "categoryLockedReceived(Z)V"
    else -> "categoriesDataReceived(Ljava/util/List;)V"
}

/**
 * Function object bound to one receiver and one case index, usable wherever a (Any?) -> Unit is
 * expected. The receiver must be an instance of the class invoke casts to for that index, or the
 * cast throws ClassCastException. The List casts only check for a List, so wrong element types
 * fail later, when an element is used.
 */
class FragmentCallbackReference(val boundReceiver: Any, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Dispatch depends only on the index fixed at construction; the value's runtime type is
        // never checked before it is cast.
        when (caseIndex) {
            // Rebuilds the categories list in this order: sorted categories, an AlsoLikeInList
            // marker, box-view ads, content-list ads and finally the HorizontalInappOfferInList
            // marker.
            0 -> {
                val categories = value as List<CallScreenCategoryItem>
                val fragment = boundReceiver as CategoriesFragmentCallScreen

                val updatedList = ArrayList<Any>()
                fragment.remoteConfigHelper.getFeaturedCats()
                // Remote config picks the order: NameComparator when custom sort is on, otherwise
                // the items' natural order, which requires sorted() to find CallScreenCategoryItem
                // Comparable.
                if (fragment.remoteConfigHelper.useCustomCategorySort()) {
                    updatedList.addAll(categories.sortedWith(NameComparator()))
                } else {
                    updatedList.addAll(categories.sorted())
                }
                // AlsoLikeInList is appended before any ad is inserted, so ad positions count it
                // as a row, and an ad placed at its index pushes it down.
                updatedList.add(AlsoLikeInList)

                // Each ad goes in at its own position only when that index already lies inside the
                // list (size strictly greater), so an ad is never appended at the end. Example:
                // three categories plus the marker give size 4; a box ad at position 2 yields [c1,
                // c2, box, c3, AlsoLike], while one at position 4 is skipped.
                for (boxViewAd in fragment.adsManager.ReturnAllBoxViewAdItems()) {
                    if (updatedList.size > boxViewAd.getPositionInList()) {
                        // The enable flag is checked per item, so when it is off the loop still
                        // runs but inserts nothing.
                        if (fragment.remoteConfigHelper.adsOnItemListConfiguration.isEnabled) {
                            updatedList.add(boxViewAd.getPositionInList(), boxViewAd)
                        }
                    }
                }

                val adsCount = categories.size
                // Content-list ads go in after the box ads and need no config flag, and their
                // positions index into the list that already holds the box ads. Example: with [c1,
                // c2, box, c3, AlsoLike], a content ad at position 3 lands between box and c3.
                for (adItem in fragment.adsManager.ReturnAllContentListItemAds()) {
                    if (updatedList.size > adItem.getPositionInList())
                        updatedList.add(adItem.getPositionInList(), adItem)
                }

                // The offer marker is appended after all inserts, so it is always the last row.
                updatedList.add(HorizontalInappOfferInList)

                // The list is finished before submitList, so the adapter is only handed the
                // complete list.
                fragment.viewAdapter.submitList(updatedList)
            }
            1 -> {
                // A category click records the activation before opening the category, then logs a
                // Firebase-only ui_cat_cl event with the category id, the module placement value,
                // and fixed module_name and cat_type values.
                val event = value as CategoryListViewEvent
                val fragment = boundReceiver as CategoriesFragmentCallScreen
                fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
                // This path always passes false as openCategory's second argument.
                fragment.openCategory(event.category, false)
                val property = fragment.appEventsHelper.returnModulePlacementFirebaseParameterValue()
                fragment.appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.Firebase), false, "ui_cat_cl",
                    KeyValuePair("cat_id", event.category.categoryID),
                    KeyValuePair("module_placement", property),
                    KeyValuePair("module_name", "call_screens"),
                    KeyValuePair("cat_type", "list"),
                )
            }
            // On a premium change, rows from position 0 across a fixed range of 10000 are marked
            // changed, so the adapter rebinds them without a new list; the Boolean value itself is
            // not read.
            2 -> {
                (boundReceiver as CategoriesFragmentCallScreen).viewAdapter.notifyItemRangeChanged(0, 10000)
            }
            // A native ad state change rebinds only the ad rows, found by their interface types,
            // and leaves content rows untouched.
            3 -> {
                val fragment = boundReceiver as CategoriesFragmentCallScreen
                val items = fragment.viewAdapter.currentList
                // The index from withIndex over currentList is used as the adapter position for
                // notifyItemChanged.
                for ((index, item) in items.withIndex()) {
                    if (item is ContentListItemsInterface || item is BoxViewItemsInterface) {
                        fragment.viewAdapter.notifyItemChanged(index)
                    }
                }
            }
            // Favorites list: items are packed three per row into CsTrio objects, then ads and the
            // offer marker are added, but here content-list ads go in before box ads.
            4 -> {
                val callScreenItems = value as List<CallScreenItem>
                val fragment = boundReceiver as FavoritesFragmentCallScreen
                val updatedList = ArrayList<Any>()

                val groupedList = ArrayList<CsTrio>()
                var counter = 0
                // The outer loop starts a new trio while items remain, and the inner loop fills
                // its slots in order and advances the shared counter. Example: 7 items give trios
                // [0,1,2], [3,4,5] and [6]; the last has only firstItem set, and its other slots
                // stay as CsTrio creates them.
                while (callScreenItems.size > counter) {
                    val trio = CsTrio()
                    var secCounter = 0
                    while (callScreenItems.size > counter && secCounter < 3) {
                        when (secCounter) {
                            0 -> trio.firstItem = callScreenItems[counter]
                            1 -> trio.secondItem = callScreenItems[counter]
                            2 -> trio.thirdItem = callScreenItems[counter]
                        }
                        counter++
                        secCounter++
                    }
                    groupedList.add(trio)
                }

                // Ad positions count trio rows, not single items, so position 2 means after the
                // second row of three.
                updatedList.addAll(groupedList)

                val adsCount = groupedList.size
                // With an empty favorites list, updatedList is empty, so every ad position fails
                // the size check and only the offer marker is submitted.
                for (adItem in fragment.adsManager.ReturnAllContentListItemAds()) {
                    if (updatedList.size > adItem.getPositionInList())
                        updatedList.add(adItem.getPositionInList(), adItem)
                }

                // Box-view ads go in after the content ads, so their positions index into the list
                // that already holds the content ads.
                for (boxViewAd in fragment.adsManager.ReturnAllBoxViewAdItems()) {
                    if (updatedList.size > boxViewAd.getPositionInList()) {
                        if (fragment.remoteConfigHelper.adsOnItemListConfiguration.isEnabled) {
                            updatedList.add(boxViewAd.getPositionInList(), boxViewAd)
                        }
                    }
                }

                updatedList.add(HorizontalInappOfferInList)

                fragment.viewAdapter.submitList(updatedList)
            }
            // Only a CallScreenClickEvent leads anywhere: it navigates to the single call screen
            // with the item and the FROM_FAVORITES type. Every other list event is ignored.
            5 -> {
                val fragment = boundReceiver as FavoritesFragmentCallScreen
                when (val event = value as CallScreenListViewEvent) {
                    is CallScreenClickEvent -> {
                        val selectedCallScreenItem = event.callScreen
                        // NavController.navigate throws when the action can't be run from the
                        // current destination, and the empty catch drops that error, so the click
                        // then does nothing.
                        try {
                            fragment.findNavController()
                                .navigate(
                                    FavoritesToSingleAction(
                                        selectedCallScreenItem,
                                        AnimatedCallScreenHelper.SingleCallScreenFragType.FROM_FAVORITES.type
                                    )
                                )
                        } catch (e: Exception) {
                        }
                    }
                    else -> {
                    }
                }
            }
            // Same ad-row refresh as the categories case, applied to the favorites adapter.
            6 -> {
                val fragment = boundReceiver as FavoritesFragmentCallScreen
                val items = fragment.viewAdapter.currentList
                for ((index, item) in items.withIndex()) {
                    if (item is ContentListItemsInterface || item is BoxViewItemsInterface) {
                        fragment.viewAdapter.notifyItemChanged(index)
                    }
                }
            }
            // The flag is stored before SetupPremiumBtnVisibility so that method runs with the new
            // premium state in place.
            7 -> {
                val value = value as Boolean
                val fragment = boundReceiver as HomeFragmentCallScreen
                fragment.isPremium = value
                fragment.SetupPremiumBtnVisibility()
            }
            // Any native ad change re-runs the bottom ad handling; the value is not read.
            8 -> {
                (boundReceiver as HomeFragmentCallScreen).processBottomAdState()
            }
            9 -> {
                val value = value as BannerStateChanges
                val fragment = boundReceiver as HomeFragmentCallScreen
                // Only changes from a BaseAdMobBannerAd banner refresh the bottom ad state. Other
                // banner types are ignored.
                if (value.bannerAd is BaseAdMobBannerAd)
                    fragment.processBottomAdState()
            }
            // The dismissed flag is set first, so processBottomAdState runs with the new value
            // already in place.
            10 -> {
                val fragment = boundReceiver as HomeFragmentCallScreen
                fragment.isBottomAdDismissed = value as Boolean
                fragment.processBottomAdState()
            }
            11 -> {
                val event = value as PremiumUserEvents
                val fragment = boundReceiver as HomeFragmentCallScreen
                // The premium view model is only resolved here; nothing is tracked for the location.
                when (event) {
                    // The three go-pro events are handled alike, and any other event does nothing.
                    PremiumUserEvents.GoProFromDialog -> {
                        fragment.viewModel.goPremium()
                        fragment.callScreenViewModel
                    }
                    PremiumUserEvents.GoProFromFooter -> {
                        fragment.viewModel.goPremium()
                        fragment.callScreenViewModel
                    }
                    PremiumUserEvents.GoProFromRingtonesFragment -> {
                        fragment.viewModel.goPremium()
                        fragment.callScreenViewModel
                    }
                    else -> {
                    }
                }
            }
            // The when has only a SearchClicked branch, so any other HeaderClick value does
            // nothing.
            12 -> {
                val fragment = boundReceiver as HomeFragmentCallScreen
                when (value as HeaderClick) {
                    HeaderClick.SearchClicked -> {
                        fragment.navigateToSearchFrag()
                    }
                }
            }
            // Credits open only when SingleFragmentCallScreen.currentItem, a value held on that
            // class, is set; otherwise the click does nothing.
            13 -> {
                val fragment = boundReceiver as HomeFragmentCallScreen
                when (value as PopUpMenuClick) {
                    PopUpMenuClick.CreditsClicked -> {
                        val currentItem = SingleFragmentCallScreen.currentItem
                        if (currentItem != null) {
                            // The author and the licence each become an HTML link, with the URL as
                            // href and the name as link text preceded by a space.
                            val author =
                                "<a href=\"" + currentItem.author_url + "\"> " + currentItem.author + "</a>"
                            val licence =
                                "<a href=\"" + currentItem.licence_url + "\"> " + currentItem.licence + "</a>"

                            // Three placeholders in the credits_content string are replaced,
                            // case-sensitively, with the item name, the author link and the
                            // licence link. Any placeholder missing from the string is simply left
                            // out.
                            val creditsDetails =
                                fragment.resources.getString(R.string.credits_content).replace(
                                    "{{CONTENT_NAME}}", currentItem.name, false
                                ).replace("{{AUTHOR_NAME}}", author, false)
                                    .replace("{{LICENCE_LABEL}}", licence, false)
                            // The dialog is not shown here: the Spanned from Html.fromHtml is
                            // wrapped in a CreditsDialogEvent and posted to moduleNavigation with
                            // postValue, which delivers it on the main thread later, not at once.
                            fragment.callScreenViewModel.moduleNavigation.postValue(
                                NavigationUserEvents.CreditsDialogEvent(Html.fromHtml(creditsDetails))
                            )
                        }
                    }
                    PopUpMenuClick.FavoritesClicked -> {
                        // Favorites opens the favorites tab, and any other action does nothing.
                        fragment.navigateToFavoritesFrag()
                    }
                    else -> {
                    }
                }
            }
            // Only GoProPromoNotification starts the premium flow; any other event does nothing.
            14 -> {
                val event = value as PremiumUserEvents
                val fragment = boundReceiver as HomeFragmentCallScreen
                when (event) {
                    PremiumUserEvents.GoProPromoNotification -> {
                        fragment.viewModel.goPremium()
                        // The premium view model is only resolved here; nothing is tracked for the location.
                        fragment.callScreenViewModel
                    }
                    else -> {
                    }
                }
            }
            // Identical to the earlier bottom-ad-blocker case: store the dismissed flag, then
            // recompute the bottom ad.
            15 -> {
                val fragment = boundReceiver as HomeFragmentCallScreen
                fragment.isBottomAdDismissed = value as Boolean
                fragment.processBottomAdState()
            }
            // Six events lead home: the FromPremium, FromFavorites and FromSearch pairs, each
            // split between navigateToHome and navigateToHomeRoot. Any other event is ignored.
            16 -> {
                val fragment = boundReceiver as HomeFragmentCallScreen
                when (value as NavigationUserEvents) {
                    NavigationUserEvents.GoToHomeFromPremium -> {
                        fragment.navigateToHome()
                    }
                    NavigationUserEvents.GoToHomeRootFromPremium -> {
                        fragment.navigateToHomeRoot()
                    }
                    NavigationUserEvents.GoToHomeFromFavorites -> {
                        fragment.navigateToHome()
                    }
                    NavigationUserEvents.GoToHomeRootFromFavorites -> {
                        fragment.navigateToHomeRoot()
                    }
                    NavigationUserEvents.GoToHomeFromSearch -> {
                        fragment.navigateToHome()
                    }
                    NavigationUserEvents.GoToHomeRootFromSearch -> {
                        fragment.navigateToHomeRoot()
                    }
                    else -> {
                    }
                }
            }
            // Call detection permission result. Granted shows the allowed marker, hides the allow
            // button and collapses the whole wrapper; denied shows the button and hides the
            // marker. isInvisible keeps both rows' space in the layout.
            17 -> {
                val fragment = boundReceiver as PermissionsFragmentCallScreen
                with(fragment.viewBinding) {
                    (value as Boolean).let { isGranted ->
                        calldetectionPermissionAllowedRl.isInvisible = !isGranted
                        calldetectionPermissionAllowBtnRl.isInvisible = isGranted
                        if (isGranted) {
                            // The wrapper is only ever collapsed here, never restored, so a later
                            // false value does not bring a collapsed wrapper back.
                            permissionCalldetectionWrap.visibility = View.GONE
                        }
                    }
                }
                // Called for both granted and denied results, after the rows are updated.
                fragment.autoInvokePendingAction()
            }
            // Same row and wrapper logic, for the phone state permission.
            18 -> {
                val fragment = boundReceiver as PermissionsFragmentCallScreen
                with(fragment.viewBinding) {
                    (value as Boolean).let { isGranted ->
                        phonestatePermissionAllowedRl.isInvisible = !isGranted
                        phonestatePermissionAllowBtnRl.isInvisible = isGranted
                        if (isGranted) {
                            permissionPhonestateWrap.visibility = View.GONE
                        }
                    }
                }
                fragment.autoInvokePendingAction()
            }
            // The flag drives the phone state hint directly: true shows it, and false sets it to
            // GONE through isVisible.
            19 -> {
                (boundReceiver as PermissionsFragmentCallScreen).viewBinding.phonestateTapAllowTxt.isVisible =
                    value as Boolean
            }
            // Same row and wrapper logic, for the contacts permission.
            20 -> {
                val fragment = boundReceiver as PermissionsFragmentCallScreen
                with(fragment.viewBinding) {
                    (value as Boolean).let { isGranted ->
                        contactPermissionAllowedRl.isInvisible = !isGranted
                        contactPermissionAllowBtnRl.isInvisible = isGranted
                        if (isGranted) {
                            permissionContactsWrap.visibility = View.GONE
                        }
                    }
                }
                fragment.autoInvokePendingAction()
            }
            // Same as the phone state hint, for the contacts hint text.
            21 -> (boundReceiver as PermissionsFragmentCallScreen).viewBinding.contactTapAllowTxt.isVisible =
                value as Boolean
            // Same row and wrapper logic, for the draw-over-apps permission.
            22 -> {
                val fragment = boundReceiver as PermissionsFragmentCallScreen
                with(fragment.viewBinding) {
                    (value as Boolean).let { isGranted ->
                        drawOverPermissionAllowedRl.isInvisible = !isGranted
                        drawOverPermissionAllowBtnRl.isInvisible = isGranted
                        if (isGranted) {
                            permissionDrawoverWrap.visibility = View.GONE
                        }
                    }
                }
                fragment.autoInvokePendingAction()
            }
            // Same row and wrapper logic, for the MIUI lock screen permission.
            23 -> {
                val fragment = boundReceiver as PermissionsFragmentCallScreen
                with(fragment.viewBinding) {
                    (value as Boolean).let { isGranted ->
                        miuiLockscrPermissionAllowedRl.isInvisible = !isGranted
                        miuiLockscrPermissionAllowBtnRl.isInvisible = isGranted
                        if (isGranted) {
                            permissionMiuiLockscrWrap.visibility = View.GONE
                        }
                    }
                }
                fragment.autoInvokePendingAction()
            }
            // Same row and wrapper logic, for the MIUI background activity permission.
            24 -> {
                val fragment = boundReceiver as PermissionsFragmentCallScreen
                with(fragment.viewBinding) {
                    (value as Boolean).let { isGranted ->
                        miuiBckgactPermissionAllowedRl.isInvisible = !isGranted
                        miuiBckgactPermissionAllowBtnRl.isInvisible = isGranted
                        if (isGranted) {
                            permissionMiuiBckgactWrap.visibility = View.GONE
                        }
                    }
                }
                fragment.autoInvokePendingAction()
            }
            // Previews list, built the same way as the favorites list (trios, content ads, box
            // ads, offer marker); after submitting it, setHeaderLockState refreshes the header.
            25 -> {
                val callScreenItems = value as List<CallScreenItem>
                val fragment = boundReceiver as PriviewsFragmentCallScreen
                val updatedList = ArrayList<Any>()

                val groupedList = ArrayList<CsTrio>()
                var counter = 0
                callScreenItems.size.toString()
                while (callScreenItems.size > counter) {
                    val trio = CsTrio()
                    var secCounter = 0
                    // Example: 4 items give two trios, the second with only firstItem set.
                    while (callScreenItems.size > counter && secCounter < 3) {
                        when (secCounter) {
                            0 -> trio.firstItem = callScreenItems[counter]
                            1 -> trio.secondItem = callScreenItems[counter]
                            2 -> trio.thirdItem = callScreenItems[counter]
                        }
                        counter++
                        secCounter++
                    }
                    groupedList.add(trio)
                }

                updatedList.addAll(groupedList)

                val adsCount = groupedList.size
                for (adItem in fragment.adsManager.ReturnAllContentListItemAds()) {
                    if (updatedList.size > adItem.getPositionInList())
                        updatedList.add(adItem.getPositionInList(), adItem)
                }

                for (boxViewAd in fragment.adsManager.ReturnAllBoxViewAdItems()) {
                    if (updatedList.size > boxViewAd.getPositionInList()) {
                        if (fragment.remoteConfigHelper.adsOnItemListConfiguration.isEnabled) {
                            updatedList.add(boxViewAd.getPositionInList(), boxViewAd)
                        }
                    }
                }
                updatedList.add(HorizontalInappOfferInList)
                fragment.viewAdapter.submitList(updatedList)
                fragment.setHeaderLockState()
            }
            // A click logs a Firebase ui_single_item_cl event with the item and category ids and
            // records an activation. Both happen before any navigation, so they are recorded even
            // when navigation fails.
            26 -> {
                val fragment = boundReceiver as PriviewsFragmentCallScreen
                when (val event = value as CallScreenListViewEvent) {
                    is CallScreenClickEvent -> {
                        val selectedCallScreenItem = event.callScreen

                        fragment.appEventsHelper.logEvent(
                            listOf(AnalyticsProvider.Firebase),
                            false,
                            "ui_single_item_cl",
                            KeyValuePair("item_id", selectedCallScreenItem.id.toString()),
                            KeyValuePair("cat_id", selectedCallScreenItem.categoryID.toString()),
                            KeyValuePair("module_name", "call_screens")
                        )
                        fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_SINGLE_ITEM)

                        // Two destinations are tried in turn with the same arguments:
                        // callScreenSingleFragment first, and callScreenSingleFragmentAdSupport
                        // only if that navigate throws. A successful first attempt returns from
                        // invoke at once.
                        try {
                            val bundle = Bundle()
                            bundle.putParcelable("callScreen", selectedCallScreenItem)
                            bundle.putInt(
                                "singleCallScreenType",
                                AnimatedCallScreenHelper.SingleCallScreenFragType.FROM_CATEGORY.type
                            )
                            bundle.putString("lastSearchTerm", "")
                            fragment.findNavController()
                                .navigate(R.id.callScreenSingleFragment, bundle, null)
                            // Leaving invoke here skips nothing, since only the final return Unit
                            // follows the when.
                            return
                        } catch (ex: Exception) {
                        }

                        try {
                            val bundle = Bundle()
                            bundle.putParcelable("callScreen", selectedCallScreenItem)
                            bundle.putInt(
                                "singleCallScreenType",
                                AnimatedCallScreenHelper.SingleCallScreenFragType.FROM_CATEGORY.type
                            )
                            bundle.putString("lastSearchTerm", "")
                            // If this fallback also throws, the click ends with no navigation, and
                            // only the analytics calls have run.
                            fragment.findNavController()
                                .navigate(
                                    R.id.callScreenSingleFragmentAdSupport,
                                    bundle,
                                    null
                                )
                        } catch (e: Exception) {
                        }
                    }
                    else -> {
                    }
                }
            }
            // Stores the Boolean as isRewardedVideoWatched, rebinds the first row and refreshes
            // the header lock state. The try keeps an exception from notifyItemChanged from
            // stopping setHeaderLockState.
            27 -> {
                val fragment = boundReceiver as PriviewsFragmentCallScreen
                fragment.isRewardedVideoWatched = value as Boolean
                try {
                    fragment.viewAdapter.notifyItemChanged(0)
                } catch (e: Exception) {
                }
                fragment.setHeaderLockState()
            }
            28 -> {
                val fragment = boundReceiver as PriviewsFragmentCallScreen
                // The value is accepted as any Number and narrowed with toInt, so Int, Long or
                // Double all work; a Double loses its fraction, for example 2.7 becomes 2.
                fragment.headerLockType = (value as Number).toInt()
                fragment.setHeaderLockState()
            }
            else -> {
                // Every index not matched above, 29 included, ends here: it treats the receiver as
                // PriviewsFragmentCallScreen and the value as the category unlock flag, then
                // refreshes the header lock state.
                val fragment = boundReceiver as PriviewsFragmentCallScreen
                fragment.isCategoryUnlocked = value as Boolean
                fragment.setHeaderLockState()
            }
        }
        return Unit
    }
}
