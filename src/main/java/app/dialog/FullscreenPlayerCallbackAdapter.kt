/*
 * Turns one observer lambda into many fragment updates. Each instance is built with a receiver and
 * a fixed index, and every invoke casts the incoming value and the receiver to the types that
 * index expects. It then updates views, view-model fields or shared LiveData. Indices up to 10
 * cast the receiver to FullscreenPlayerFragment; 11, 12 and 14 to CategoriesFragmentBS; 15–19 and
 * 21 to FavoritesFragmentBS; and 22 onward, plus any unmatched index, to HomeFragmentBS. Some
 * branches depend on earlier calls: the FireUnlockCategory handling stores pendingCategory and
 * pendingSound, which the rewarded-video fallback later reads.
 */
package app.dialog

import android.media.session.PlaybackState
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import app.evvator.ui2.FavoritesPlayerViewModel
import app.evvator.ui2.HomeViewModel2
import app.common.AppUtils
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.ui.premium.PremiumViewModel
import ads.banner.BannerAdController
import ads.nativead.AdItemView
import evvator.ui.list.BirdTrio
import com.landetor.bird_sounds.R
import app.events.AutoSetEvent
import com.landetor.bird_sounds.ui.events.CategoryListViewEvent
import app.events.FireMoreOptions
import app.events.FireUnlockCategory
import app.events.OpenSingleSound
import app.events.PlayStopSound
import com.landetor.bird_sounds.ui.events.SoundListViewEvent
import com.landetor.bird_sounds.ui.events.SoundUsageEvent
import com.landetor.bird_sounds.ui.fragment.CategoriesFragmentBS
import com.landetor.bird_sounds.ui.fragment.FavoritesFragmentBS
import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import app.ads.banner.BannerStateChanges
import ads.nativead.NativeStateChanges
import ads.reward.CategoryUnlockedState
import com.landetor.core.ads.video.RewordedVideoUIStates
import app.ringtone.DownloadCompletedEvent
import app.ringtone.DownloadErrorEvent
import app.ringtone.DownloadIdleEvent
import com.landetor.core.download.DownloadSoundState
import app.ringtone.DownloadingEvent
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.inapp.IapPlacement
import app.state.ModeAlpha
import app.state.ModeBeta
import com.landetor.core.navigation.PlayerViewEvent
import app.state.SharedUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Routes observed values to the fullscreen player and bird-sound fragments;
// callbackIndex selects which handler runs for the given receiver.
class FullscreenPlayerCallbackAdapter(
    private val receiver: Any,
    private val callbackIndex: Int
) : (Any?) -> Unit {

    /**
     * Dispatch goes by the callbackIndex fixed at construction, not by the value's runtime type.
     * The same value type, such as a Boolean or NativeStateChanges, means different things per
     * index, and a value of the wrong type fails at that index's as cast.
     */
    override fun invoke(it: Any?) {
        when (callbackIndex) {
        0 -> {
            val mode = it as Int
            val self = receiver as FullscreenPlayerFragment
// Both shuffle icons are hidden first so that exactly one shows for NONE or ALL, and neither shows
// for any other shuffle mode.
self.viewBinding.noShuffleMode.visibility = View.INVISIBLE
self.viewBinding.shuffleMode.visibility = View.INVISIBLE
when (mode) {
    PlaybackStateCompat.SHUFFLE_MODE_NONE -> self.viewBinding.noShuffleMode.visibility = View.VISIBLE
    PlaybackStateCompat.SHUFFLE_MODE_ALL -> self.viewBinding.shuffleMode.visibility = View.VISIBLE
}
        }
        1 -> {
            val duration = it as Long
            val self = receiver as FullscreenPlayerFragment
// The duration is stored on the fragment before either branch, and updateSeekBarProgress runs
// afterwards in both cases.
self.songDuration = duration
if (self.songDuration > 0) {
                self.viewBinding.totalSongDuration.text = AppUtils.formatTimeMmSs(self.songDuration)
                } else {
                // A zero or negative duration blanks both the total and the current progress
                // labels instead of formatting a time.
                self.viewBinding.totalSongDuration.text = ""
                self.viewBinding.currentSongProgress.text = ""
                }
self.updateSeekBarProgress()
        }
        2 -> {
            val value = it as Boolean
            val self = receiver as FullscreenPlayerFragment
val isPremium = value
self.isPendingSetAs = isPremium
// The remove-ads offer's visibility is recomputed from AppUtils.isAdsFree on every emission,
// whatever Boolean arrives.
self.viewBinding.inappOfferRemoveAds.visibility =
    if(AppUtils.isAdsFree(self.requireActivity())) View.GONE else View.VISIBLE
        }
        3 -> {
            val value = it as Boolean
            FullscreenPlayerFragment.setFavoriteState(receiver as FullscreenPlayerFragment, value)
        }
        4 -> {
            val sound = it as SoundItem?
            val self = receiver as FullscreenPlayerFragment
sound?.let { soundItem ->
    if (self.viewModel.currentPlayingSong.value != null && soundItem.id == self.viewModel.currentPlayingSong.value?.description?.mediaId) {
        // Launched in the fragment's lifecycleScope, so the check is cancelled when the fragment
        // is destroyed.
        self.lifecycleScope.launch {
            self.favoriteCheckCoroutine(soundItem)
        }
    }
}
        }
        5 -> {
            val sound = it as SoundItem?
            val self = receiver as FullscreenPlayerFragment
sound?.let { soundQ ->
    if (soundQ.id == self.viewModel.currentPlayingSong.value?.description?.mediaId) {
        self.viewBinding.ringtoneCheck.visibility = View.VISIBLE
    }
}
        }
        6 -> {
            val stateQ = it as DownloadSoundState
            val self = receiver as FullscreenPlayerFragment
// Only the RINGTONE set-as type drives the UI. Every other type just mirrors Downloading,
// Completed and Error into AnalyticsTracker.downloadState.
when (FullscreenPlayerFragment.lastSetAsType) {
    SetAsType.RINGTONE -> {
        when (stateQ) {
            is DownloadingEvent -> {
                // While downloading, the spinner replaces the ringtone icon and the shared message
                // LiveData switches to ModeAlpha.
                AnalyticsTracker.downloadState.value = DownloadingEvent
                SharedUiState.messageLiveData.value = ModeAlpha
                self.viewBinding.downloadProgressSatAsRt.visibility = View.VISIBLE
                self.viewBinding.ringtoneIcon.visibility = View.INVISIBLE
            }

            is DownloadCompletedEvent -> {
                AnalyticsTracker.setAsInProgress.value = true
                AnalyticsTracker.downloadState.value = DownloadCompletedEvent

                self.viewBinding.downloadProgressSatAsRt.visibility = View.INVISIBLE

                self.viewBinding.ringtoneIcon.visibility = View.VISIBLE
                self.viewBinding.ringtoneCheck.visibility = View.VISIBLE

                // After completion, the view model's download state returns to idle and the
                // message LiveData is set to ModeBeta below.
                self.viewModel.downloadState.value = DownloadIdleEvent
                self.logSetAsEvent(true)

                SharedUiState.messageLiveData.value = ModeBeta

                // This throws if currentSound is null when a DownloadCompletedEvent arrives.
                val sound = self.currentSound!!
                val soundName = sound.name
                var msg = ""
                // Each set-as type has its own success string, with {{RINGTONE_NAME}} replaced by
                // the sound name. A type without a branch leaves msg empty. Example: a sound named
                // Robin with RINGTONE gives the ringtone success text with Robin substituted.
                when (FullscreenPlayerFragment.lastSetAsType) {
                    SetAsType.RINGTONE_SIM_1 -> {
                        msg = self.getString(R.string.sim_1_ringtone_set_successfully_feedback_message)
                        msg = msg.replace("{{RINGTONE_NAME}}", soundName.toString())
                    }

                    SetAsType.RINGTONE_SIM_2 -> {
                        msg = self.getString(R.string.sim_2_ringtone_set_successfully_feedback_message)
                        msg = msg.replace("{{RINGTONE_NAME}}", soundName.toString())
                    }

                    SetAsType.NOTIFICATION -> {
                        msg = self.getString(R.string.notification_set_successfully_feedback_message)
                        msg = msg.replace("{{RINGTONE_NAME}}", soundName.toString())
                    }

                    SetAsType.RINGTONE -> {
                        msg = self.getString(R.string.ringtone_set_successfully_feedback_message)
                        msg = msg.replace("{{RINGTONE_NAME}}", soundName.toString())
                    }

                    SetAsType.ALARM -> {
                        msg = self.getString(R.string.alarm_set_successfully_feedback_message)
                        msg = msg.replace("{{RINGTONE_NAME}}", soundName.toString())
                    }

                    else -> {}
                }
                // The message is published through PremiumViewModel.liveEvent20 even when it is
                // empty.
                PremiumViewModel.liveEvent20.value = msg
                // The viewLifecycleOwner scope cancels the ad coroutine when the fragment's view
                // is destroyed.
                self.viewLifecycleOwner.lifecycleScope.launch {
                    self.setAsAdCoroutine()
                }
            }

            is DownloadErrorEvent -> {
                // An error restores the icon and hides the spinner and check mark. It then returns
                // both the view-model state and the tracker state to idle.
                AnalyticsTracker.downloadState.value = DownloadErrorEvent

                self.viewBinding.downloadProgressSatAsRt.visibility = View.INVISIBLE

                self.viewBinding.ringtoneIcon.visibility = View.VISIBLE
                self.viewBinding.ringtoneCheck.visibility = View.INVISIBLE

                self.viewModel.downloadState.value = DownloadIdleEvent
                AnalyticsTracker.downloadState.value = DownloadIdleEvent

                SharedUiState.messageLiveData.value = ModeBeta
            }

            else -> {}
        }
    }

    else -> {
        when (stateQ) {
            is DownloadCompletedEvent -> {
                AnalyticsTracker.downloadState.value = DownloadCompletedEvent
            }

            is DownloadingEvent -> {
                AnalyticsTracker.downloadState.value = DownloadingEvent
            }

            is DownloadErrorEvent -> {
                AnalyticsTracker.downloadState.value = DownloadErrorEvent
            }

            else -> {}
        }
    }
}
// Runs after every emission, including idle states and non-ringtone types, so the view model's
// set-as type is always cleared.
self.viewModel.typeOfSetAsType.value = SetAsType.NONE
        }
        7 -> {
            val metadata = it as MediaMetadataCompat?
            val self = receiver as FullscreenPlayerFragment
self.bindMetadata(metadata)
        }
        8 -> {
            val state = it as PlaybackStateCompat?
            val self = receiver as FullscreenPlayerFragment
// All three controls are hidden first. Paused, stopped or error shows play, playing shows pause,
// and buffering shows the loader; a null state or any other state leaves all three hidden.
self.viewBinding.playBtn.visibility = View.INVISIBLE
self.viewBinding.pauseBtn.visibility = View.INVISIBLE
self.viewBinding.progressBarLoading.visibility = View.INVISIBLE
state?.let { st ->
    st.playbackState?.let { ps_ ->
        val playbackState = ps_ as PlaybackState
        when (playbackState.state) {
            PlaybackState.STATE_PAUSED,
            PlaybackState.STATE_STOPPED -> {
                self.viewBinding.playBtn.visibility = View.VISIBLE
            }

            PlaybackState.STATE_PLAYING -> {
                self.viewBinding.pauseBtn.visibility = View.VISIBLE
            }

            PlaybackState.STATE_BUFFERING -> {
                self.viewBinding.progressBarLoading.visibility = View.VISIBLE
            }
            PlaybackState.STATE_ERROR -> {
                self.viewBinding.playBtn.visibility = View.VISIBLE
            }
        }

    }
}
        }
        9 -> {
            val items = it as List<SoundItem>
            val self = receiver as FullscreenPlayerFragment
self.viewModel.itemsForPlay = items
        }
        10 -> {
            val mode = it as Int
            val self = receiver as FullscreenPlayerFragment
// Same pattern as shuffle: hide all three icons, then show the one matching NONE, ONE or ALL.
self.viewBinding.noRepeatMode.visibility = View.INVISIBLE
self.viewBinding.repeatMode.visibility = View.INVISIBLE
self.viewBinding.repeatModeOne.visibility = View.INVISIBLE
when (mode) {
    PlaybackStateCompat.REPEAT_MODE_NONE -> self.viewBinding.noRepeatMode.visibility = View.VISIBLE
    PlaybackStateCompat.REPEAT_MODE_ONE -> self.viewBinding.repeatModeOne.visibility = View.VISIBLE
    PlaybackStateCompat.REPEAT_MODE_ALL -> self.viewBinding.repeatMode.visibility = View.VISIBLE
}
        }
        11 -> {
            val isChecked = it as Boolean
            val self = receiver as CategoriesFragmentBS
// A fixed range of 10000 positions from 0 rebinds every category row without reading the item
// count.
self.viewAdapter.notifyItemRangeChanged(
    0,
    10000
)
        }
        12 -> {
            it as NativeStateChanges
val self = receiver as CategoriesFragmentBS
// Starts at -1 so the first increment gives position 0, keeping adIndex equal to each item's
// adapter position; only ad rows are rebound.
var adIndex = -1;
self.viewAdapter.currentList.forEach {
    adIndex++
    if (it is AdItemView) {
        self.viewAdapter.notifyItemChanged(adIndex)
    }
}
        }
        13 -> {
            it as CategoryListViewEvent
        }
        14 -> {
            val categoriesToShow = it as List<SoundItem>
            val self = receiver as CategoriesFragmentBS
val finalList = arrayListOf<Any>()
// Categories are sorted by SoundItem's natural ordering before ads are spliced in.
finalList.addAll(categoriesToShow.sorted())
val birdsize = categoriesToShow.size
// The bound is the category count, not the growing list size, and each insert shifts later items.
// Example: 5 categories with ads at slots 2 and 7 give a 6-item list with the ad at position 2;
// slot 7 is dropped.
self.adsManager.contentListAds.forEach {
    if (it.adSlotIndex < birdsize) {
        finalList.add(it.adSlotIndex, it)
    }
}
self.viewAdapter.submitList(finalList)
        }
        15 -> {
            val favoritesList = it as List<SoundItem>
            val self = receiver as FavoritesFragmentBS
val finalList = arrayListOf<Any>()
val sortedList = favoritesList.sorted()
val trios = arrayListOf<BirdTrio>()
// localIndex walks the sorted list once, and each outer pass fills up to three slots. Example: 7
// favourites give trios of 3, 3 and 1, and the last trio's second and third slots stay unset.
var localIndex = 0
// Group the sorted sounds into rows of three
while (sortedList.size > localIndex) {
    val trio = BirdTrio()
    var slot = 0
    while (sortedList.size > localIndex && slot < 3) {
        when (slot) {
            0 -> trio.firstSound = sortedList[localIndex]
            1 -> trio.secondSound = sortedList[localIndex]
            2 -> trio.thirdSound = sortedList[localIndex]
        }
        localIndex++
        slot++
    }
    trios.add(trio)
}
finalList.addAll(trios)
val trioListSize = trios.size
// Unlike the categories case, the bound is the current list size, which grows as ads go in.
// Example: with 3 trios and ads at slots 2 and 3, slot 2 is inserted (size 4), and then slot 3
// fits too.
self.adsManager.contentListAds.forEach { ads ->
    if(finalList.size > ads.adSlotIndex)
        finalList.add(ads.adSlotIndex, ads)
}
// Box-view ads are checked against the size after the content ads went in, and are added only when
// adListConfigX is enabled.
self.adsManager.boxViewAds.forEach { boxView ->
    if(finalList.size > boxView.slotIndex) {
        if (self.remoteConfigHelper.adListConfigX.enabled)
            finalList.add(boxView.slotIndex, boxView)
    }
}

// The in-app offer item is always appended last, even when the favourites list is empty.
finalList.add(HorizontalInappOfferInList)
self.viewAdapter.submitList(finalList)
        }
        16 -> {
            val event = it as SoundListViewEvent
            val self = receiver as FavoritesFragmentBS
// Opening a sound posts FireMoreOptions for the favourites list on the shared event bus, and
// songItem!! throws if the event carries no item. Play/stop rebinds all rows.
when(event) {
    is OpenSingleSound ->
        AnalyticsTracker.eventBus.value = FireMoreOptions(
            event.songItem!!,
            FragmentType.FAVORITES_LIST,
            false
        )
    is PlayStopSound -> {
        self.viewAdapter.notifyItemRangeChanged(0, 10000)
    }
    else -> {}
}
        }
        17 -> {
            it as NativeStateChanges
val self = receiver as FavoritesFragmentBS
var adIndex = -1;
self.viewAdapter.currentList.forEach {
    adIndex++
    if(it is AdItemView) {
        self.viewAdapter.notifyItemChanged(adIndex)
    }
}
        }
        18 -> {
            val metadata = it as MediaMetadataCompat?
            val self = receiver as FavoritesFragmentBS
metadata?.let {
    // The current id is updated only for non-null metadata with a media id; rows are rebound
    // either way.
    if (metadata.description.mediaId != null) {
        (self.viewModel as FavoritesPlayerViewModel).currentSoundId = metadata.description.mediaId!!
    }
}
self.viewAdapter.notifyItemRangeChanged(
    0,
    10000
)
        }
        19 -> {
            val state = it as PlaybackStateCompat?
            val self = receiver as FavoritesFragmentBS
state?.let {
    it.playbackState?.let { rawState ->
        val playbackState = rawState as PlaybackState
        // Maps the framework state onto the two view-model flags (isPlaying, isLoading). Playing
        // gives (true, false), buffering gives (false, true), and every other state gives (false,
        // false).
        when (playbackState.state) {
            PlaybackState.STATE_STOPPED,
            PlaybackState.STATE_PAUSED,
            PlaybackState.STATE_ERROR -> {
                (self.viewModel as FavoritesPlayerViewModel).isPlaying = false
                (self.viewModel as FavoritesPlayerViewModel).isLoading = false
            }

            PlaybackState.STATE_PLAYING -> {
                (self.viewModel as FavoritesPlayerViewModel).isPlaying = true
                (self.viewModel as FavoritesPlayerViewModel).isLoading = false
            }

            PlaybackState.STATE_BUFFERING -> {
                (self.viewModel as FavoritesPlayerViewModel).isPlaying = false
                (self.viewModel as FavoritesPlayerViewModel).isLoading = true
            }

            else -> {
                (self.viewModel as FavoritesPlayerViewModel).isPlaying = false
                (self.viewModel as FavoritesPlayerViewModel).isLoading = false
            }
        }
    }
}
        }
        20 -> {
            val isPremium = it as Boolean
        }
        21 -> {
            val items = it as List<SoundItem>
            val self = receiver as FavoritesFragmentBS
(self.viewModel as FavoritesPlayerViewModel).itemsForPlay = items
        }
        22 -> {
            val isPremium = it as Boolean
            val self = receiver as HomeFragmentBS
// Stored before refreshPremiumState is called.
self.isPremium = isPremium
self.refreshPremiumState()
        }
        23 -> {
            it as NativeStateChanges
val self = receiver as HomeFragmentBS
self.refreshAdsState()
        }
        24 -> {
            val bannerStateChanges = it as BannerStateChanges
val self = receiver as HomeFragmentBS
// Only banner changes whose ad is a BannerAdController trigger a refresh.
if (bannerStateChanges.bannerAd is BannerAdController) {
    self.refreshAdsState()
}
        }
        25 -> {
            val isDialogOpen = it as Boolean
val self = receiver as HomeFragmentBS
// The bottom ad is flagged as blocked while a dialog is open, and refreshAdsState runs both on
// opening and on closing.
self.bottomAdBlocked = isDialogOpen
self.refreshAdsState()
        }
        26 -> {
            val isPremium = it as Boolean
val self = receiver as HomeFragmentBS
self.musicServiceConnection.transportControls2?.a()
        }
        27 -> {
            val event = it as PlayerViewEvent
val self = receiver as HomeFragmentBS
// Compares against the PlayerViewEvent object itself, so only that exact value requests a reload.
if (event == PlayerViewEvent) {
    self.onReloadRequested()
}
        }
        28 -> {
            val event = it as SoundUsageEvent
            val self = receiver as HomeFragmentBS
when(event) {
    is AutoSetEvent -> {
        // With no fullscreen player attached, the ?. call does nothing.
        self.fullscreenPlayer?.setAsRingtone()
    }
    is FireUnlockCategory -> {
        // With single-item unlocking on, both the category and the sound are remembered for the
        // rewarded-video fallback, and the category screen opens whatever the lock type.
        if(self.remoteConfigHelper.isUnlockSingleEnabled){
        self.pendingCategory = event.category
        self.pendingSound = event.songItem
        self.openCategoryScreen()
        } else {
        self.pendingCategory = event.category
        // Otherwise only the category is remembered. A PREMIUM lock raises a global in-app offer
        // with the UNLOCK_CAT placement instead of opening the screen, and category!! throws if
        // the event carries none.
        when(event.category!!.lock_type) {
            CategoryLockTypeEnum.VIDEO_LOCK.value -> {
            self.openCategoryScreen()
            }
            CategoryLockTypeEnum.PREMIUM.value -> {
            PremiumViewModel.liveEvent12.value =
                ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT)
            }
            else -> self.openCategoryScreen()
        }
        }
    }

    is FireMoreOptions -> {
SharedUiState.messageLiveData.value = ModeAlpha
// Passed to openSongsListCoroutine as false. The message LiveData is set to ModeAlpha before the
// coroutine starts on the main dispatcher.
var isFragmentInvisible = false
self.lifecycleScope.launch(Dispatchers.Main) {
    self.openSongsListCoroutine(
        event.songItem, isFragmentInvisible, event.ringtoneCheckMarkPreviouslySet
    )
}
    }
    else -> {}
}
        }
        else -> {
            // Every index not matched above, including negative ones, lands here and is treated as
            // a rewarded-video UI state.
            val event = it as RewordedVideoUIStates
            val self = receiver as HomeFragmentBS
when (event) {
    CategoryUnlockedState -> {
        // Relies on an earlier FireUnlockCategory to have set pendingSound or pendingCategory. A
        // missing pendingSound just skips the insert, while a missing pendingCategory throws at
        // !!.
        if(self.remoteConfigHelper.isUnlockSingleEnabled) {
            self.pendingSound?.let {
                (self.viewModel as HomeViewModel2).insertUnlockedItem(it.id)
            }
        } else {
            (self.viewModel as HomeViewModel2).categoryLockUpdater(self.pendingCategory!!.id)
        }
        // The sound list is refreshed after either unlock path.
        self.refreshSoundsList()
    }
    else -> {}
}
        }
        }
    }
}
