/*
 * Backs a ringtone list screen: it holds a category's ringtones and lock state as repository
 * LiveData, turns list-item taps into one-shot view events, and drives preview playback through
 * MusicService. initDependencies must run before any other member, since the repository, service
 * and helper fields are lateinit and the player and premium LiveData fields are only assigned
 * there. setRingtonesDataAndCategoryLockState swaps in new LiveData objects, so observers must
 * subscribe after it returns. playStopSounds compares against the last previewed ringtone to
 * choose between starting a new preview and toggling the current one, and logs analytics whenever
 * a preview starts.
 */
package com.landetor.ringtones.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent

import kotlinx.coroutines.launch

/**
 * Also acts as the list item callback, so the adapter reports taps and asks for playback state
 * through this view model.
 */
internal class RingtonesViewModel : ViewModel(), RingtoneInterfaces.RingtoneListItem {

    lateinit var ringtonesRepository: RingtonesRepository
    private lateinit var musicService: MusicService
    private lateinit var inAppHelper: InAppHelper
    private lateinit var appEventsHelper: AppEventsHelper
    lateinit var utils : Utils

    /**
     * Copies the injected services, then reads the player's progress, state and error streams and
     * the premium flag from them.
     */
    fun initDependencies(
        rR: RingtonesRepository,
        mS: MusicService,
        inH: InAppHelper,
        aEH: AppEventsHelper,
        u: Utils
    ) {
        this.ringtonesRepository = rR
        this.musicService = mS
        this.inAppHelper = inH
        this.appEventsHelper = aEH
        this.utils = u
        durationProgress = musicService.getPlayerProgress()
        // The cast requires the service's playerState to really be a MutableLiveData; otherwise a
        // ClassCastException is thrown here.
        exoPlayerState = musicService.playerState as MutableLiveData<ExoPlayerState>
        exoPlayerStateError = musicService.getPlayerStateError()
        isUserPremium = inAppHelper.isUserPremium()
    }

    val event = SingleLiveData<RingtoneListViewEvent>()
    var data: LiveData<List<RingtoneItem>> = MutableLiveData<List<RingtoneItem>>()
    var isCategoryUnlocked: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays 1 until setRingtonesDataAndCategoryLockState reads the category's value from the
     * repository.
     */
    var lockType = 1
    /**
     * An empty string means no ringtone is marked current; resetCurrentSongId restores that state.
     */
    var currentRingtoneid = ""
    /**
     * Checked at the start of playStopSounds; when false, every play request shows the no-internet
     * dialog instead of playing.
     */
    var isOnline = true

    lateinit var durationProgress: MutableLiveData<String>
    lateinit var exoPlayerState: MutableLiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: SingleLiveData<Boolean>
    override var songProgress = ""
    lateinit var isUserPremium: LiveData<Boolean>

    /**
     * The three repository calls run one after another, so lockType is only updated once both
     * LiveData fields have been replaced.
     */
    suspend fun setRingtonesDataAndCategoryLockState(categoryId: String) {
        data = ringtonesRepository.getAllRingtonesById(categoryId)
        isCategoryUnlocked = ringtonesRepository.isCategoryLocked(categoryId)
        lockType = ringtonesRepository.getCategoryLockType(categoryId)
    }

    /**
     * Runs in viewModelScope, so the write is fire-and-forget and is cancelled if the view model
     * is cleared.
     */
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            ringtonesRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    suspend fun isCategoryUnlockedBooleanType(categoryId: String) =
        ringtonesRepository.isCategoryUnlockedBooleanType(categoryId)

    override fun isSoundPlaying(): Boolean {
        return musicService.isPlayerPlayingSound()
    }

    override fun isSoundLoading(): Boolean = musicService.isPlayerBuffering()

    /**
     * The id is saved before the event is posted, so getCurrentSongId already returns the tapped
     * row when the screen handles the event.
     */
    override fun playStopSoundsClicked(ringtone: RingtoneItem, pos: Int) {
        currentRingtoneid = ringtone.id
        event.postValue(RingtoneListViewEvent.PlayStopSound(ringtone, pos))
    }

    override fun getCurrentSongId() = currentRingtoneid
    override fun resetCurrentSongId() {
        currentRingtoneid = ""
    }

    override fun RingtoneClickToSinglePage(ringtone: RingtoneItem) {
        event.postValue(RingtoneListViewEvent.OpenSingleRingtone(ringtone))
    }

