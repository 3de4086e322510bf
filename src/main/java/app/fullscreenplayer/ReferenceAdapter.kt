/*
 * Wraps one of thirty fragment callbacks, chosen by an integer kind, as a bound one-argument
 * Kotlin function reference. The constructor gets the owning fragment class, the callback name and
 * its JVM descriptor from the companion helpers, and passes them with the receiver to
 * FunctionReferenceImpl. Each call to invoke switches on the same kind, casts the receiver to that
 * owner and the argument to the callback's parameter type, then updates views, view-model fields
 * or shared event holders such as NavigationEvents, PlayerEvents and AppEvents. Kinds 0 to 10 act
 * on FullscreenPlayerFragment, 11 to 14 on CategoriesFragmentCM, 15 to 21 on FavoritesFragmentCM
 * and 22 to 29 on HomeFragmentCM.
 */
package app.fullscreenplayer

import android.media.session.PlaybackState
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.classical.loading.CategoryComparator
import app.mellera.viewmodel.FavoritesViewModel2
import app.common.AppUtils
import app.events.AppEvents
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NavigationEvents
import app.navigation.events.NoInternetConnectionEvent
import ads.banner.BannerAdController
import ads.nativead.NativeAdItem
import ads.reward.RewardedVideoLoadState
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FullscreenPlayerBinding
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import mellera.ui.event.FireMoreOptions
import com.landetor.classical_music.ui.events.OpenCategoryEvent
import mellera.ui.event.OpenSingleSong
import mellera.ui.event.PlayStopSound
import com.landetor.classical_music.ui.events.RefreshPlayerEvent
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.fragment.CategoriesFragmentCM
import com.landetor.classical_music.ui.fragment.FavoritesFragmentCM
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import app.ads.banner.BannerStateChanges
import ads.nativead.NativeStateChanges
import app.ringtone.DownloadCompletedEvent
import app.ringtone.DownloadErrorEvent
import app.ringtone.DownloadIdleEvent
import com.landetor.core.download.DownloadSoundState
import app.ringtone.DownloadingEvent
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.navigation.PlayerBusyEvent
import com.landetor.core.navigation.PlayerEvents
import com.landetor.core.navigation.PlayerIdleEvent
import com.landetor.core.navigation.PlayerViewEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bound one-argument member reference; [kind] selects which fragment callback is referenced and invoked.
 */
