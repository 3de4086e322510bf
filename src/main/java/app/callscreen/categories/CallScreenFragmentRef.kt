/*
 * Routes one incoming value to one of several screen handlers, picked by the caseIndex fixed at
 * construction. invoke casts receiver and value to the types its case expects, then refreshes
 * adapters, navigates, logs analytics, or launches view-model coroutines. Cases 0–2 act on the
 * previews fragment, 3–6 on the search fragment, 7–18 on the single-item fragment, 19 on the
 * landing view model, and every other index on the call-screens update view model. The creator
 * must pair caseIndex with a matching receiver and value type, or the casts throw. The companion
 * maps each index to an owner class, method name and JVM signature.
 */
package app.callscreen.categories

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import callscreen.viewmodel.CategoryListViewModel
import callscreen.viewmodel.CallScreensUpdateViewModel
import callscreen.viewmodel.CallScreenViewModel
import callscreen.viewmodel.CategoryLockUpdater
import callscreen.viewmodel.InsertUnlockedItem
import callscreen.viewmodel.LandingViewModel
import callscreen.viewmodel.UpdateCategoryLockState
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.CallscreenPagerItemBinding
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenClickEvent
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenListViewEvent
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent
import com.landetor.animatedcallscreen.ui.viewevents.CategoryListViewEvent
import com.landetor.animatedcallscreen.utils.AnimatedCallScreenHelper
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.ads_admob.video.RwInterstitialVideoState
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.exoplayer.ExoPlayerState

/**
 * The receiver is typed Any? and narrowed only inside invoke, so one class can serve fragments and
 * view models alike; both properties are read-only, so an instance always runs the same branch.
 */
class CallScreenFragmentRef(val receiver: Any?, val caseIndex: Int) : Function1<Any?, Unit> {

