/*
 * Routes values from observed streams into fragment handlers, picking the handler by an integer
 * index fixed at construction. Each instance is a one-argument function reference bound to a
 * fragment receiver. invoke casts both the incoming value and the receiver to the types that index
 * expects, then updates view-model fields, views, list adapters or the music service connection.
 * The three private lookup functions map the same index to the owner class, member name and JVM
 * signature handed to the FunctionReferenceImpl base, so the reference describes a named member of
 * that fragment. The index must fit both the receiver's class and the emitted value's type, or a
 * cast fails with ClassCastException.
 */
package app.classical.loading

import android.media.session.PlaybackState
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import app.fullscreenplayer.SongBioPostRunnable
import app.ui.premium.PremiumViewModel
import mellera.ui.event.FireMoreOptionsHolder
import com.landetor.classical_music.databinding.FragmentPermissionsBinding
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import mellera.ui.event.FireMoreOptions
import mellera.ui.event.OpenSingleSong
import mellera.ui.event.PlayStopSound
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import com.landetor.classical_music.ui.fragment.MoreOptionsFragment
import com.landetor.classical_music.ui.fragment.PermissionsFragmentCM
import com.landetor.classical_music.ui.fragment.SearchFragmentCM
import com.landetor.classical_music.ui.fragment.SongsFragment
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.ads_admob.video.RwInterstitialVideoState
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import app.state.HeaderClick
import app.state.PopUpMenuClick
import app.state.ReloadRequestEvent
import com.landetor.core.utils.LastActiveModule
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Invoke-based subscribers for HomeFragmentCM (refOwner 0-8), MoreOptionsFragment (9-13),
 * PermissionsFragmentCM (14-18), SearchFragmentCM (19-23), SongsFragment (24-29).
 */
