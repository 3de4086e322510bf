/*
 * Dispatches single-argument callbacks, chosen by an integer kind, to the wallpapers fragment and
 * to two view models. The fragment kinds handle lock and premium state, rebuild the adapter list
 * from wallpapers plus ad slots, navigate when an item is tapped, and rebind ad rows. The
 * view-model kinds publish landing-page results and the loading flag. Kind 4 creates a kind-0
 * instance to observe the category lock type, so lock updates flow back through this same class.
 */
package app.wallpapers.callbacks

import ads.nativead.NativeStateChanges
import com.landetor.wallpapers.ui.fragments.WallpapersFragment
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.landetor.common.ui.extensions.observe
import favorites.viewmodel.LandingPageViewModel
import com.landetor.wallpapers.ui.viewmodels.LoadingViewModel
import favorites.viewmodel.CategoryWallpapersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import adviews.AdItemView
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import app.wallpapers.adapter.WallpaperTrio

/**
 * Kinds 0 to 5 expect a WallpapersFragment receiver, kind 6 a LandingPageViewModel and kind 7 a
 * LoadingViewModel; a mismatched receiver fails the cast in invoke. The companion supplies the
 * owner, name and signature passed to FunctionReferenceImpl with arity 1.
 */
internal class WallpapersFragmentReference(
    receiver: Any, private val kind: Int
) : FunctionReferenceImpl(
    1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0
), Function1<Any?, Unit> {
    override fun invoke(`p0`: Any?) {
        when (kind) {
            0 -> {
                val state = p0 as Boolean
                val self = receiver as WallpapersFragment
                // A true value marks the interstitial as not loaded, and updateLockedState then
                // recomputes the lock from that flag.
                self.interstitialLoaded = !state
                self.updateLockedState()
            }

            1 -> {
                // Builds the adapter list in three steps: items are packed into WallpaperTrio
                // rows, list ads and box ads are inserted at their slot indices, and an in-app
                // offer is appended.
                val items = p0 as List<WallpaperItem>
                val self = receiver as WallpapersFragment
                val result = ArrayList<Any>()
                val groups = ArrayList<WallpaperTrio>()
                items.size.toString()
                // Wallpapers are shown in rows of three
                var i = 0
                // The inner loop fills the first, second and third slots and breaks when items run
                // out, so the last trio can be partial; for example, 7 items give trios of 3, 3
                // and 1.
                while (items.size > i) {
                    val group = WallpaperTrio()
                    for (j in 0..2) {
                        if (items.size <= i) break
                        when (j) {
                            0 -> group.wallpaperItem = items[i]
                            1 -> group.secondItem = items[i]
                            2 -> group.thirdItem = items[i]
                        }
                        i++
                    }
                    groups.add(group)
                }
                result.addAll(groups)
                val adsManager = self.adsManager
                val adsListAds = adsManager.getContentListAds()
                val iterator = adsListAds.iterator()
                // Ads are inserted in iteration order, and each insert shifts the later rows. An
                // ad whose index is not below the current size is skipped: with 3 rows, an ad at
                // slot 3 is dropped, but one at slot 2 lands before the last row.
                while (iterator.hasNext()) {
                    val ad = iterator.next()
                    val adIndex = ad.adSlotIndex
                    if (result.size > adIndex) {
                        result.add(adIndex, ad)
                    }
                }
                // Box ads go in after list ads, so their slot indices count the list ads already
                // inserted. Each box ad also needs the remote config's isAdEnabled flag, which is
                // read again for every ad.
                val boxViewAds = self.adsManager.getBoxViewAds()
                val iterator2 = boxViewAds.iterator()
                while (iterator2.hasNext()) {
                    val ad = iterator2.next()
                    val slotIndex = ad.slotIndex
                    if (result.size > slotIndex) {
                        val helper = self.remoteConfigHelper
                        val configObj = helper.getAdListConfigX()
                        if (configObj.isAdEnabled) {
                            result.add(slotIndex, ad)
                        }
                    }
                }
                // The offer is appended after all ads, so it is always the final entry.
                result.add(HorizontalInappOfferInList)
                val adapter = self.viewAdapter
                adapter.submitList(result)
            }

            2 -> {
                val event = p0 as WallpaperListViewEvent
                val self = receiver as WallpapersFragment
                // Only OpenSingleWallpaper events are handled; others fall through with no effect.
                if (event is WallpaperListViewEvent.OpenSingleWallpaper) {
                    // Activation and analytics are recorded before navigation, so they are sent
                    // even if navigation throws.
                    val appEventsHelper = self.appEventsHelper
                    appEventsHelper.trackActivation(AppEventType.ACTIVATION_SINGLE_ITEM)
                    val item = event.wallpaper
                    val appEventsHelper2 = self.appEventsHelper
                    appEventsHelper2.sendAnalytics(
                        listOf(AnalyticsProvider.Firebase), false, "ui_single_item_cl",
                        KeyValuePair("item_id", item.id.toString()),
                        KeyValuePair("cat_id", item.categoryID.toString()),
                        KeyValuePair("module_name", "wallpapers")
                    )
                    try {
                        // The bundle keys and types match what
                        // SingleWallpaperFragmentArgs.fromBundle requires. lastSearchTerm must be
                        // present, so an empty string is put instead of leaving the key out.
                        val args = Bundle()
                        args.putString("wallpaperId", item.id)
                        args.putString("categoryId", item.categoryID)
                        args.putInt(
                            "singleWallpaperType",
                            SingleWallpaperFragment.SingleWallpaperFragType.FROM_CATEGORY.type
                        )
                        args.putString("lastSearchTerm", "")
                        val navController = self.findNavController()
                        navController.navigate(-2130509822, args, null)
                    } catch (_: Exception) {
                    }
                    // A second navigation is attempted with an ActionWallpapersToSingle built from
                    // the same id, category and type; any exception it throws is also swallowed.
                    try {
                        val navController2 = self.findNavController()
                        val id = item.id
                        val categoryID = item.categoryID
                        val fromCategory = SingleWallpaperFragment.SingleWallpaperFragType.FROM_CATEGORY.type
                        val action = ActionWallpapersToSingle(
                            id, categoryID, fromCategory
                        )
                        navController2.navigate(action)
                    } catch (_: Exception) {
                    }
                }
            }

            3 -> {
                val state = p0 as Boolean
                val self = receiver as WallpapersFragment
                // The premium flag is stored before the rebind and lock refresh, so both read the
                // new value.
                self.interstitialShown = state
                val adapter = self.viewAdapter
                adapter.notifyItemRangeChanged(0, 10000)
                self.updateLockedState()
            }

            4 -> {
                val lockType = (p0 as Number).toInt()
                val self = receiver as WallpapersFragment
                // Stores the lock type, then observes the view model's lock-type LiveData with a
                // kind-0 reference bound to this fragment. The !! throws NullPointerException if
                // that LiveData is null.
                self.lockType = lockType
                val vm2 = self.viewModel as CategoryWallpapersViewModel
                val lockTypeLiveData = vm2.lockTypeLiveData!!
                val observer = WallpapersFragmentReference(self, 0)
                self.observe(lockTypeLiveData, observer)
                self.refreshUnlockButtonState()
            }

            5 -> {
                val state = p0 as NativeStateChanges
                val self = receiver as WallpapersFragment
                val adapter = self.viewAdapter
                val items = adapter.currentList
                // Every ad row in the current list is rebound by position. Non-ad rows still
                // advance the index, so positions stay aligned with currentList.
                var index = 0
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item is AdItemView) {
                        val adapter2 = self.viewAdapter
                        adapter2.notifyItemChanged(index)
                    }
                    index++
                }
            }

            6 -> {
                val it = p0 as ArrayList<*>?
                val self = receiver as LandingPageViewModel
                // A null list yields a result flagged false with a null payload; any non-null
                // list, even an empty one, is flagged true.
                val result = LandingPageResult(it != null, it)
                self.favoritesEvents.setValue(result)
            }

            else -> {
                // Kind 7 and any kind outside 0 to 6 land here, forwarding the flag to
                // loadingLiveData.
                val isProcessing = p0 as Boolean
                val self = receiver as LoadingViewModel
                self.loadingLiveData.setValue(isProcessing)
            }
        }
    }

    /**
     * Owner, name and signature are chosen by the same kind that invoke switches on. Kind 0 and
     * any unlisted kind share the refreshCatLockState description, and WallpapersFragment owns
     * every kind except 6 and 7.
     */
    companion object {
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            6 -> LandingPageViewModel::class.java
            7 -> LoadingViewModel::class.java
            else -> WallpapersFragment::class.java
        }

        private fun nameOf(kind: Int): String = when (kind) {
            1 -> "onWallpapersListChange"
            2 -> "onViewEvent"
            3 -> "userPremiumStateChanged"
            4 -> "categoryLockTypeReceived"
            5 -> "nativeAdStateChanges"
            6 -> "dataProcessingFinished"
            7 -> "updateWallpapersDataFinished"
            else -> "refreshCatLockState"
        }

        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> "onWallpapersListChange(Ljava/util/List;)V"
            2 -> "onViewEvent(Lcom/landetor/wallpapers/ui/viewevent/WallpaperListViewEvent;)V"
            3 -> "userPremiumStateChanged(Z)V"
            4 -> "categoryLockTypeReceived(I)V"
            5 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
            6 -> "dataProcessingFinished(Ljava/util/ArrayList;)V"
            7 -> "updateWallpapersDataFinished(Z)V"
            else -> "refreshCatLockState(Z)V"
        }
    }
}