    /**
     * Runs exactly one branch per call and returns Unit, so every result is a side effect on the
     * receiver, its adapters or its view model.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val event = value as NativeStateChanges
                val fragment = receiver as PriviewsFragmentCallScreen
                // Each row implementing either ad interface is rebound through its own index. For
                // example, a list of [item, ad, item, ad] triggers notifyItemChanged(1) and
                // notifyItemChanged(3).
                val currentList = fragment.viewAdapter.currentList

                // Loop through the list
                currentList.forEachIndexed { index, item ->
                    // Ensure it is the correct AdItemView class
                    if (item is ContentListItemsInterface || item is BoxViewItemsInterface) {
                        // Per-index notification leaves content rows untouched, so only ad rows
                        // are rebound.
                        fragment.viewAdapter.notifyItemChanged(index)
                    }
                }
            }
            1 -> {
                val event = value as RewordedVideoUIStates
                val fragment = receiver as PriviewsFragmentCallScreen
                // Only the Reworded state acts; every other rewarded-video state falls through
                // with no effect.
                if (event == RewordedVideoUIStates.Reworded) {
                    fragment.fireCategoryUnlockedDialog()
                    val mViewModel: CategoryListViewModel =
                        fragment.viewModel
                    // The category id is read into a local before launch, so the coroutine unlocks
                    // the category current at reward time even if currentCatId changes afterwards.
                    val categoryId = fragment.currentCatId
                    // launch returns without waiting, so setHeaderLockState below is not ordered
                    // after the lock update. The coroutine belongs to the view model's scope, not
                    // to the fragment's view.
                    mViewModel.viewModelScope.launch {
                        CategoryLockUpdater(mViewModel, categoryId).update()
                    }
                    fragment.setHeaderLockState()
                }
            }
            2 -> {
                val event = value as RwInterstitialVideoState
                val fragment = receiver as PriviewsFragmentCallScreen
                when (event) {
                    // Same dialog, lock update and header refresh as case 1, but triggered only by
                    // the interstitial's reward. Other interstitial states do nothing.
                    RwInterstitialVideoState.Reworded -> {
                        fragment.fireCategoryUnlockedDialog()
                        val mViewModel: CategoryListViewModel =
                            fragment.viewModel
                        val categoryId = fragment.currentCatId
                        mViewModel.viewModelScope.launch {
                            CategoryLockUpdater(mViewModel, categoryId).update()
                        }
                        fragment.setHeaderLockState()
                    }
                    else -> Unit
                }
            }
            3 -> { // Search results
                val it = value as List<CallScreenCategoryItem>
                val fragment = receiver as SearchFragmentCallScreen
                // The callback passed to submitList runs once the new list has been applied to the
                // adapter. postInvalidate then schedules a redraw of the results list on the UI
                // loop.
                fragment.searchListAdapter.submitList(it) {
                    fragment.viewBinding.searchResultsFoundResults.searchResultsRecyclerView.postInvalidate()
                }
            }
            4 -> { // Search Cat Clicks
                // The clicked category supplies both the navigation argument and the id logged in
                // both events below.
                val event = value as CategoryListViewEvent
                val fragment = receiver as SearchFragmentCallScreen
                val category = event.category
                // Track activation event
                fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
                // If navigate throws, the exception is dropped here and both log calls after the
                // try still run.
                try {
                    val action =
                        ActionSearchFragmentCSToPreviewsFragment(category, false)
                    fragment.findNavController().navigate(action)
                } catch (e: Exception) {
                }
                // First event: sent to Firebase only, with the category id, the placement value
                // from the helper, a fixed module name and the category type "search".
                fragment.appEventsHelper.logEvent(
                    listOf(
                        AnalyticsProvider.Firebase
                    ),
                    false,
                    "ui_cat_cl",
                    KeyValuePair(
                        "cat_id",
                        category.categoryID
                    ),
                    KeyValuePair(
                        "module_placement",
                        fragment.appEventsHelper.returnModulePlacementFirebaseParameterValue()
                    ),
                    KeyValuePair(
                        "module_name",
                        "call_screens"
                    ),
                    KeyValuePair(
                        "cat_type",
                        "search"
                    )
                )
                // Second event reuses the same category id, this time under the item_id key.
                fragment.appEventsHelper.logEvent(
                    listOf(
                        AnalyticsProvider.Firebase
                    ),
                    false,
                    "ui_search_cl",
                    KeyValuePair(
                        "item_id",
                        category.categoryID
                    ),
                    KeyValuePair(
                        "module_name",
                        "call_screens"
                    )
                )
            }
            5 -> {
                // Search Item Clicks
                val it = value as CallScreenListViewEvent
                val fragment = receiver as SearchFragmentCallScreen
                // Other CallScreenListViewEvent subtypes pass through this case without any
                // effect.
                if (it is CallScreenClickEvent) {
                    // Track activation event
                    fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_SINGLE_ITEM)
                    // Unlike case 4, the log call sits inside the try, so a navigation failure
                    // also skips the analytics event.
                    try {
                        val action =
                            ActionSearchFragmentCSToSingleFragment3(
                                it.callScreen,
                                AnimatedCallScreenHelper.SingleCallScreenFragType.FROM_SEARCH.type,
                                it.searchTerm ?: ""
                            )
                        fragment.findNavController().navigate(action)
                        fragment.appEventsHelper.logEvent(
                            listOf(
                                AnalyticsProvider.Firebase
                            ),
                            false,
                            "ui_search_cl",
                            KeyValuePair(
                                "item_id",
                                it.callScreen.categoryID
                            ),
                            KeyValuePair(
                                "module_name",
                                "call_screens"
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            6 -> {
                // Most popular categories
                val it = value as List<CallScreenCategoryItem>
                // sorted() uses the items' natural ordering, and the first three after sorting are
                // kept. For example, five categories give the first three, two give both, and an
                // empty list gives an empty list.
                val categories =
                    if (it.size>=3)
                        it.sorted().subList(0, 3)
                    else it.sorted()

                val fragment = receiver as SearchFragmentCallScreen
                fragment.categoriesAdapterMostPopular.submitList(categories)
            }
            // Cases 7, 8 and 18 all forward the event unchanged to handleUiEvent.
            7 -> {
                val it = value as CallScreenVideoUsageEvent
                (receiver as SingleFragmentCallScreen).handleUiEvent(it)
            }
            8 -> {
                val it = value as CallScreenVideoUsageEvent
                (receiver as SingleFragmentCallScreen).handleUiEvent(it)
            }
            9 -> {
                // Single Fragment Call Screens
                val event = value as NativeStateChanges
                val fragment = receiver as SingleFragmentCallScreen
                // Only native ads implementing ViewPagerAdInterface cause a refresh; other ad
                // state changes are ignored.
                if (event.nativeAd is ViewPagerAdInterface) {
                    // filterIsInstance keeps only content items, so a pager list of [item, ad,
                    // item] is handed on as [item, item].
                    val currentList: MutableList<CallScreenItem> =
                        fragment.imagePagerAdapter.currentList.filterIsInstance<CallScreenItem>().toMutableList()

                    fragment.onViewDataChange(currentList)
                }
            }
            10 -> {
                // Single Fragment Call Screens
                val playerState = value as ExoPlayerState
                val fragment = receiver as SingleFragmentCallScreen
                // Only Buffering and Playing change the current page. The other player states are
                // no-ops.
                when (playerState) {
                    ExoPlayerState.Idle -> {
                    }
                    ExoPlayerState.Buffering -> {
                        fragment.imagePagerAdapter.setHolderForBufferingState()
                    }
                    ExoPlayerState.Ready -> {
                    }
                    ExoPlayerState.Stop -> {
                    }
                    ExoPlayerState.Playing -> {
                        // With no page playing, the play-state setup is skipped.
                        fragment.imagePagerAdapter.setHolderForPlayState()
                    }
                    else -> {
                    }
                }
            }
            11 -> {
                // Single Fragment Call Screens
                val it = value as Boolean
                val fragment = receiver as SingleFragmentCallScreen
                // isReady takes the incoming value, but the banner's visibility depends only on
                // the ads-free check. requireActivity throws if the fragment is not attached.
                fragment.isReady = it
                fragment.viewBinding.inappOfferRemoveAds.visibility =
                    if (AppUtils.isAdsFree(
                            fragment.requireActivity()
                        )
                    )
                        View.GONE
                    else
                        View.VISIBLE
            }
            // Cases 12, 13 and 14 all pass the new list straight to onViewDataChange.
            12 -> {
                // Single Fragment Call Screens
                val it = value as List<CallScreenItem>
                (receiver as SingleFragmentCallScreen).onViewDataChange(it)
            }
            13 -> {
                // Single Fragment Call Screens
                val it = value as List<CallScreenItem>
                (receiver as SingleFragmentCallScreen).onViewDataChange(it)
            }
            14 -> {
                // Single Fragment Call Screens
                val it = value as List<CallScreenItem>
                (receiver as SingleFragmentCallScreen).onViewDataChange(it)
            }
            15 -> {
                // Single Fragment Call Screens
                val it = value as Boolean
                val fragment = receiver as SingleFragmentCallScreen
                // The flag is stored for both true and false, but the toast appears only when the
                // item became a favorite.
                fragment.isFavorite = it
                if (it) Toast.makeText(
                    fragment.requireActivity(),
                    R.string.added_to_favorite_successful,
                    Toast.LENGTH_SHORT
                ).show()
            }
            16 -> {
                // Single Fragment Call Screens
                val event = value as RewordedVideoUIStates
                val fragment = receiver as SingleFragmentCallScreen
                if (event == RewordedVideoUIStates.Reworded) {
                    // The dialog is shown before either unlock path runs, including when neither
                    // path finds anything to unlock.
                    fragment.showCategoryUnlockedDialog()
                    // A remote-config flag picks the unlock target: with onSingleItem set, only
                    // the current item is unlocked; otherwise the whole category chosen for the
                    // video is unlocked.
                    if (fragment.remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                        // currentItem is read from the companion object, so the value is shared by
                        // every instance of the fragment. A null item or a null id means nothing
                        // is inserted.
                        val item: CallScreenItem? = SingleFragmentCallScreen.Companion.currentItem
                        item?.id?.let { itemId ->
                            val mViewModel: CallScreenViewModel =
                                fragment.viewModel
                            mViewModel.viewModelScope.launch {
                                InsertUnlockedItem(mViewModel, itemId)
                            }
                        }
                    } else {
                        // With no category chosen for the video unlock, no lock state is updated.
                        fragment.categoryForVideoUnlock?.let {
                            val mViewModel: CallScreenViewModel =
                                fragment.viewModel
                            mViewModel.viewModelScope.launch {
                                UpdateCategoryLockState(mViewModel, it.categoryID)
                            }
                        }
                    }
                }
            }
            17 -> {
                // Single Fragment Call Screens
                val event = value as RwInterstitialVideoState
                val fragment = receiver as SingleFragmentCallScreen
                when (event) {
                    RwInterstitialVideoState.Reworded -> {
                        // Same unlock flow as case 16, but triggered by the interstitial's reward.
                        fragment.showCategoryUnlockedDialog()
                        // The same remote-config flag picks item or category here, with the same
                        // null handling as case 16.
                        if (fragment.remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                            val item: CallScreenItem? = SingleFragmentCallScreen.Companion.currentItem
                            item?.id?.let { itemId ->
                                val mViewModel: CallScreenViewModel =
                                    fragment.viewModel
                                mViewModel.viewModelScope.launch {
                                    InsertUnlockedItem(mViewModel, itemId)
                                }
                            }
                        } else {
                            fragment.categoryForVideoUnlock?.let {
                                val mViewModel: CallScreenViewModel =
                                    fragment.viewModel
                                mViewModel.viewModelScope.launch {
                                    UpdateCategoryLockState(mViewModel, it.categoryID)
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
            18 -> {
                val it = value as CallScreenVideoUsageEvent
                (receiver as SingleFragmentCallScreen).handleUiEvent(it)
            }
            19 -> {
                // A null list produces a failed result with null data. Any non-null list counts as
                // success, so an empty list yields LandingPageResult(true, []).
                val it = value as ArrayList<LandingPageRoot>?
                val isSuccess = it != null
                (receiver as LandingViewModel).homeRowClicks.value = LandingPageResult(isSuccess, it)
            }
            else -> {
                (receiver as CallScreensUpdateViewModel).loadingState.postValue(value as Boolean)
            }
        }
    }

    // Reflection data of the bound method reference for each case
    companion object {
        /**
         * Index 0 and any unlisted index fall to the else branch, which maps to the previews
         * fragment, the receiver type case 0 casts to.
         */
        private fun ownerClass(caseIndex: Int): Class<*> = when (caseIndex) {
            1, 2 -> PriviewsFragmentCallScreen::class.java
            3, 4, 5, 6 -> SearchFragmentCallScreen::class.java
            7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> SingleFragmentCallScreen::class.java
            19 -> LandingViewModel::class.java
            20 -> CallScreensUpdateViewModel::class.java
            else -> PriviewsFragmentCallScreen::class.java
        }