class UseVideoInvokeTypeSwitchMap(caller: Any?, val functionIndex: Int) : FunctionReferenceImpl(
    1,
    caller,
    refOwner(functionIndex),
    refName(functionIndex),
    refSignature(functionIndex),
    0
), Function1<Any?, Any?> {
    /**
     * Every branch returns Unit. Indices 0 through 28 have their own branch; any other value,
     * including 29, runs the final else branch, which expects a SongListViewEvent on a
     * SongsFragment.
     */
    override fun invoke(p: Any?): Any = when (functionIndex) {
        // ---- HomeFragmentCM invoke-based subscribers ----
        0 -> {
            // Only RewardGranted acts; every other rewarded-video state is received and ignored.
            val state = p as RewordedVideoUIStates
            val f = receiver as HomeFragmentCM
            when (state) {
                RewordedVideoUIStates.RewardGranted -> {
                    // Unlock the rewarded song or category in the ViewModel.
                    if (f.remoteConfigHelper.isUnlockSingleEnabled()) {
                        f.songToUnlock?.let { songItem ->
                            val vm = f.viewModel
                            val itemId = songItem.id
                            // launch returns at once, so onContentUnlocked runs before unlockSong
                            // finishes, and the work is tied to viewModelScope and stops if that
                            // scope is cancelled.
                            vm.viewModelScope.launch { vm.unlockSong(itemId) }
                        }
                    } else {
                        val vm = f.viewModel
                        // When single unlocks are off, categoryToUnlock must already be set; a
                        // null here throws NullPointerException before any unlock or the
                        // onContentUnlocked call.
                        val category = f.categoryToUnlock!!
                        val categoryId = category.id
                        vm.viewModelScope.launch { vm.unlockCategory(categoryId) }
                    }
                    f.onContentUnlocked()
                }
                else -> Unit
            }
            Unit
        }
        1 -> {
            // Same unlock path as index 0, triggered by the interstitial state EARNED_REWARD
            // instead of RewardGranted.
            val state = p as RwInterstitialVideoState
            val f = receiver as HomeFragmentCM
            when (state) {
                RwInterstitialVideoState.EARNED_REWARD -> {
                    // Unlock the rewarded song or category in the ViewModel.
                    if (f.remoteConfigHelper.isUnlockSingleEnabled()) {
                        f.songToUnlock?.let { songItem ->
                            val vm = f.viewModel
                            val itemId = songItem.id
                            vm.viewModelScope.launch { vm.unlockSong(itemId) }
                        }
                    } else {
                        val vm = f.viewModel
                        val category = f.categoryToUnlock!!
                        val categoryId = category.id
                        vm.viewModelScope.launch { vm.unlockCategory(categoryId) }
                    }
                    f.onContentUnlocked()
                }
                else -> Unit
            }
            Unit
        }
        2 -> {
            // The unchecked cast relies on the stream emitting SongItem lists; each emission
            // replaces the view model's play list.
            val list = p as List<SongItem>
            val f = receiver as HomeFragmentCM
            val vm = f.viewModel
            vm.itemListForPlay = list
            Unit
        }
        3 -> {
            // The notification and still-listening prompts pass true to openedFromPrompt.j before
            // opening premium, while the three dialog clicks open it without that step;
            // PremiumScreenClosed is treated as an overlay closing.
            val event = p as PremiumUserEvents
            val f = receiver as HomeFragmentCM
            when (event) {
                PremiumUserEvents.MelleRaNotificationClicked -> {
                    f.premiumViewModel
                    f.premiumViewModel.openedFromPrompt.j(true)
                    f.openPremium()
                }
                PremiumUserEvents.PremiumDialogClicked -> {
                    f.premiumViewModel
                    f.openPremium()
                }
                PremiumUserEvents.PremiumDialogOfferClicked -> {
                    f.premiumViewModel
                    f.openPremium()
                }
                PremiumUserEvents.PremiumDialogBannerClicked -> {
                    f.premiumViewModel
                    f.openPremium()
                }
                PremiumUserEvents.StillListeningDialogClicked -> {
                    f.premiumViewModel
                    f.premiumViewModel.openedFromPrompt.j(true)
                    f.openPremium()
                }
                PremiumUserEvents.PremiumScreenClosed -> f.onOverlayClosed()
                else -> Unit
            }
            Unit
        }
        4 -> {
            // Only MenuClicked is handled; any other HeaderClick value throws
            // NoWhenBranchMatchedException instead of being ignored.
            val event = p as HeaderClick
            val f = receiver as HomeFragmentCM
            when (event) {
                HeaderClick.MenuClicked -> f.onMenuHeaderClicked()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        5 -> {
            val event = p as PopUpMenuClick
            val f = receiver as HomeFragmentCM
            // Credits only shows a short toast, and GoPremium goes through the shared
            // PremiumViewModel.goPremiumClicked rather than calling openPremium on this fragment.
            when (event) {
                PopUpMenuClick.Credits -> Toast.makeText(f.requireContext(), "credits clicked ", Toast.LENGTH_SHORT).show()
                PopUpMenuClick.Settings -> f.openSettings()
                PopUpMenuClick.GoPremium -> PremiumViewModel.goPremiumClicked.j(true)
                else -> Unit
            }
            Unit
        }
        6 -> {
            // Index 3 ignores InAppNotificationClicked, so within this class this branch is the
            // only one that opens premium for that event.
            val event = p as PremiumUserEvents
            val f = receiver as HomeFragmentCM
            when (event) {
                PremiumUserEvents.InAppNotificationClicked -> {
                    f.openPremium()
                    f.premiumViewModel
                }
                else -> Unit
            }
            Unit
        }
        7 -> {
            val isBlocked = p as Boolean
            val f = receiver as HomeFragmentCM
            // The flag is assigned before updateBottomAdBlocker runs, so that method sees the new
            // value if it reads the field.
            f.bottomAdBlocked = isBlocked
            f.updateBottomAdBlocker()
            Unit
        }
        8 -> {
            val event = p as NavigationUserEvents
            val f = receiver as HomeFragmentCM
            // Full player, drawer and search each map their opened and closed events onto
            // onOverlayOpened and onOverlayClosed; other navigation events change nothing.
            when (event) {
                NavigationUserEvents.FullPlayerOpened -> f.onOverlayOpened()
                NavigationUserEvents.FullPlayerClosed -> f.onOverlayClosed()
                NavigationUserEvents.DrawerOpened -> f.onOverlayOpened()
                NavigationUserEvents.DrawerClosed -> f.onOverlayClosed()
                NavigationUserEvents.SearchOpened -> f.onOverlayOpened()
                NavigationUserEvents.SearchClosed -> f.onOverlayClosed()
                else -> Unit
            }
            Unit
        }
        // ---- MoreOptionsFragment invoke-based subscribers ----
        9 -> {
            (receiver as MoreOptionsFragment).ringtoneSetFromFullScreenPlayer = p as Boolean
            Unit
        }
        10 -> {
            val isFavorite = p as Boolean
            (receiver as MoreOptionsFragment).updateFavoriteButtonUI(isFavorite)
            Unit
        }
        // Indices 11 and 12 share one handler, so both download-state streams reach
        // handleRingtoneDownloadResult the same way.
        11, 12 -> {
            val state = p as DownloadSoundState
            (receiver as MoreOptionsFragment).handleRingtoneDownloadResult(state)
            Unit
        }
        13 -> {
            (receiver as MoreOptionsFragment).isUserPremium = p as Boolean
            Unit
        }
        // ---- PermissionsFragmentCM invoke-based subscribers ----
        14 -> {
            // Granted shows the allowed row, hides the allow button while keeping its space
            // (INVISIBLE) and collapses the whole storage wrap; denied swaps row and button but
            // leaves the wrap as it is. checkAllPermissions runs on either outcome.
            val granted = p as Boolean
            val f = receiver as PermissionsFragmentCM
            f.viewBinding.exStoragePermissionAllowedRl.setVisibility(if (granted) View.VISIBLE else View.INVISIBLE)
            f.viewBinding.exStoragePermissionAllowBtnRl.visibility = if (granted) View.INVISIBLE else View.VISIBLE
            if (granted) {
                f.viewBinding.permissionExStorageWrap.setVisibility(View.GONE)
            }
            f.checkAllPermissions()
            Unit
        }
        // true shows the tap-to-allow hint for storage; false removes it from the layout with
        // GONE.
        15 -> {
            (receiver as PermissionsFragmentCM).viewBinding.storageTapAllowTxt.setVisibility(if (p as Boolean) View.VISIBLE else View.GONE)
            Unit
        }
        16 -> {
            // Same visibility rules as the storage branch, applied to the contacts rows.
            val granted = p as Boolean
            val f = receiver as PermissionsFragmentCM
            f.viewBinding.contactPermissionAllowedRl.setVisibility(if (granted) View.VISIBLE else View.INVISIBLE)
            f.viewBinding.contactPermissionAllowBtnRl.visibility = if (granted) View.INVISIBLE else View.VISIBLE
            if (granted) {
                f.viewBinding.permissionContactsWrap.setVisibility(View.GONE)
            }
            f.checkAllPermissions()
            Unit
        }
        // true shows the tap-to-allow hint for contacts; false removes it with GONE.
        17 -> {
            (receiver as PermissionsFragmentCM).viewBinding.contactTapAllowTxt.setVisibility(if (p as Boolean) View.VISIBLE else View.GONE)
            Unit
        }
        18 -> {
            // Unlike storage and contacts, the hidden row or button here uses GONE, so it takes no
            // layout space; the wrap collapses only when permission is present.
            val hasPermission = p as Boolean
            val f = receiver as PermissionsFragmentCM
            f.viewBinding.settingsPermissionAllowedRl.setVisibility(if (hasPermission) View.VISIBLE else View.GONE)
            f.viewBinding.settingsPermissionAllowBtnRl.visibility = if (hasPermission) View.GONE else View.VISIBLE
            if (hasPermission) {
                f.viewBinding.permissionSettingsWrap.setVisibility(View.GONE)
            }
            f.checkAllPermissions()
            Unit
        }
        // ---- SearchFragmentCM invoke-based subscribers ----
        19 -> {
            val items = p as List<CategoryCMItem>
            val f = receiver as SearchFragmentCM
            // SongBioPostRunnable(f, 2) is the second argument of submitList, which on a
            // ListAdapter is the callback run after the new list is committed.
            f.searchListAdapter.submitList(items, SongBioPostRunnable(f, 2))
            Unit
        }
        20 -> {
            val event = p as CategoryListViewEvent
            val f = receiver as SearchFragmentCM
            val categoryItem = event.category
            // Activation is tracked before navigating, so it is recorded even if navigation
            // throws.
            f.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
            try {
                // Any exception from navigate or from the first analytics call is caught and
                // dropped, so the item_id ui_search_cl event is sent only after a successful
                // navigation, while the two events below are sent either way.
                f.findNavController().navigate(ActionSearchToSongs(categoryItem, false))
                f.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_search_cl",
                    KeyValuePair("item_id", categoryItem.id),
                    KeyValuePair("module_name", "classical_music")
                )
            } catch (e: Exception) { }
            // ui_cat_cl adds the current module placement and marks the category as opened from
            // search.
            f.appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_cat_cl",
                KeyValuePair("cat_id", categoryItem.id),
                KeyValuePair("module_placement", f.appEventsHelper.currentModulePlacement()),
                KeyValuePair("module_name", "classical_music"),
                KeyValuePair("cat_type", "search")
            )
            // This second ui_search_cl event carries the category id under cat_id rather than
            // item_id.
            f.appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_search_cl",
                KeyValuePair("cat_id", categoryItem.id),
                KeyValuePair("module_name", "classical_music")
            )
            Unit
        }
        21 -> {
            val event = p as SongListViewEvent
            val f = receiver as SearchFragmentCM
            when (event) {
                is OpenSingleSong -> {
                    // The steps run in order: hide the keyboard, post ReloadRequestEvent on
                    // navigationEvents, send the play command, start the timer, then record
                    // analytics.
                    f.HideKeyboard()
                    f.utils.navigationEvents.j(ReloadRequestEvent)
                    f.musicServiceConnection.sendCommand(
                        Bundle().apply {
                            // The bundle carries the song's category id, the song id and
                            // LastActiveModule.CLASSICAL_MUSIC as a serializable storage type; the
                            // command name is the second argument.
                            putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", event.song.categoryID)
                            putString("PLAY_NEW_SONG_BUNDLE_KEY", event.song.id)
                            putSerializable("PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY", LastActiveModule.CLASSICAL_MUSIC)
                        },
                        "PLAY_NEW_SONG_COMMAND"
                    )
                    // The timer command has no bundle and is sent only after the play command.
                    f.musicServiceConnection.sendCommand(null, "START_STILL_LISTENING_TIMER")
                    f.appEventsHelper.sendAnalytics(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_search_cl",
                        KeyValuePair("item_id", event.song.id),
                        KeyValuePair("module_name", "classical_music")
                    )
                }
                else -> Unit
            }
            Unit
        }
        22 -> {
            val all = p as List<CategoryCMItem>
            val f = receiver as SearchFragmentCM
            // Categories are sorted by their natural order and cut to three: five items give the
            // first three after sorting, two items give both, and an empty list stays empty.
            val trimmed = if (all.size >= 3) all.sorted().subList(0, 3) else all.sorted()
            f.categoriesAdapterMostPopular.submitList(trimmed)
            Unit
        }
        23 -> {
            // Null metadata skips the media id update, but the adapter is still redrawn below.
            val metadata = p as MediaMetadataCompat?
            val f = receiver as SearchFragmentCM
            if (metadata != null) {
                // currentMediaId changes only when c().b is non-null; otherwise the previous id
                // stays.
                if (metadata.c().b != null) {
                    f.viewModel.currentMediaId = metadata.c().b!!
                }
            }
            // Positions 0 to 9999 are marked changed instead of tracking which rows changed, so
            // every bound row in that range rebinds.
            f.searchListAdapter.notifyItemRangeChanged(0, 10000)
            Unit
        }
        // ---- SongsFragment invoke-based subscribers ----
        24 -> {
            // A null state, or a null c(), leaves both playback flags unchanged.
            val state = p as PlaybackStateCompat?
            val f = receiver as SongsFragment
            if (state != null && state.c() != null) {
                val pbState = state.c() as PlaybackState
                // The framework state is compared against the compat constants, which share the
                // same values. Only PLAYING sets isPlaying and only BUFFERING sets isBuffering;
                // stopped, paused, error and every other state clear both.
                when (pbState.getState()) {
                    PlaybackStateCompat.STATE_STOPPED -> {
                        f.viewModel.isPlaying = false
                        f.viewModel.isBuffering = false
                    }
                    PlaybackStateCompat.STATE_PAUSED -> {
                        f.viewModel.isPlaying = false
                        f.viewModel.isBuffering = false
                    }
                    PlaybackStateCompat.STATE_PLAYING -> {
                        f.viewModel.isPlaying = true
                        f.viewModel.isBuffering = false
                    }
                    PlaybackStateCompat.STATE_BUFFERING -> {
                        f.viewModel.isPlaying = false
                        f.viewModel.isBuffering = true
                    }
                    PlaybackStateCompat.STATE_ERROR -> {
                        f.viewModel.isPlaying = false
                        f.viewModel.isBuffering = false
                    }
                    else -> {
                        f.viewModel.isPlaying = false
                        f.viewModel.isBuffering = false
                    }
                }
            }
            Unit
        }
        25 -> {
            // Same as index 2, but the play list goes to the SongsFragment view model.
            val finalArrayList = p as List<SongItem>
            val f = receiver as SongsFragment
            f.viewModel.itemListForPlay = finalArrayList
            Unit
        }
        26 -> {
            val state = p as SongUsageEvent
            val f = receiver as SongsFragment
            when (state) {
                // Only RewardGranted triggers refreshUnlockState; other usage events are ignored.
                SongUsageEvent.RewardGranted -> f.refreshUnlockState()
                else -> Unit
            }
            Unit
        }
        27 -> {
            val state = p as RwInterstitialVideoState
            val f = receiver as SongsFragment
            when (state) {
                // Only EARNED_REWARD triggers refreshUnlockState; other interstitial states are
                // ignored.
                RwInterstitialVideoState.EARNED_REWARD -> f.refreshUnlockState()
                else -> Unit
            }
            Unit
        }
        28 -> {
            val newSongList = p as List<SongItem>
            val f = receiver as SongsFragment
            // Songs are sorted into a new mutable list so ads can be inserted by position.
            val listToDisplay = ArrayList<Any>()
            listToDisplay.addAll(newSongList.sorted())
            newSongList.size.toString()
            // Add native ads
            for (adItem in f.adsManager.nativeAdItems()) {
                val slot = adItem.adSlotIndex
                if (listToDisplay.size > slot) listToDisplay.add(slot, adItem)
            }
            // Add ad template items
            for (templateItem in f.adsManager.templateAdItems()) {
                val slot = templateItem.slotIndex
                // Template items follow the same slot rule and are added only when
                // adListConfig().enabled; because they come after native ads, their slots count
                // the native ads already inserted.
                if (listToDisplay.size > slot && f.remoteConfigHelper.adListConfig().enabled) {
                    listToDisplay.add(slot, templateItem)
                }
            }
            // Add in-app offer
            listToDisplay.add(HorizontalInappOfferInList.INSTANCE)
            // Submit the prepared list
            f.viewAdapter.submitList(listToDisplay)
            // Unlock state is refreshed after the new list is handed to the adapter.
            f.refreshUnlockState()
            Unit
        }
        else -> {
            // Here OpenSingleSong opens the more-options screen for the song instead of playing it
            // as index 21 does, and PlayStopSound redraws the first 10000 positions.
            val event = p as SongListViewEvent
            val f = receiver as SongsFragment
            when (event) {
                is OpenSingleSong -> {
                    // Open the more-options screen for the tapped song.
                    FireMoreOptionsHolder.moreOptionsEvent.j(FireMoreOptions(event.song, FragmentType.SONGS_LIST, false))
                }
                is PlayStopSound -> f.viewAdapter.notifyItemRangeChanged(0, 10000)
                else -> Unit
            }
            Unit
        }
    }
}

