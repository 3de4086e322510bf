/*
 * Drives a category's ringtone list: it loads the category's ringtones and lock state from the
 * repository, exposes them as LiveData, and starts or stops previews through the music service.
 * The lateinit collaborators and LiveData fields are assigned from outside and must be set before
 * any method that reads them runs. loadRingtones must run before ringtoneItems emits, and
 * loadRingtone relies on the categoryId that the load sets. Preview taps go through
 * togglePlayback, which logs preview analytics each time a preview starts, while list callbacks
 * post one-shot events to actions for the screen to handle.
 */
package ringtones.viewmodel

import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import app.event.OneShotLiveData
import com.landetor.core.exoplayer.MusicService as RingtonePreviewPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.RingtoneViewModel
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import ringtones.OpenSingleRingtoneEvent
import ringtones.PlayStopSoundEvent
import events.PlaybackBlockedEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import androidx.lifecycle.switchMap
import com.landetor.core.exoplayer.ExoPlayerState

class RingtoneListViewModel : ViewModel(), RingtoneViewModel {
    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var musicService: RingtonePreviewPlayer
    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var utils: Utils
    lateinit var actionEvents: OneShotLiveData<Any>
    lateinit var previewEvents: OneShotLiveData<Any>
    lateinit var loadingState: MutableLiveData<Any?>
    lateinit var premiumState: LiveData<Any?>
    /**
     * Last ringtone passed to togglePlayback, compared by URL to tell a new preview from a repeat
     * tap; currentRingtoneId is separate, set only by onRingtonePlayAt and reported by
     * getPlayingId.
     */
    var currentRingtone: RingtoneItem? = null
    val actions = OneShotLiveData<Any>()
    var ringtonesById: LiveData<List<RingtoneItem>> = MutableLiveData()
    var categoryLocked: LiveData<Boolean> = MutableLiveData(false)
    var categoryLockType: Int = 1
    var currentRingtoneId: String = ""

    /**
     * When false, togglePlayback still records the ringtone but stops the player and posts
     * PlaybackBlockedEvent instead of playing.
     */
    var initialized: Boolean = true

    /**
     * Set by the screen: premium state, the preview's progress text and the player's state and
     * errors.
     */
    lateinit var isUserPremium: LiveData<Boolean>
    lateinit var durationProgress: LiveData<String?>
    lateinit var exoPlayerState: LiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: LiveData<Boolean>

    /**
     * The category's ringtones once loaded; observers may subscribe before the load.
     */
    private val loadedRingtones = MutableLiveData<LiveData<List<RingtoneItem>>>()
    val ringtoneItems: LiveData<List<RingtoneItem>> = loadedRingtones.switchMap { it }

    suspend fun loadRingtones(context: Context, categoryId: String) {
        loadCategoryData(categoryId)
        // Set with value rather than postValue, so this must run on the main thread; it comes
        // after loadCategoryData so that ringtoneItems switches to the freshly loaded LiveData.
        loadedRingtones.value = ringtonesById
    }

    /**
     * The ringtone to preview: the given one, or the category's first when none is given.
     */
    suspend fun loadRingtone(ringtone: RingtoneItem?) {
        // Looks the list up by the categoryId field, so it finds the right category only after
        // loadCategoryData; an empty category returns without playing anything.
        val item = ringtone ?: ringtonesRepository.GetAllRingtonesListById(categoryId).firstOrNull() ?: return
        // togglePlayback drives the player and posts to LiveData, so it is switched to the main
        // dispatcher.
        withContext(Dispatchers.Main) { togglePlayback(item) }
    }

    // Starts the preview of the given ringtone, or stops it when it is the one already playing
    fun togglePlayback(ringtone: RingtoneItem){
        // Blocked path: the ringtone is still remembered, so a later tap on it counts as a repeat
        // tap rather than a new preview.
        if(!initialized) {
            currentRingtone = ringtone
            musicService.stop()
            actions.postValue(PlaybackBlockedEvent)
            return
        }

        // A URL different from the last one, including the case with no previous ringtone, starts
        // a new preview: the current sound stops, analytics are logged, then the new ringtone
        // plays and becomes current.
        if(currentRingtone?.ringtone_url != ringtone.ringtone_url){
            musicService.stop()
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_sound_preview_cl",
                KeyValuePair("item_id", ringtone.id),
                KeyValuePair("module_placement", "list"),
                KeyValuePair("module_name", "ringtones")
            )
            // The count is stored before it is read, so the AppsFlyer event and the user property
            // both carry the value after this preview.
            utils.storeContentPreviewCount()
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.AppsFlyer),
                false,
                "engage_content_previews",
                KeyValuePair("count", utils.getContentPreviewCount())
            )
            appEventsHelper.setFirebaseUserProperty(UserPropertyType.EngageContentPreviews, utils.getContentPreviewCount().toString())
            musicService.play(ringtone)
            currentRingtone = ringtone
            return
        }


        // Same ringtone tapped again: a playing or buffering preview is stopped, and otherwise it
        // is played again with the same analytics as a new preview, e.g. tapping a finished
        // preview replays it and logs a second preview.
        if (isMusicPlaying()) {
            musicService.stop()
        } else if (isPreviewAvailable()) {
            musicService.stop()
        } else {
            utils.storeContentPreviewCount()
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_sound_preview_cl",
                KeyValuePair("item_id", ringtone.id),
                KeyValuePair("module_placement", "list"),
                KeyValuePair("module_name", "ringtones")
            )
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.AppsFlyer),
                false,
                "engage_content_previews",
                KeyValuePair("count", utils.getContentPreviewCount())
            )
            appEventsHelper.setFirebaseUserProperty(UserPropertyType.EngageContentPreviews, utils.getContentPreviewCount().toString())
            musicService.play(ringtone)
        }
        currentRingtone = ringtone
    }


    override fun isMusicPlaying(): Boolean {
        return musicService.isPlayerPlayingSound()
    }

    override fun isPreviewAvailable(): Boolean {
        return musicService.isPlayerBuffering()
    }
    override fun getPlayingId(): String {
        return currentRingtoneId
    }
    override fun onRingtonePlayAt(ringtone: RingtoneItem, position: Int) {
        // Only records the id and posts an event; the screen observing actions decides how to play
        // or stop.
        currentRingtoneId = ringtone.id
        actions.postValue(PlayStopSoundEvent(ringtone, position))
    }

    override fun onRingtoneOptions(ringtone: RingtoneItem) {
        actions.postValue(OpenSingleRingtoneEvent((ringtone)))
    }

    override fun onRingtoneLoad(ringtone: RingtoneItem) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            ToggleFavoriteFromList(ringtone, this@RingtoneListViewModel)()
        }
    }

    override fun getCategoryName(): String {
        return categoryName
    }

    @JvmField
    var categoryName: String = ""

    var categoryId: String = ""

    /**
     * Each call replaces ringtonesById and categoryLocked with new LiveData objects, so observers
     * attached to the previous ones keep watching those; ringtoneItems avoids this through
     * switchMap.
     */
    suspend fun loadCategoryData(categoryId: String) {
        this.categoryId = categoryId
        ringtonesById = ringtonesRepository.getAllRingtonesById(categoryId)
        categoryLocked = ringtonesRepository.isCategoryLocked(categoryId)
        categoryLockType = ringtonesRepository.getCategoryLockType(categoryId)
    }


}