        /**
         * Index 0 and any unlisted index map to nativeAdStateChanges, the same name as index 9.
         * Several indices share one name, e.g. 12–14 all map to onViewDataChange.
         */
        private fun methodName(caseIndex: Int): String = when (caseIndex) {
            1 -> "rewordedVideoStateChanged"
            2 -> "rewordedInterstitialStateChanged"
            3 -> "onSearchListUpdate"
            4 -> "onViewEvent"
            5 -> "onCallScreenViewEvent"
            6 -> "OnMostPopularCatsUpdate"
            7 -> "useImageHandler"
            8 -> "useImageHandler"
            9 -> "nativeAdStateChanges"
            10 -> "PlayerStateChanged"
            11 -> "isUserPremiumStateChanged"
            12 -> "onViewDataChange"
            13 -> "onViewDataChange"
            14 -> "onViewDataChange"
            15 -> "favStateChangedByUser"
            16 -> "rewordedVideoStateChanged"
            17 -> "rewordedInterstitialStateChanged"
            18 -> "useImageHandler"
            19 -> "dataProcessingFinished"
            20 -> "updateCallScreensFinished"
            else -> "nativeAdStateChanges"
        }

        /**
         * Each string is the method name followed by a JVM descriptor. The parameter types sit in
         * parentheses and V marks a void return; Z is boolean and L…; is an object type. Generic
         * List parameters appear erased as java/util/List. For example,
         * "isUserPremiumStateChanged(Z)V" takes one boolean and returns nothing.
         */
        private fun methodSignature(caseIndex: Int): String = when (caseIndex) {
            1 -> "rewordedVideoStateChanged(Lcom/landetor/core/ads/video/RewordedVideoUIStates;)V"
            2 -> "rewordedInterstitialStateChanged(Lcom/landetor/core/ads_admob/video/RwInterstitialVideoState;)V"
            3 -> "onSearchListUpdate(Ljava/util/List;)V"
            4 -> "onViewEvent(Lcom/landetor/animatedcallscreen/ui/viewevents/CategoryListViewEvent;)V"
            5 -> "onCallScreenViewEvent(Lcom/landetor/animatedcallscreen/ui/viewevents/CallScreenListViewEvent;)V"
            6 -> "OnMostPopularCatsUpdate(Ljava/util/List;)V"
            7 -> "useImageHandler(Lcom/landetor/animatedcallscreen/ui/viewevents/CallScreenVideoUsageEvent;)V"
            8 -> "useImageHandler(Lcom/landetor/animatedcallscreen/ui/viewevents/CallScreenVideoUsageEvent;)V"
            9 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
            10 -> "PlayerStateChanged(Lcom/landetor/core/exoplayer/ExoPlayerState;)V"
            11 -> "isUserPremiumStateChanged(Z)V"
            12 -> "onViewDataChange(Ljava/util/List;)V"
            13 -> "onViewDataChange(Ljava/util/List;)V"
            14 -> "onViewDataChange(Ljava/util/List;)V"
            15 -> "favStateChangedByUser(Z)V"
            16 -> "rewordedVideoStateChanged(Lcom/landetor/core/ads/video/RewordedVideoUIStates;)V"
            17 -> "rewordedInterstitialStateChanged(Lcom/landetor/core/ads_admob/video/RwInterstitialVideoState;)V"
            18 -> "useImageHandler(Lcom/landetor/animatedcallscreen/ui/viewevents/CallScreenVideoUsageEvent;)V"
            19 -> "dataProcessingFinished(Ljava/util/ArrayList;)V"
            20 -> "updateCallScreensFinished(Z)V"
            else -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
        }
    }
}