/**
 * Index 0 and any unknown index fall to the else branch, giving HomeFragmentCM, which matches the
 * receiver cast in invoke's branch 0.
 */
private fun refOwner(index: Int): Class<*> = when (index) {
    1, 2, 3, 4, 5, 6, 7, 8 -> HomeFragmentCM::class.java
    9, 10, 11, 12, 13 -> MoreOptionsFragment::class.java
    14, 15, 16, 17, 18 -> PermissionsFragmentCM::class.java
    19, 20, 21, 22, 23 -> SearchFragmentCM::class.java
    24, 25, 26, 27, 28, 29 -> SongsFragment::class.java
    else -> HomeFragmentCM::class.java
}

/**
 * Index 0 gets its name from the else branch; indices 2 and 25 share a name but have different
 * owners, so owner and name together tell them apart.
 */
private fun refName(index: Int): String = when (index) {
    1 -> "rewordedVideoInterstitialStateChanged"
    2 -> "ItemListForPlayChanged"
    3 -> "onViewGoProEvent"
    4 -> "onHeaderItemClicked"
    5 -> "onPopupMenuItemClicked"
    6 -> "onInAppNotificationClicked"
    7 -> "setBottomAdBlockerSate"
    8 -> "onViewHomeEvent"
    9 -> "ringtoneSetFromFullScreenPlayerReceived"
    10 -> "refreshFavoriteIcon"
    11, 12 -> "onDownloadSoundStateChanged"
    13 -> "userPremiumStateChanged"
    14 -> "WriteExternalStorageAllowed"
    15 -> "ExternalStorageDontShowPermission"
    16 -> "ReadWriteContactsAllowed"
    17 -> "ContactsDontShowPermission"
    18 -> "WriteSettingsAllowed"
    19 -> "onSearchListUpdate"
    20 -> "onCategoryEventTriggered"
    21 -> "onSongViewEventTriggered"
    22 -> "OnMostPopularCatsUpdate"
    23 -> "songDataChanged"
    24 -> "PlayBackStateChanged"
    25 -> "ItemListForPlayChanged"
    26 -> "rewordedVideoStateChanged"
    27 -> "rewordedInterstitialStateChanged"
    28 -> "onViewDataChange"
    29 -> "onViewEvent"
    else -> "rewordedVideoStateChanged"
}