    /**
     * Separate from currentRingtoneid: only playStopSounds sets it, and it is the item that
     * RetryPlayingLastUrl replays.
     */
    private var currentRingtone: RingtoneItem? = null
    override fun updateFavoriteStateRingtone(ringtone: RingtoneItem) {
        viewModelScope.launch {
            // A null favorite counts as not favorited and is set to true; any other value is
            // cleared, and the removal is counted through utils.
            if (ringtone.favorite == null) {
                ringtonesRepository.updateFavorite(true, ringtone.id)
            } else {
                ringtonesRepository.updateFavorite(false, ringtone.id)
                utils.storeNumOfFavRemoveForRingtones()
                utils.returnNumOfFavRemoveForRingtones()
            }
        }
    }

    /**
     * Throws if no ringtone has been requested yet or its URL is null. Passing the same item back
     * into playStopSounds takes its toggle branch, which restarts playback when nothing is loading
     * or playing.
     */
    fun RetryPlayingLastUrl() {
        val currenturl = currentRingtone?.ringtone_url!!
        if (currenturl.isNotEmpty()) {
            playStopSounds(currentRingtone!!)
        }
    }

    // Starts a preview for a new ringtone, or toggles playback of the current one
    fun playStopSounds(ringtone: RingtoneItem) {
        // The requested ringtone is still remembered while offline, so a later retry plays the one
        // the user chose.
        if(!isOnline){
            currentRingtone = ringtone
            musicService.stop()
            event.postValue(RingtoneListViewEvent.FireNoInternetDialog)
        }else {
            // Items are matched by URL, not id. On the first call currentRingtone is null, so a
            // non-null URL differs and the new-preview branch runs.
            if (currentRingtone?.ringtone_url != ringtone.ringtone_url) {
                musicService.stop()

                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "ui_sound_preview_cl",
                    AppEventsHelper.ParameterObject(
                        "item_id",
                        ringtone.id
                    ),
                    AppEventsHelper.ParameterObject(
                        "module_placement",
                        "list"
                    ),
                    AppEventsHelper.ParameterObject(
                        "module_name",
                        "ringtones"
                    )
                )

                // The stored count is increased before it is read, so the two events below report
                // a count that includes this preview.
                utils.storeContentPreviewCount()

                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
                    false,
                    "engage_content_previews",
                    AppEventsHelper.ParameterObject(
                        "count",
                        utils.getContentPreviewCount()
                    )
                )

                appEventsHelper.setFirebaseUserProperty(
                    AppEventsHelper.UserPropertyType.EngageContentPreviews,
                    utils.getContentPreviewCount().toString()
                )

                musicService.play(ringtone)
                currentRingtone = ringtone
            } else {
                // A second tap on the same ringtone stops it while it is buffering or playing. If
                // it is idle, for example after finishing, it is logged and played again.
                if (this.isSoundLoading()) {
                    musicService.stop()
                } else if (this.isSoundPlaying()) {
                    musicService.stop()
                } else {

                    utils.storeContentPreviewCount()
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "ui_sound_preview_cl",
                        AppEventsHelper.ParameterObject(
                            "item_id",
                            ringtone.id
                        ),
                        AppEventsHelper.ParameterObject(
                            "module_placement",
                            "list"
                        ),
                        AppEventsHelper.ParameterObject(
                            "module_name",
                            "ringtones"
                        )
                    )

                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
                        false,
                        "engage_content_previews",
                        AppEventsHelper.ParameterObject(
                            "count",
                            utils.getContentPreviewCount()
                        )
                    )

                    appEventsHelper.setFirebaseUserProperty(
                        AppEventsHelper.UserPropertyType.EngageContentPreviews,
                        utils.getContentPreviewCount().toString()
                    )

                    musicService.play(ringtone)
                }
                // Set in every branch, so a stopped ringtone stays current, and the next tap on it
                // replays it instead of counting as a new item.
                currentRingtone = ringtone
            }
        }
    }

    /**
     * Stops playback without changing currentRingtone, so the next tap on the same item still
     * takes the toggle path.
     */
    fun stopPlayer(){
        musicService.stop()
    }

    /**
     * Loads the category's details for the given localization straight from the repository.
     */
    suspend fun getCategoryData(categoryId: String,appLocalization: String): CategoryRTItem =
        ringtonesRepository.getCategoryById(categoryId,appLocalization)

}
