/*
 * Routes single-argument events to the fragments and view models of the sound screens through one
 * function object, whose behavior is chosen by an integer id. A caller builds a ReceiverCallback
 * with a receiver and an id, then hands it to code that expects a (Any?) -> Any listener. Each
 * call to invoke casts the argument and the receiver to the types for that id. It then updates
 * views, view model fields, list adapters or outgoing event streams. The three companion lookups
 * run while the superclass is being constructed and give the owner class, the method name and the
 * JVM signature that describe the reference.
 */
package app.evvator.ui

import analytics.EventParam
import analytics.EventTarget
import android.media.session.PlaybackState
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.viewModelScope
import bus.BirdSoundsEvents
import com.landetor.bird_sounds.databinding.FragmentSongsBsBinding
import com.landetor.bird_sounds.ui.events.OpenSoundEvent
import com.landetor.bird_sounds.ui.events.SoundListViewEvent
import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS
import com.landetor.bird_sounds.ui.fragment.PermissionsFragmentBS
import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS
import com.landetor.bird_sounds.ui.fragment.SoundsFragmentBS
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import ads.nativead.NativeStateChanges
import com.landetor.core.ads_admob.video.RwInterstitialVideoState
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import app.state.HeaderClick
import app.state.PopUpMenuClick
import com.landetor.core.navigation.SearchResultSelected
import com.landetor.core.utils.LastActiveModule
import helpers.Utils
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import model.SoundItemsSet
import nativeitems.NativeAdItem
import premium.PremiumLocation
import app.ui.premium.PremiumViewModel
import viewmodel.EvvaTorDataUpdater
import viewmodel.HomeViewModelBS
import viewmodel.SearchViewModelBS
import viewmodel.SoundsViewModelBS

/**
 * Bound function reference that forwards a single argument to one of several
 * fragment or view model callbacks, selected by [callbackId].
 */