/**
 * Signatures use JVM descriptors: L...; names a class parameter, Z a boolean and V a void return.
 * The else branch covers index 0 with the RewordedVideoUIStates parameter that branch 0 casts to,
 * and each entry must stay aligned with refName and the casts in invoke.
 */
private fun refSignature(index: Int): String = when (index) {
    1 -> "rewordedVideoInterstitialStateChanged(Lcom/landetor/core/ads_admob/video/RwInterstitialVideoState;)V"
    2 -> "ItemListForPlayChanged(Ljava/util/List;)V"
    3 -> "onViewGoProEvent(Lcom/landetor/core/communication/viewevents/PremiumUserEvents;)V"
    4 -> "onHeaderItemClicked(Lcom/landetor/core/navigation/HeaderClick;)V"
    5 -> "onPopupMenuItemClicked(Lcom/landetor/core/navigation/PopUpMenuClick;)V"
    6 -> "onInAppNotificationClicked(Lcom/landetor/core/communication/viewevents/PremiumUserEvents;)V"
    7 -> "setBottomAdBlockerSate(Z)V"
    8 -> "onViewHomeEvent(Lcom/landetor/core/communication/viewevents/NavigationUserEvents;)V"
    9 -> "ringtoneSetFromFullScreenPlayerReceived(Z)V"
    10 -> "refreshFavoriteIcon(Z)V"
    11, 12 -> "onDownloadSoundStateChanged(Lcom/landetor/core/download/DownloadSoundState;)V"
    13 -> "userPremiumStateChanged(Z)V"
    14 -> "WriteExternalStorageAllowed(Z)V"
    15 -> "ExternalStorageDontShowPermission(Z)V"
    16 -> "ReadWriteContactsAllowed(Z)V"
    17 -> "ContactsDontShowPermission(Z)V"
    18 -> "WriteSettingsAllowed(Z)V"
    19 -> "onSearchListUpdate(Ljava/util/List;)V"
    20 -> "onCategoryEventTriggered(Lcom/landetor/classical_music/ui/events/CategoryListViewEvent;)V"
    21 -> "onSongViewEventTriggered(Lcom/landetor/classical_music/ui/events/SongListViewEvent;)V"
    22 -> "OnMostPopularCatsUpdate(Ljava/util/List;)V"
    23 -> "songDataChanged(Landroid/support/v4/media/MediaMetadataCompat;)V"
    24 -> "PlayBackStateChanged(Landroid/support/v4/media/session/PlaybackStateCompat;)V"
    25 -> "ItemListForPlayChanged(Ljava/util/List;)V"
    26 -> "rewordedVideoStateChanged(Lcom/landetor/classical_music/ui/events/SongUsageEvent;)V"
    27 -> "rewordedInterstitialStateChanged(Lcom/landetor/core/ads_admob/video/RwInterstitialVideoState;)V"
    28 -> "onViewDataChange(Ljava/util/List;)V"
    29 -> "onViewEvent(Lcom/landetor/classical_music/ui/events/SongListViewEvent;)V"
    else -> "rewordedVideoStateChanged(Lcom/landetor/core/ads/video/RewordedVideoUIStates;)V"
}