class ReferenceAdapter(
    receiver: Any?,
    val kind: Int,
) : FunctionReferenceImpl(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0), Function1<Any?, Any?> {
    /**
     * Runs the body for kind and returns Unit, since every referenced callback has a void
     * descriptor. For kinds 0 to 29 the receiver must be an instance of the class ownerOf gives
     * and the argument must match the descriptor's parameter, otherwise a cast throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        argument: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val mode = (argument as Number).toInt()
                val f = receiver as FullscreenPlayerFragment
                // All three repeat icons are hidden first so at most one is visible afterwards; a
                // mode other than NONE, ONE and ALL, such as REPEAT_MODE_GROUP, leaves all three
                // hidden.
                f.viewBinding.noRepeatMode.visibility = View.INVISIBLE
                f.viewBinding.repeatMode.visibility = View.INVISIBLE
                f.viewBinding.repeatModeOne.visibility = View.INVISIBLE
                when (mode) {
                    PlaybackStateCompat.REPEAT_MODE_NONE -> f.viewBinding.noRepeatMode.visibility = View.VISIBLE
                    PlaybackStateCompat.REPEAT_MODE_ONE -> f.viewBinding.repeatModeOne.visibility = View.VISIBLE
                    PlaybackStateCompat.REPEAT_MODE_ALL -> f.viewBinding.repeatMode.visibility = View.VISIBLE
                }
            }

            1 -> {
                val mode = (argument as Number).toInt()
                val f = receiver as FullscreenPlayerFragment
                // Same pattern as repeat mode: both icons hidden first, and a mode other than NONE
                // and ALL, such as SHUFFLE_MODE_GROUP, leaves both hidden.
                f.viewBinding.noShuffleMode.visibility = View.INVISIBLE
                f.viewBinding.shuffleMode.visibility = View.INVISIBLE
                when (mode) {
                    PlaybackStateCompat.SHUFFLE_MODE_NONE -> f.viewBinding.noShuffleMode.visibility = View.VISIBLE
                    PlaybackStateCompat.SHUFFLE_MODE_ALL -> f.viewBinding.shuffleMode.visibility = View.VISIBLE
                }
            }

            2 -> {
                val d = (argument as Number).toLong()
                val f = receiver as FullscreenPlayerFragment
                // The duration in milliseconds is stored first and the label is formatted from the
                // stored field; zero or a negative value blanks both the total and the progress
                // labels. updateSeekBar runs in both branches, after songDurationMs already holds
                // the new value.
                f.songDurationMs = d
                if (d > 0L) {
                    f.viewBinding.totalSongDuration.text = AppUtils.formatTimeMmSs(f.songDurationMs)
                } else {
                    f.viewBinding.totalSongDuration.text = ""
                    f.viewBinding.currentSongProgress.text = ""
                }
                f.updateSeekBar()
            }

            3 -> {
                val isPremium = argument as Boolean
                val f = receiver as FullscreenPlayerFragment
                // The Boolean goes into isBackgroundPlaying; the remove-ads offer is not driven by
                // it but recomputed from AppUtils.isAdsFree for the host activity, and
                // requireActivity throws IllegalStateException when the fragment is detached.
                f.isBackgroundPlaying = isPremium
                f.viewBinding.inappOfferRemoveAds.visibility = if (AppUtils.isAdsFree(f.requireActivity())) View.GONE else View.VISIBLE
            }

            4 -> {
                val showFavIcon = argument as Boolean
                (receiver as FullscreenPlayerFragment).updateFavorite(showFavIcon)
            }

            5 -> {
                val song = argument as SongItem?
                val f = receiver as FullscreenPlayerFragment
                // Refreshes only for the song now playing: both must be non-null and song.id must
                // equal the mediaId in the current metadata's description. The refresh runs in a
                // coroutine on the fragment's lifecycleScope, so it is cancelled once that
                // lifecycle is destroyed.
                if (song != null && f.viewModel.getCurrentPlayingSong().value != null) {
                    if (song.id == f.viewModel.getCurrentPlayingSong().value?.description?.mediaId) {
                        f.lifecycleScope.launch {
                            f.refreshFavoriteState(song)
                        }
                    }
                }
            }

            6 -> {
                val song = argument as SongItem?
                val f = receiver as FullscreenPlayerFragment
                // Only ever shows the ringtone check for the playing song; nothing here hides it
                // for other songs.
                if ((song != null) && (song.id == f.viewModel.getCurrentPlayingSong().value?.description?.mediaId)) {
                    f.viewBinding.ringtoneCheck.visibility = View.VISIBLE
                }
            }

            7 -> {
                val state = argument as DownloadSoundState
                val f = receiver as FullscreenPlayerFragment
                // The static lastSetAsInvokeType decides how much is done: with RINGTONE the
                // fragment's own progress indicator, icon and check change along with the shared
                // events, while any other value only forwards the state to
                // NavigationEvents.downloadSoundStateEvent.
                when (FullscreenPlayerFragment.lastSetAsInvokeType) {
                    SetAsType.RINGTONE -> {
                        when (state) {
                            is DownloadingEvent -> {
                                // Downloading marks the player busy and swaps the ringtone icon
                                // for the progress indicator.
                                NavigationEvents.downloadSoundStateEvent.value = DownloadingEvent
                                PlayerEvents.playerStateEvent.value = PlayerBusyEvent
                                f.viewBinding.downloadProgressSatAsRt.visibility = View.VISIBLE
                                f.viewBinding.ringtoneIcon.visibility = View.INVISIBLE
                            }

                            is DownloadCompletedEvent -> {
                                // Completion restores the icon, shows the check, returns both the
                                // view-model download state and the player state to idle, and sets
                                // unlockFlag before the snackbar text is built.
                                NavigationEvents.downloadSoundStateEvent.value = DownloadCompletedEvent
                                f.viewBinding.downloadProgressSatAsRt.visibility = View.INVISIBLE
                                f.viewBinding.ringtoneIcon.visibility = View.VISIBLE
                                f.viewBinding.ringtoneCheck.visibility = View.VISIBLE
                                f.viewModel.downloadState.value = DownloadIdleEvent
                                PlayerEvents.playerStateEvent.value = PlayerIdleEvent
                                f.setAsVisible(true)
                                NavigationEvents.unlockFlag.value = true

                                // Launched on viewLifecycleOwner's scope, so this work is tied to
                                // the fragment's view rather than the fragment; viewLifecycleOwner
                                // throws IllegalStateException when there is no view.
                                f.viewLifecycleOwner.lifecycleScope.launch {
                                    f.onRingtoneSetCompleted()
                                }

                                // currentSong!! throws NullPointerException when no song is set.
                                // The literal placeholder {{RINGTONE_NAME}} is replaced
                                // case-sensitively in the string resource chosen for the set-as
                                // type, e.g. a song named Canon appears where the placeholder
                                // stood; a type with no branch yields an empty string.
                                val name = f.currentSong!!.name
                                AppEvents.downloadRingtoneText.value = when (FullscreenPlayerFragment.lastSetAsInvokeType) {
                                    SetAsType.RINGTONE -> f.getString(
                                        R.string.ringtone_snackbar_txt,
                                    ).replace("{{RINGTONE_NAME}}", name.toString(), ignoreCase = false)

                                    SetAsType.ALARM -> f.getString(
                                        R.string.alarm_snackbar_txt,
                                    ).replace("{{RINGTONE_NAME}}", name.toString(), ignoreCase = false)

                                    SetAsType.NOTIFICATION -> f.getString(
                                        R.string.notification_snackbar_txt,
                                    ).replace("{{RINGTONE_NAME}}", name.toString(), ignoreCase = false)

                                    SetAsType.CONTACT -> f.getString(R.string.contact_snackbar_txt).replace("{{RINGTONE_NAME}}", name.toString(), ignoreCase = false)

                                    SetAsType.NONE -> f.getString(R.string.set_as_snackbar_txt).replace("{{RINGTONE_NAME}}", name.toString(), ignoreCase = false)

                                    else -> ""
                                }
                            }

                            is DownloadErrorEvent -> {
                                // An error restores the icon, hides both the progress indicator
                                // and the check, then resets the view-model, navigation and player
                                // states to idle.
                                NavigationEvents.downloadSoundStateEvent.value = DownloadErrorEvent
                                f.viewBinding.downloadProgressSatAsRt.visibility = View.INVISIBLE
                                f.viewBinding.ringtoneIcon.visibility = View.VISIBLE
                                f.viewBinding.ringtoneCheck.visibility = View.INVISIBLE
                                f.viewModel.downloadState.value = DownloadIdleEvent
                                NavigationEvents.downloadSoundStateEvent.value = DownloadIdleEvent
                                PlayerEvents.playerStateEvent.value = PlayerIdleEvent
                            }

                            else -> {}
                        }
                    }

                    else -> {
                        // Without a ringtone set-as request, states are only mirrored to
                        // NavigationEvents, and an error is followed at once by idle.
                        when (state) {
                            is DownloadCompletedEvent -> NavigationEvents.downloadSoundStateEvent.value = DownloadCompletedEvent
                            is DownloadingEvent -> NavigationEvents.downloadSoundStateEvent.value = DownloadingEvent
                            is DownloadErrorEvent -> {
                                NavigationEvents.downloadSoundStateEvent.value = DownloadErrorEvent
                                NavigationEvents.downloadSoundStateEvent.value = DownloadIdleEvent
                            }

                            else -> {}
                        }
                    }
                }
                // Runs for every state, including idle and unknown ones, so each call ends with
                // typeOfSetAsType back at NONE.
                f.viewModel.typeOfSetAsType.value = SetAsType.NONE
            }

            8 -> {
                val metaData = argument as MediaMetadataCompat?
                val f = receiver as FullscreenPlayerFragment
                f.updateMetadata(metaData)
            }

            9 -> {
                val it = argument as PlaybackStateCompat?
                val f = receiver as FullscreenPlayerFragment
                // All three controls are hidden first: ERROR, PAUSED and STOPPED show play,
                // PLAYING shows pause, BUFFERING shows the loading indicator, and any other state,
                // or a null one, leaves all three hidden. The framework PlaybackState held by the
                // compat object is read; its state values equal the compat constants, e.g.
                // STATE_PLAYING is 3 in both.
                f.viewBinding.playBtn.visibility = View.INVISIBLE
                f.viewBinding.pauseBtn.visibility = View.INVISIBLE
                f.viewBinding.progressBarLoading.visibility = View.INVISIBLE
                if ((it != null) && (it.playbackState != null)) {
                    when ((it.playbackState as PlaybackState).state) {
                        PlaybackStateCompat.STATE_ERROR -> {
                            f.viewBinding.playBtn.visibility = View.VISIBLE
                        }

                        PlaybackStateCompat.STATE_PLAYING -> {
                            f.viewBinding.pauseBtn.visibility = View.VISIBLE
                        }

                        PlaybackStateCompat.STATE_PAUSED -> {
                            f.viewBinding.playBtn.visibility = View.VISIBLE
                        }

                        PlaybackStateCompat.STATE_BUFFERING -> {
                            f.viewBinding.progressBarLoading.visibility = View.VISIBLE
                        }

                        PlaybackStateCompat.STATE_STOPPED -> {
                            f.viewBinding.playBtn.visibility = View.VISIBLE
                        }
                    }
                }
            }

            10 -> {
                val newList = argument as List<SongItem>
                (receiver as FullscreenPlayerFragment).viewModel.mediaItemList = newList
            }

            11 -> {
                // The premium flag itself is not stored; the adapter is asked to rebind positions
                // 0 through 9999 so rows can redraw with the new state.
                argument as Boolean
                (receiver as CategoriesFragmentCM).viewAdapter.notifyItemRangeChanged(0, 10000)
            }

            12 -> {
                argument as NativeStateChanges
                val f = receiver as CategoriesFragmentCM
                // Rebinds only NativeAdItem rows, located by their index in the adapter's current
                // list.
                f.viewAdapter.currentList.forEachIndexed { index, listItem ->
                    if (listItem is NativeAdItem) f.viewAdapter.notifyItemChanged(index)
                }
            }

            13 -> {
                val event = argument as CategoryListViewEvent
                val f = receiver as CategoriesFragmentCM
                // Records the activation analytics event, navigates to the tapped category, then
                // sends a Firebase click event tagged with the category id, the current fragment
                // id and the list type.
                f.appEventsHelper.appAnalyticsEvent(AppEventType.ACTIVATION_CATEGORY)
                val category = event.category
                f.navigateToCategory(category, false)
                f.appEventsHelper.fireEvent(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_cat_cl",
                    KeyValuePair("cat_id", category.id),
                    KeyValuePair("module_placement", f.appEventsHelper.getFragmentNameId()),
                    KeyValuePair("module_name", "classical_music"),
                    KeyValuePair("cat_type", "list"),
                )
            }

            14 -> {
                val data = argument as List<CategoryCMItem>
                val f = receiver as CategoriesFragmentCM
                val newList = ArrayList<Any>()
                val featuredCats = f.remoteConfigHelper.getFeaturedCats()
                // Categories whose id is in the remote featured set are split off: categoryList
                // keeps them, and only the remaining ones are sorted into the list built here.
                val sortedData = data.filterNot { featuredCats.featuredCatIDS.contains(it.id) }

                f.categoryList = data.filter { featuredCats.featuredCatIDS.contains(it.id) } as MutableList<CategoryCMItem>

                // addFeaturedCategories receives the same newList instance that the following
                // lines keep filling, from a coroutine on lifecycleScope.
                f.lifecycleScope.launch {
                    f.addFeaturedCategories(newList)
                }

                // Remote config chooses between CategoryComparator and the items' natural
                // ordering.
                if (f.remoteConfigHelper.useCustomCategoryOrder()) {
                    newList.addAll(sortedData.sortedWith(CategoryComparator()))
                } else {
                    newList.addAll(sortedData.sorted())
                }

                // Final order: sorted categories, then AlsoLikeInList, then ads inserted at their
                // slots, then HorizontalInappOfferInList last.
                newList.add(AlsoLikeInList)

                // Each ad goes in only if its slotIndex is below the current size, and every
                // insert shifts later rows and grows the list. Example: with six rows and slots 3
                // then 6, the first ad lands at index 3 (6 > 3), making seven rows, so the second
                // fits at index 6 (7 > 6); alone, the second would be skipped. Box ads also need
                // listboxAdEnabled.
                f.adsManager.boxViewAds.forEach { ad ->
                    if (newList.size > ad.slotIndex && f.remoteConfigHelper.getAdListConfig().listboxAdEnabled) {
                        newList.add(ad.slotIndex, ad)
                    }
                }

                // Content-list ads are inserted after the box ads and are not gated by the config
                // flag.
                f.adsManager.contentListAds.forEach { ad ->
                    if (newList.size > ad.slotIndex) {
                        newList.add(ad.slotIndex, ad)
                    }
                }

                newList.add(HorizontalInappOfferInList)
                f.viewAdapter.submitList(newList)
            }

            15 -> {
                val favorites = argument as List<SongItem>
                val f = receiver as FavoritesFragmentCM
                val newList = ArrayList<Any>()
                // Favorites use natural ordering with no featured split and no AlsoLikeInList row;
                // content-list ads go in before box ads here, the reverse of the categories list,
                // so ads sharing a slot end up in the opposite order.
                newList.addAll(favorites.sorted())
                f.adsManager.contentListAds.forEach { ad ->
                    if (newList.size > ad.slotIndex) {
                        newList.add(ad.slotIndex, ad)
                    }
                }
                f.adsManager.boxViewAds.forEach { ad ->
                    if (newList.size > ad.slotIndex &&
                        f.remoteConfigHelper.getAdListConfig().listboxAdEnabled) {
                        newList.add(ad.slotIndex, ad)
                    }
                }
                newList.add(HorizontalInappOfferInList)
                f.viewAdapter.submitList(newList)
            }

            16 -> {
                val event = argument as SongListViewEvent
                val f = receiver as FavoritesFragmentCM
                // OpenSingleSong opens more options for that song from the favorites list, with
                // songItem!! throwing when it is null; PlayStopSound rebinds the first 10000 rows;
                // other events are ignored.
                if (event is OpenSingleSong) {
                    NavigationEvents.fireMoreOptionsMusicEvent.value = FireMoreOptions(event.songItem!!, FragmentType.FAVORITES_LIST, false)
                } else if (event is PlayStopSound) {
                    f.viewAdapter.notifyItemRangeChanged(0, 10000)
                }
            }

            17 -> {
                argument as NativeStateChanges
                val f = receiver as FavoritesFragmentCM
                // Same native-ad rebind as the categories list, limited to NativeAdItem rows.
                f.viewAdapter.currentList.forEachIndexed { index, listItem ->
                    if (listItem is NativeAdItem) f.viewAdapter.notifyItemChanged(index)
                }
            }

            18 -> {
                val song = argument as MediaMetadataCompat?
                val f = receiver as FavoritesFragmentCM
                // The current id changes only when the metadata and its mediaId are present, but
                // rows are rebound either way, so null metadata redraws with the previous id.
                if ((song != null) && (song.description.mediaId != null)) (f.viewModel as FavoritesViewModel2).currentSongId = song.description.mediaId!!
                f.viewAdapter.notifyItemRangeChanged(0, 10000)
            }

            19 -> {
                val it = argument as PlaybackStateCompat?
                val f = receiver as FavoritesFragmentCM
                // A null state, or one without a framework PlaybackState, leaves both flags
                // unchanged; PLAYING and BUFFERING each set one flag, and every other state clears
                // both.
                if ((it != null) && (it.playbackState != null)) {
                    val vm = f.viewModel as FavoritesViewModel2
                    when ((it.playbackState as PlaybackState).state) {
                        PlaybackStateCompat.STATE_PLAYING -> {
                            vm.isPlaying = true
                            vm.isBuffering = false
                        }

                        PlaybackStateCompat.STATE_BUFFERING -> {
                            vm.isPlaying = false
                            vm.isBuffering = true
                        }

                        else -> {
                            vm.isPlaying = false
                            vm.isBuffering = false
                        }
                    }
                }
            }

            20 -> {
                // Only the argument cast runs for this kind; no state changes.
                argument as Boolean
            }

            21 -> {
                // The favorites view model is cast to FavoritesViewModel2, which throws
                // ClassCastException for any other type.
                val newList = argument as List<SongItem>
                ((receiver as FavoritesFragmentCM).viewModel as FavoritesViewModel2).mediaItemList = newList
            }

            22 -> {
                val isPremium = argument as Boolean
                val f = receiver as HomeFragmentCM
                // The flag is stored before updateGoProButton runs, so any read of isPremium
                // inside it sees the new value.
                f.isPremium = isPremium
                f.updateGoProButton()
            }

            23 -> {
                // Any native ad change refreshes the bottom container, whatever the payload holds.
                argument as NativeStateChanges
                (receiver as HomeFragmentCM).updateBottomAdContainer()
            }

            24 -> {
                val changes = argument as BannerStateChanges
                val f = receiver as HomeFragmentCM
                // Only banner changes whose bannerAd is a BannerAdController trigger the refresh.
                if (changes.bannerAd is BannerAdController) f.updateBottomAdContainer()
            }

            25 -> {
                val hidden = argument as Boolean
                val f = receiver as HomeFragmentCM
                // Stored before updateBottomAdContainer, so any read of adsHidden inside it gets
                // the new value.
                f.adsHidden = hidden
                f.updateBottomAdContainer()
            }

            26 -> {
                argument as Boolean
                val f = (receiver as HomeFragmentCM).musicServiceConnection
                // When getTransportControls() returns null, ?. skips the call and nothing happens.
                f.getTransportControls()?.a()
            }

            27 -> {
                val event = argument as PlayerViewEvent
                // Only PlayerViewEvent.Open sets up navigation; other player view events are
                // ignored.
                if (event == PlayerViewEvent.Open) (receiver as HomeFragmentCM).setupNavigation()
            }

            28 -> {
                val navigationEvent = argument as SongUsageEvent
                val f = receiver as HomeFragmentCM
                // RefreshPlayerEvent does nothing when fullScreenPlayerDialog is null.
                if (navigationEvent is RefreshPlayerEvent) {
                    f.fullScreenPlayerDialog?.refreshPlayer()
                } else if (navigationEvent is OpenCategoryEvent) {
                    // When single unlock is enabled, or category locking is off, the category and
                    // song are stored and the unlocked dialog is shown without looking at the lock
                    // type.
                    if (f.remoteConfigHelper.isUnlockSingleEnabled()) {
                        f.selectedCategory = navigationEvent.category
                        f.selectedSong = navigationEvent.song
                        f.showCategoryUnlockedDialog()
                    } else if (!f.remoteConfigHelper.isCategoryLockEnabled()) {
                        f.selectedCategory = navigationEvent.category
                        f.selectedSong = navigationEvent.song
                        f.showCategoryUnlockedDialog()
                    } else {
                        val category = navigationEvent.category
                        // Under locking only selectedCategory is updated, so selectedSong keeps
                        // its earlier value; category!! throws when the event carries none.
                        f.selectedCategory = category

                        when (category!!.lock_type) {
                            // Video-locked: with showLoading the dialog is shown; otherwise the
                            // rewarded ad plays only when it is both Loaded and ready, else the
                            // dialog is shown. Premium raises the global in-app offer with the
                            // UNLOCK_CAT placement; any other lock type shows the dialog.
                            CategoryLockTypeEnum.VIDEO_LOCK.value -> if (navigationEvent.showLoading) {
                                f.showCategoryUnlockedDialog()
                            } else {
                                if (f.rewardedVideoHelper.loadState == RewardedVideoLoadState.Loaded && f.rewardedVideoHelper.isAdReady()) {
                                    f.rewardedVideoHelper.showAd()
                                } else {
                                    f.showCategoryUnlockedDialog()
                                }
                            }

                            CategoryLockTypeEnum.PREMIUM.value ->
                                AppEvents.activateGlobalInappOfferEvent.value =
                                    ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT)

                            else -> f.showCategoryUnlockedDialog()
                        }
                    }
                } else if (navigationEvent is FireMoreOptions) {
                    // The player is marked busy before playback starts; playSongFromList receives
                    // a fresh BooleanRef that starts false, and runs in a Main-dispatched
                    // coroutine on lifecycleScope.
                    PlayerEvents.playerStateEvent.value = PlayerBusyEvent
                    val isLastSongPlayed = Ref.BooleanRef()
                    val song = navigationEvent.songItem
                    val autoPlay = navigationEvent.autoPlay
                    f.lifecycleScope.launch(Dispatchers.Main) {
                        f.playSongFromList(song, isLastSongPlayed, autoPlay)
                    }
                }
            }

            else -> {
                // Reached for kind 29 and any kind not listed above. The dialog depends on
                // isOnline: online posts ErrorGettingDataEvent with listeners built on codes 3 and
                // 4, offline posts NoInternetConnectionEvent with codes 5, 6 and 7.
                argument as Boolean
                val f = receiver as HomeFragmentCM
                if (f.isOnline) {
                    f.sharedViewModel.dialogEvent.value =
                        ErrorGettingDataEvent(SongActionListener(f, 3), SongActionListener(f, 4), true)
                } else {
                    f.sharedViewModel.dialogEvent.value =
                        NoInternetConnectionEvent(SongActionListener(f, 5), SongActionListener(f, 6), SongActionListener(f, 7), true)
                }
            }
        }
        return Unit
    }

    /**
     * These helpers run inside the superclass constructor call, before the instance exists, so
     * they depend only on kind. FunctionReferenceImpl keeps owner, name and descriptor, and
     * Kotlin's callable reference equality compares them with the receiver, so two adapters with
     * the same kind and receiver are equal.
     */
    companion object {
        /**
         * Kinds 11 to 14 map to CategoriesFragmentCM, 15 to 21 to FavoritesFragmentCM and 22 to 29
         * to HomeFragmentCM; 0 to 10 and every other value fall to FullscreenPlayerFragment.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            14, 13, 12, 11 -> CategoriesFragmentCM::class.java
            21, 20, 19, 18, 17, 16, 15 -> FavoritesFragmentCM::class.java
            29,
            28,
            27,
            26,
            25,
            24,
            23,
            22,
            -> HomeFragmentCM::class.java

            else -> FullscreenPlayerFragment::class.java
        }

        /**
         * Names repeat across owners, e.g. nativeAdStateChanges for kinds 12, 17 and 23, so a
         * reference is told apart by its owner as well as its name.
         */
        private fun nameOf(kind: Int): String = when (kind) {
            14 -> "categoriesDataReceived"
            13 -> "onViewEvent"
            12 -> "nativeAdStateChanges"
            11 -> "userPremiumStateChanged"
            21 -> "ItemListForPlayChanged"
            20 -> "userPremiumStateChanged"
            19 -> "PlayBackStateChanged"
            18 -> "SongDataChanged"
            17 -> "nativeAdStateChanges"
            16 -> "onViewEvent"
            15 -> "onFavoritesListChange"
            29 -> "fireErrorDialogMusicPlayer"
            28 -> "onSongUsageEvent"
            27 -> "playerViewEventFired"
            26 -> "adStarted"
            25 -> "setBottomAdBlockerSate"
            24 -> "bannerAdStateChanges"
            23 -> "nativeAdStateChanges"
            22 -> "UserPremiumStateChanged"
            10 -> "ItemListForPlayChanged"
            9 -> "PlayBackStateChanged"
            8 -> "SongDataChanged"
            7 -> "onDownloadSoundStateChanged"
            6 -> "ringtoneSetFromMoreOptionsScreen"
            5 -> "refreshFavStateExternally"
            4 -> "refreshFavoriteIcon"
            3 -> "userPremiumStateChanged"
            2 -> "CurrentSongDurationChanged"
            1 -> "ShuffleModeChanged"
            else -> "RepeatModeChanged"
        }

        private fun signatureOf(kind: Int): String = when (kind) {
            14 -> "categoriesDataReceived(Ljava/util/List;)V"
            13 -> "onViewEvent(Lcom/landetor/classical_music/ui/events/CategoryListViewEvent;)V"
            12 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
            11 -> "userPremiumStateChanged(Z)V"
            21 -> "ItemListForPlayChanged(Ljava/util/List;)V"
            20 -> "userPremiumStateChanged(Z)V"
            19 -> "PlayBackStateChanged(Landroid/support/v4/media/session/PlaybackStateCompat;)V"
            18 -> "SongDataChanged(Landroid/support/v4/media/MediaMetadataCompat;)V"
            17 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
            16 -> "onViewEvent(Lcom/landetor/classical_music/ui/events/SongListViewEvent;)V"
            15 -> "onFavoritesListChange(Ljava/util/List;)V"
            29 -> "fireErrorDialogMusicPlayer(Z)V"
            28 -> "onSongUsageEvent(Lcom/landetor/classical_music/ui/events/SongUsageEvent;)V"
            27 -> "playerViewEventFired(Lcom/landetor/core/navigation/PlayerViewEvent;)V"
            26 -> "adStarted(Z)V"
            25 -> "setBottomAdBlockerSate(Z)V"
            24 -> "bannerAdStateChanges(Lcom/landetor/core/ads/banners/BannerStateChanges;)V"
            23 -> "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/NativeStateChanges;)V"
            22 -> "UserPremiumStateChanged(Z)V"
            10 -> "ItemListForPlayChanged(Ljava/util/List;)V"
            9 -> "PlayBackStateChanged(Landroid/support/v4/media/session/PlaybackStateCompat;)V"
            8 -> "SongDataChanged(Landroid/support/v4/media/MediaMetadataCompat;)V"
            7 -> "onDownloadSoundStateChanged(Lcom/landetor/core/download/DownloadSoundState;)V"
            6 -> "ringtoneSetFromMoreOptionsScreen(Lcom/landetor/core/dynamic_features/mellera/ui/data/SongItem;)V"
            5 -> "refreshFavStateExternally(Lcom/landetor/core/dynamic_features/mellera/ui/data/SongItem;)V"
            4 -> "refreshFavoriteIcon(Z)V"
            3 -> "userPremiumStateChanged(Z)V"
            2 -> "CurrentSongDurationChanged(J)V"
            1 -> "ShuffleModeChanged(I)V"
            else -> "RepeatModeChanged(I)V"
        }
    }
}