class ReceiverCallback(receiver: Any, val callbackId: Int) : FunctionReferenceImpl(
    1, receiver, ownerOf(callbackId), nameOf(callbackId), signatureOf(callbackId), 0
), (Any?) -> Any {
    /**
     * Always returns Unit. Each branch casts p1 and the receiver to the types its callbackId
     * expects, so a wrong pairing throws ClassCastException. Ids 1 to 26 have their own branches,
     * id 0 is the rewarded-video branch, and every other id, including 27, falls to the
     * EvvaTorDataUpdater branch.
     */
    override fun invoke(p1: Any?): Any {
        // Dispatch depends only on callbackId. The owner, name and signature passed to the
        // superclass play no part here. Each branch reads the receiver that was fixed at
        // construction through this.receiver.
        when(callbackId){
            0 -> {
                // Only REWARD_EARNED does any work. Every other video state falls into the empty
                // branch, and the call just returns Unit.
                val event = p1 as RwInterstitialVideoState
                val that = (this.receiver as HomeFragmentBS)
                when (event) {
                    RwInterstitialVideoState.REWARD_EARNED -> {
                        // Remote config decides what the reward unlocks. When
                        // unlockSingleSoundWithReward() is true it unlocks the selected sound,
                        // otherwise the whole selected category.
                        if (that.remoteConfigHelper.unlockSingleSoundWithReward()) {
                            // With no selected sound, nothing is unlocked on this path, but
                            // onRewardGranted still runs below.
                            that.selectedSound?.let {
                                val viewModel = that.viewModel as HomeViewModelBS
                                // The id is copied before launch, so the coroutine uses the sound
                                // that was selected when the reward arrived even if the selection
                                // changes before the coroutine runs.
                                val itemId = it.id
                                // viewModelScope ties the unlock coroutine to the view model's
                                // lifetime rather than the fragment's.
                                viewModel.viewModelScope.launch { viewModel.unlockSound(itemId) }
                            }
                        } else {
                            val viewModel = that.viewModel as HomeViewModelBS
                            // selectedCategory must be non-null here. A null value throws
                            // NullPointerException before any coroutine is launched and before
                            // onRewardGranted runs.
                            val categoryId = that.selectedCategory!!.id
                            viewModel.viewModelScope.launch { viewModel.unlockCategory(categoryId) }
                        }
                        // Runs on both unlock paths right after launch returns, so the launched
                        // unlock may still be pending at this point.
                        that.onRewardGranted()
                    }
                    else -> {}
                }
            }
            1 -> {
                // The notification and still-listening buttons also set returnToPlayer before
                // opening the premium screen. The three premium-dialog events only log their
                // location and then open it. PremiumScreenClosed goes to onOverlayClosed, and any
                // other PremiumUserEvents value is ignored.
                val event = p1 as PremiumUserEvents
                val that = (this.receiver as HomeFragmentBS)
                if (event == PremiumUserEvents.NotificationGoProClicked) {
                    that.premiumViewModel
                    .logPremiumLocation(
                        PremiumLocation.BIRD_SOUNDS_NOTIFICATION
                    )
                    that.premiumViewModel.returnToPlayer.j(true)
                    // The location is logged first, so it is recorded before the premium screen
                    // opens.
                    that.openPremiumScreen()
                } else if (event == PremiumUserEvents.PremiumDialogGoProClicked) {
                    that.premiumViewModel.logPremiumLocation(PremiumLocation.PREMIUM_DIALOG)
                    that.openPremiumScreen()
                } else if (event == PremiumUserEvents.PremiumDialogOfferClicked) {
                    that.premiumViewModel
                    .logPremiumLocation(
                        PremiumLocation.PREMIUM_DIALOG
                    )
                    that.openPremiumScreen()
                } else if (event == PremiumUserEvents.PremiumDialogBackClicked) {
                    that.premiumViewModel.logPremiumLocation(PremiumLocation.PREMIUM_DIALOG)
                    that.openPremiumScreen()
                } else if (event == PremiumUserEvents.StillListeningGoProClicked) {
                    that.premiumViewModel.logPremiumLocation(PremiumLocation.STILL_LISTENING_DIALOG)
                    that.premiumViewModel.returnToPlayer.j(true)
                    that.openPremiumScreen()
                } else if (event == PremiumUserEvents.PremiumScreenClosed) {
                    that.onOverlayClosed()
                }
            }
            2 -> {
                // Only ActionClick is handled. Any other HeaderClick value throws
                // NoWhenBranchMatchedException instead of being ignored.
                val event = p1 as HeaderClick
                val that = (this.receiver as HomeFragmentBS)
                when (event) {
                    HeaderClick.ActionClick -> that.onHeaderActionClicked()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val event = p1 as PopUpMenuClick
                val that = (this.receiver as HomeFragmentBS)
                // Dismiss is matched explicitly and takes no action. Values not listed here also
                // do nothing.
                if (event == PopUpMenuClick.Dismiss) {
                    // nothing to do
                } else if (event == PopUpMenuClick.Settings) {
                    that.openSettings()
                } else if (event == PopUpMenuClick.RemoveAds ) {
                    // Remove-ads goes through the PremiumViewModel companion rather than the
                    // fragment's premiumViewModel instance, with true as the value.
                    PremiumViewModel.removeAdsClicked.j(true)
                }
            }
            4 -> {
                val event = p1 as PremiumUserEvents
                val that = (this.receiver as HomeFragmentBS)
                // Only InAppNotificationClicked is handled. Unlike id 1, the premium screen opens
                // before the location is logged.
                if (event == PremiumUserEvents.InAppNotificationClicked) {
                    that.openPremiumScreen()
                    that.premiumViewModel
                    .logPremiumLocation(
                        PremiumLocation.IN_APP_NOTIFICATION
                    )
                }
            }
            5 -> {
                // The flag is stored before updateBottomAd runs, so the update sees the new value.
                val event = p1 as Boolean
                (this.receiver as HomeFragmentBS).bottomAdBlockerState = event
                (this.receiver as HomeFragmentBS).updateBottomAd()
            }
            6 -> {
                val event = p1 as NavigationUserEvents
                val that = (this.receiver as HomeFragmentBS)

                // Menu, drawer and dialog events share two handlers. Every opened event calls
                // onOverlayOpened and every closed event calls onOverlayClosed. Any other
                // NavigationUserEvents value is ignored.
                if (event == NavigationUserEvents.MenuOpened) {
                    that.onOverlayOpened()
                } else if (event == NavigationUserEvents.MenuClosed) {
                    that.onOverlayClosed()

                } else if (event == NavigationUserEvents.DrawerOpened) {
                    that.onOverlayOpened()
                } else if (event == NavigationUserEvents.DrawerClosed) {
                    that.onOverlayClosed()

                } else if (event == NavigationUserEvents.DialogOpened) {
                    that.onOverlayOpened()
                } else if (event == NavigationUserEvents.DialogClosed) {
                    that.onOverlayClosed()
                }
            }
            7 -> {
                // Only stores the flag on the fragment; no view is refreshed here.
                val event = p1 as Boolean
                (this.receiver as MoreOptionsFragmentBS).ringtoneSetFromFullScreenPlayer = event
            }
            8 -> {
                val event = p1 as Boolean
                (this.receiver as MoreOptionsFragmentBS).refreshFavoriteIcon(event)
            }
            9 -> {
                // Ids 9 and 10 run identical code and differ only in their id.
                val event = p1 as DownloadSoundState
                (this.receiver as MoreOptionsFragmentBS).onDownloadSoundStateChanged(event)
            }
            10 -> {
                val event = p1 as DownloadSoundState
                (this.receiver as MoreOptionsFragmentBS).onDownloadSoundStateChanged(event)
            }
            11 -> {
                // A plain field assignment, like id 7, with no view update.
                val event = p1 as Boolean
                (this.receiver as MoreOptionsFragmentBS).isUserPremium = event
            }
            12 -> {
                // When granted, the allowed row shows, the allow button becomes INVISIBLE but
                // keeps its layout space, and the whole storage block is hidden with GONE. When
                // denied, the button shows and the allowed row turns INVISIBLE, but the block's
                // visibility is not touched, so a block hidden earlier stays hidden.
                val event = p1 as Boolean
                (this.receiver as PermissionsFragmentBS).let {
                    it.viewBinding.exStoragePermissionAllowedRl.visibility =
                        if (event) View.VISIBLE else View.INVISIBLE
                    it.viewBinding.exStoragePermissionAllowBtnRl.visibility =
                        if (event) View.INVISIBLE else View.VISIBLE
                    if (event) {
                        it.viewBinding.permissionExStorageWrap.visibility = View.GONE
                    }
                    // Called on both outcomes, after this permission's views are updated, so the
                    // combined check sees the new state.
                    it.checkAllPermissionsGranted()
                }
            }
            13 -> {
                // When false, the tap-to-allow text is removed from layout with GONE rather than
                // kept as INVISIBLE.
                val event = p1 as Boolean
                (this.receiver as PermissionsFragmentBS).let {
                    it.viewBinding.storageTapAllowTxt.visibility = if (event) View.VISIBLE else View.GONE
                }
            }
            14 -> {
                // Same pattern as id 12, applied to the contacts rows and the contacts block.
                val event = p1 as Boolean
                (this.receiver as PermissionsFragmentBS).let {
                    it.viewBinding.contactPermissionAllowedRl.visibility =
                        if (event) View.VISIBLE else View.INVISIBLE
                    it.viewBinding.contactPermissionAllowBtnRl.visibility =
                        if (event) View.INVISIBLE else View.VISIBLE
                    if (event) {
                        it.viewBinding.permissionContactsWrap.visibility = View.GONE
                    }
                    it.checkAllPermissionsGranted()
                }
            }
            15 -> {
                val event = p1 as Boolean
                (this.receiver as PermissionsFragmentBS).let {
                    it.viewBinding.contactTapAllowTxt.visibility = if (event) View.VISIBLE else View.GONE
                }
            }
            16 -> {
                // Same as id 12 for the settings permission, except that the allowed row and the
                // button use GONE instead of INVISIBLE, so the hidden one takes no layout space.
                val event = p1 as Boolean
                (this.receiver as PermissionsFragmentBS).let {
                    it.viewBinding.settingsPermissionAllowedRl.visibility =
                        if (event) View.VISIBLE else View.GONE
                    it.viewBinding.settingsPermissionAllowBtnRl.visibility =
                        if (event) View.GONE else View.VISIBLE
                    if (event) {
                        it.viewBinding.permissionSettingsWrap.visibility = View.GONE
                    }
                    it.checkAllPermissionsGranted()
                }
            }
            17 -> {
                // Because of type erasure, the cast only checks that p1 is a List. A wrong element
                // type fails later, where an item is read.
                val event = p1 as List<SoundItem>
                (this.receiver as SearchFragmentBS).let {
                    it.searchListAdapter.submitList(event, ListCommitCallback(it, 1))
                }
            }
            18 -> {
                val event = p1 as SoundListViewEvent
                val that = (this.receiver as SearchFragmentBS)
                // Other SoundListViewEvent types are ignored on the search screen.
                if (event is SoundListViewEvent.SoundClicked) {
                    // The keyboard is hidden and SearchResultSelected is sent through
                    // navigationEvents before the play command is built.
                    that.hideKeyboard()
                    that.utils.navigationEvents.j(SearchResultSelected)
                    // The bundle carries the category id, the sound id and the storage module
                    // under fixed string keys for PLAY_NEW_SONG_COMMAND.
                    val bundle = Bundle()
                    bundle.putString(
                        "PLAY_NEW_CAT_LIST_BUNDLE_KEY",
                        event.soundItem.categoryID
                    )
                    bundle.putString(
                        "PLAY_NEW_SONG_BUNDLE_KEY",
                        event.soundItem.id
                    )
                    bundle.putSerializable(
                        "PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY",
                        LastActiveModule.BIRD_SOUNDS
                    )
                    // The play command is sent first, then the still-listening timer command with
                    // no bundle. Both go over the same connection in that order.
                    that.musicServiceConnection.sendCommand(
                        bundle,
                        "PLAY_NEW_SONG_COMMAND"
                    )
                    that.musicServiceConnection.sendCommand(
                        null,
                        "START_STILL_LISTENING_TIMER"
                    )
                    // Logged to the Firebase target only, with the clicked sound id and the fixed
                    // module name as parameters.
                    that.appEventsHelper
                        .logEvent(
                            listOf(EventTarget.Firebase),
                            false,
                            "ui_search_cl",
                            EventParam(
                                "item_id",
                                event.soundItem.id
                            ),
                            EventParam(
                                "module_name",
                                "bird_sounds"
                            )
                        )
                }
            }
            19 -> {
                // Metadata may be null. playingId changes only when both the metadata and its
                // media id are present. Otherwise the previous playingId is kept, and the rows are
                // still rebound.
                val event = p1 as MediaMetadataCompat?
                (this.receiver as SearchFragmentBS).let { that ->
                    if (event != null && event.description.mediaId != null) {
                        (that.viewModel as SearchViewModelBS).playingId = event.description.mediaId!!
                    }
                    // Marks 10000 positions from 0 as changed, so rows redraw against the current
                    // playingId without a new list being submitted.
                    that.searchListAdapter.notifyItemRangeChanged(0, 10000)
                }
            }
            20 -> {
                val event = p1 as List<SoundItem>
                (this.receiver as SoundsFragmentBS).let { that ->

                    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                    // A 700 ms fade starts after a 300 ms delay, so the list reaches full opacity
                    // 1000 ms after the update. fillAfter keeps the final alpha of 1.
                    animation.duration = 700
                    animation.startOffset = 300
                    animation.fillAfter = true
                    animation.interpolator = AccelerateInterpolator()
                    animation.setAnimationListener(FadeInAnimationListener())
                    (that.viewBinding as FragmentSongsBsBinding).includeSongsList.listWrap.startAnimation(
                        animation
                    )
                    val adList = ArrayList<Any>()
                    event.size.toString()
                    // sorted() uses SoundItem's natural order, so SoundItem must be Comparable.
                    // The incoming list itself is left unchanged.
                    val newList =
                        event.sorted()
                    // Sorted sounds are grouped into rows of up to three
                    val groupedSetList = mutableListOf<SoundItemsSet>()
                    var itemsAddedToGroupedDataList = 0
                    // Example with 7 sorted sounds: rows take indices 0-2, 3-5 and 6, giving three
                    // SoundItemsSet objects, and the last has only firstSound set. An empty list
                    // gives no rows, so adList ends up holding just the offer entry.
                    while (newList.size > itemsAddedToGroupedDataList) {
                        // A fresh set is made per row, so the slots left unfilled in the last row
                        // keep whatever value a new SoundItemsSet starts with.
                        val set = SoundItemsSet()

                        var a = 0
                        // a counts the slots in the current row. The loop stops at 3 or when the
                        // sounds run out, whichever comes first.
                        while (newList.size > itemsAddedToGroupedDataList && a < 3) {
                            when (a) {
                                0 -> {
                                    set.firstSound = newList[itemsAddedToGroupedDataList]
                                    itemsAddedToGroupedDataList++
                                }
                                1 -> {
                                    set.secondSound = newList[itemsAddedToGroupedDataList]
                                    itemsAddedToGroupedDataList++
                                }
                                2 -> {
                                    set.thirdSound = newList[itemsAddedToGroupedDataList]
                                    itemsAddedToGroupedDataList++
                                }
                            }
                            a++
                        }

                        groupedSetList.add(set)
                    }

                    // Rows go into an untyped list so that ad and offer entries of other types can
                    // be mixed in.
                    adList.addAll(groupedSetList)

                    groupedSetList.size
                    // Each ad is inserted at its own position in the growing list, and only when
                    // the list is already longer than that position. Each insertion shifts later
                    // rows. Example: with 4 rows and native ads at 1 and then 3, the list becomes
                    // row, ad, row, ad, row, row. An ad at 6 is then skipped because the size is
                    // 6. Banners are inserted after the natives, so their positions count the
                    // grown list.
                    for (itemInline in that.adsManager.inlineNativeAds()) {
                        if (adList.size > itemInline.position) adList.add(itemInline.position, itemInline)
                    }
                    for (itemInline in that.adsManager.inlineBannerAds()) {
                        // The banner config flag is read for every banner item. When it is
                        // disabled, no banner is inserted, whatever its position.
                        if (adList.size > itemInline.position && that.remoteConfigHelper.inlineBannersConfig().enabled) adList
                            .add(itemInline.position, itemInline)
                    }
                    // The in-app offer entry is added last, after all rows and ads, even when
                    // there are no sounds.
                    adList.add(HorizontalInappOfferInList)
                    that.viewAdapter.submitList(adList)
                    // soundImageUrls is replaced with a new list built in the incoming unsorted
                    // order, not the order of the sorted rows.
                    Utils.soundImageUrls = ArrayList()
                    for (item in event) {
                        Utils.soundImageUrls.add(item.image_url)
                    }
                }
            }
            21 -> {
                val event = p1 as SoundListViewEvent
                val that = (this.receiver as SoundsFragmentBS)
                if (event is SoundListViewEvent.SoundClicked) {
                    // A click is not handled here but sent out as an OpenSoundEvent tagged
                    // SONGS_LIST, with false as its third argument.
                    BirdSoundsEvents.openSound.j(
                        OpenSoundEvent(
                        event.soundItem,
                        FragmentType.SONGS_LIST,
                        false
                    ))
                } else if (event is SoundListViewEvent.RefreshList) {
                    that.viewAdapter.notifyItemRangeChanged(0, 10000)
                }
            }
            22 -> {
                // p1 is only cast, so a non-Boolean value throws, but its value is not used. Row 0
                // is rebound for either premium state.
                p1 as Boolean
                val that = (this.receiver as SoundsFragmentBS)
                // Any exception from notifyItemChanged is caught and dropped, so the callback
                // still returns Unit.
                try {
                    that.viewAdapter.notifyItemChanged(0)
                } catch (e: java.lang.Exception) {
                }
            }
            23 -> {
                // The state value is not used. Each NativeAdItem row in the adapter's current list
                // is rebound by its index.
                p1 as NativeStateChanges
                (this.receiver as SoundsFragmentBS).let {
                    it.viewAdapter.currentList.forEachIndexed { index, item ->

                        if (item is NativeAdItem) {
                            it.viewAdapter.notifyItemChanged(index)
                        }
                    }
                }

            }
            24 -> {
                val event = p1 as MediaMetadataCompat?
                (this.receiver as SoundsFragmentBS).let { that ->
                    if (event != null && event.description.mediaId != null) {
                        (that.viewModel as SoundsViewModelBS).playingId = event.description.mediaId!!
                    }
                    that.viewAdapter.notifyItemRangeChanged(0, 10000)
                }
            }
            25 -> {
                // playbackState here is the framework PlaybackState held by PlaybackStateCompat. A
                // null compat object or a null inner state leaves the view model unchanged.
                val event = p1 as PlaybackStateCompat?
                (this.receiver as SoundsFragmentBS).let {
                    if (event != null) {
                        if (event.playbackState != null) {
                            // Framework state codes: STOPPED (1) and PAUSED (2) clear both flags.
                            // PLAYING (3) and BUFFERING (6) count as playing. ERROR (7) and every
                            // other code, including NONE (0), set the none flag and clear playing.
                            // Each branch sets none before playing.
                            when ((event.playbackState as PlaybackState).state) {
                                1 -> {
                                    (it.viewModel as SoundsViewModelBS).setNone(false)
                                    (it.viewModel as SoundsViewModelBS).setPlaying(false)
                                }
                                2 -> {
                                    (it.viewModel as SoundsViewModelBS).setNone(false)
                                    (it.viewModel as SoundsViewModelBS).setPlaying(false)
                                }
                                3 -> {
                                    (it.viewModel as SoundsViewModelBS).setNone(false)
                                    (it.viewModel as SoundsViewModelBS).setPlaying(true)
                                }
                                6 -> {
                                    (it.viewModel as SoundsViewModelBS).setNone(false)
                                    (it.viewModel as SoundsViewModelBS).setPlaying(true)
                                }
                                7 -> {
                                    (it.viewModel as SoundsViewModelBS).setNone(true)
                                    (it.viewModel as SoundsViewModelBS).setPlaying(false)
                                }
                                else -> {
                                    (it.viewModel as SoundsViewModelBS).setNone(true)
                                    (it.viewModel as SoundsViewModelBS).setPlaying(false)
                                }
                            }
                        }
                    }
                }
            }
            26 -> {
                // The favorites list is replaced wholesale, and the cast checks only that p1 is a
                // List.
                val event = p1 as List<String>
                (this.receiver as SoundsFragmentBS).let {
                    (it.viewModel as SoundsViewModelBS).favorites = event
                }
            }
            else -> {
                // The Boolean is forwarded to dataUpdateFinished on the updater; no view is
                // touched.
                val event = p1 as Boolean
                (this.receiver as EvvaTorDataUpdater).dataUpdateFinished.j(event)
            }
        }

        // The function type (Any?) -> Any needs a non-null result, so Unit is returned for every
        // id.
        return Unit
    }

    /**
     * These helpers are called from the superclass constructor arguments, before the instance
     * exists. That is why they live in the companion and can use only callbackId.
     */
    companion object {
        // Declaring class of the referenced callback
        private fun ownerOf(callbackId: Int): Class<*> = when (callbackId) {
            // For id 0, the else branch gives HomeFragmentBS, which matches the receiver type of
            // the rewarded-video branch in invoke.
            1, 2, 3, 4, 5, 6 -> HomeFragmentBS::class.java
            7, 8, 9, 10, 11 -> MoreOptionsFragmentBS::class.java
            12, 13, 14, 15, 16 -> PermissionsFragmentBS::class.java
            17, 18, 19 -> SearchFragmentBS::class.java
            20, 21, 22, 23, 24, 25, 26 -> SoundsFragmentBS::class.java
            27 -> EvvaTorDataUpdater::class.java
            else -> HomeFragmentBS::class.java
        }

        /**
         * Names repeat across ids. Ids 9 and 10 are identical, ids 19 and 24 share songDataChanged
         * on different owners, and ids 11 and 22 share userPremiumStateChanged on different
         * owners.
         */
        private fun nameOf(callbackId: Int): String = when (callbackId) {
            1 -> "onViewGoProEvent"
            2 -> "onHeaderItemClicked"
            3 -> "onPopupMenuItemClicked"
            4 -> "onInAppNotificationClicked"
            5 -> "setBottomAdBlockerSate"
            6 -> "onViewHomeEvent"
            7 -> "ringtoneSetFromFullScreenPlayerReceived"
            8 -> "refreshFavoriteIcon"
            9 -> "onDownloadSoundStateChanged"
            10 -> "onDownloadSoundStateChanged"
            11 -> "userPremiumStateChanged"
            12 -> "WriteExternalStorageAllowed"
            13 -> "ExternalStorageDontShowPermission"
            14 -> "ReadWriteContactsAllowed"
            15 -> "ContactsDontShowPermission"
            16 -> "WriteSettingsAllowed"
            17 -> "onSearchListUpdate"
            18 -> "onSongViewEventTriggered"
            19 -> "songDataChanged"
            20 -> "onViewDataChange"
            21 -> "onViewEvent"
            22 -> "userPremiumStateChanged"
            23 -> "nativeAdStateChanges"
            24 -> "songDataChanged"
            25 -> "PlayBackStateChanged"
            26 -> "ItemListForPlayChanged"
            27 -> "updateEvvaTorDataFinished"
            else -> "rewordedVideoInterstitialStateChanged"
        }

        /**
         * The strings use JVM method descriptor form: L...; names a class, Z is boolean and V is a
         * void return. Each one must stay in step with the same id in ownerOf and nameOf.
         */
        private fun signatureOf(callbackId: Int): String = when (callbackId) {
            1 -> "onViewGoProEvent(Lcom/landetor/core/communication/viewevents/PremiumUserEvents;)V"
            2 -> "onHeaderItemClicked(Lcom/landetor/core/navigation/HeaderClick;)V"
            3 -> "onPopupMenuItemClicked(Lcom/landetor/core/navigation/PopUpMenuClick;)V"
            4 -> "onInAppNotificationClicked(Lcom/landetor/core/communication/viewevents/PremiumUserEvents;)V"
            5 -> "setBottomAdBlockerSate(Z)V"
            6 -> "onViewHomeEvent(Lcom/landetor/core/communication/viewevents/NavigationUserEvents;)V"
            7 -> "ringtoneSetFromFullScreenPlayerReceived(Z)V"
            8 -> "refreshFavoriteIcon(Z)V"
            9 -> "onDownloadSoundStateChanged(Lcom/landetor/core/download/DownloadSoundState;)V"
            10 -> "onDownloadSoundStateChanged(Lcom/landetor/core/download/DownloadSoundState;)V"
            11 -> "userPremiumStateChanged(Z)V"
            12 -> "WriteExternalStorageAllowed(Z)V"
            13 -> "ExternalStorageDontShowPermission(Z)V"
            14 -> "ReadWriteContactsAllowed(Z)V"
            15 -> "ContactsDontShowPermission(Z)V"
            16 -> "WriteSettingsAllowed(Z)V"
            17 -> "onSearchListUpdate(Ljava/util/List;)V"
            18 -> "onSongViewEventTriggered(Lcom/landetor/bird_sounds/ui/events/SoundListViewEvent;)V"
            19 -> "songDataChanged(Landroid/support/v4/media/MediaMetadataCompat;)V"
            20 -> "onViewDataChange(Ljava/util/List;)V"
            21 -> "onViewEvent(Lcom/landetor/bird_sounds/ui/events/SoundListViewEvent;)V"
            22 -> "userPremiumStateChanged(Z)V"
            23 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
            24 -> "songDataChanged(Landroid/support/v4/media/MediaMetadataCompat;)V"
            25 -> "PlayBackStateChanged(Landroid/support/v4/media/session/PlaybackStateCompat;)V"
            26 -> "ItemListForPlayChanged(Ljava/util/List;)V"
            27 -> "updateEvvaTorDataFinished(Z)V"
            else -> "rewordedVideoInterstitialStateChanged(Lcom/landetor/core/ads_admob/video/RwInterstitialVideoState;)V"
        }
    }
}
