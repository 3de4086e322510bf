/*
 * Drives ringtone preview playback and favourite toggling for list screens. List callbacks post
 * OpenSingleRingtoneEvent or PlayStopSoundEvent on eventChannel. playRingtone starts, stops or
 * toggles the preview through the music service. onRingtoneLoad flips a ringtone's favourite flag
 * in the repository on viewModelScope. Favourites reach observers when loadFavoritesRingtones
 * hands playerState to loadedFavorites, which both favorites and state follow. musicService,
 * ringtonesRepository and utils are lateinit and must be set before playback or favourite calls.
 */
package ringtones.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.utils.Utils
import app.event.OneShotLiveData
import com.landetor.core.exoplayer.MusicService as RingtonePreviewPlayer
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import kotlinx.coroutines.launch
import ringtones.OpenSingleRingtoneEvent
import ringtones.PlayStopSoundEvent
import ringtones.RingtoneEvent
import ringtones.events.StopPlaybackEvent
import callbacks.RingtoneViewModel

class RingtonePlayerViewModel : ViewModel(), RingtoneViewModel {


    lateinit var ringtonesRepository: RingtonesRepository
    var playbackStateLiveData: MutableLiveData<Any>? = null
    var mediatorLiveData: MediatorLiveData<Any>? = null
    var selectedEvent: OneShotLiveData<RingtoneEvent>? = null
    var positionEvent: OneShotLiveData<RingtoneEvent>? = null
    var currentRingtone: RingtoneItem? = null

    lateinit var musicService: RingtonePreviewPlayer
    /**
     * Starts with no value; loadFavoritesRingtones publishes whatever object this refers to after
     * FavoritesLoader has run.
     */
    var playerState: LiveData<List<RingtoneItem>> = MutableLiveData<List<RingtoneItem>>()

    /**
     * The favourites list once loaded; state (empty or listed) follows whichever list was loaded last.
     */
    private val loadedFavorites = MutableLiveData<LiveData<List<RingtoneItem>>>()
    /**
     * switchMap moves to each newly posted list, so earlier lists stop feeding favorites and
     * state.
     */
    val favorites: LiveData<List<RingtoneItem>> = loadedFavorites.switchMap { it }
    val state: LiveData<FavoritesViewState> =
        loadedFavorites.switchMap { favorites -> favorites.map { StateMapper(0)(it) as FavoritesViewState } }

    /**
     * Set by the screen from the player service: the preview's progress text, whether a list is
     * shown, and the player's state and errors.
     */
    lateinit var durationProgress: LiveData<String?>
    lateinit var stateData: LiveData<Boolean>
    lateinit var exoPlayerState: LiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: LiveData<Boolean>

    suspend fun loadFavoritesRingtones() {
        FavoritesLoader(this).loadFavorites()
        // postValue may be called from any thread; the value is applied later on the main thread,
        // and several posts made before that keep only the last.
        loadedFavorites.postValue(playerState)
    }
    val eventChannel = OneShotLiveData<RingtoneEvent>()
    @JvmField
    var currentRingtoneId = ""


    lateinit var utils: Utils
    var autoPlay = true


    override fun isMusicPlaying(): Boolean {
        return musicService.isPlayerPlayingSound()
    }

    /**
     * True while the player is buffering, which playRingtone treats as a reason to stop rather
     * than play.
     */
    override fun isPreviewAvailable(): Boolean {
        return musicService.isPlayerBuffering()
    }

    override fun getPlayingId(): String {
        return currentRingtoneId
    }

    override fun onRingtoneOptions(ringtone: RingtoneItem) {
        eventChannel.value = OpenSingleRingtoneEvent(ringtone)
    }

    /**
     * The id is recorded before the event is posted, so getPlayingId already returns it when
     * observers react.
     */
    override fun onRingtonePlayAt(ringtone: RingtoneItem, position: Int) {
        currentRingtoneId = ringtone.id
        eventChannel.value = PlayStopSoundEvent(ringtone, position)
    }

    @JvmField
    var searchQuery = ""
    override fun getCategoryName(): String {
        return searchQuery
    }


    /**
     * A null favorite means not yet a favourite, so it is set; any non-null value removes it,
     * first stopping playback if this ringtone is the one recorded as playing, then counting the
     * removal in utils.
     */
    override fun onRingtoneLoad(ringtone: RingtoneItem) {
        viewModelScope.launch {
            if (ringtone.favorite == null) {

                ringtonesRepository.updateFavorite(true, ringtone.id)
            } else {
                if (currentRingtoneId == ringtone.id) {
                    stopPlayback()
                }
                ringtonesRepository.updateFavorite(false, ringtone.id)
                utils.storeNumOfFavRemoveForRingtones()
                utils.sharedPrefsManager.sharedPreferences.getInt(
                    "FAV_REMOVE_RNGT_PREFS_KEY", 0
                )
            }
        }
    }

    /**
     * Example: with autoPlay on and nothing played yet, tapping A plays it because the URLs
     * differ; tapping A again while it plays stops it; tapping A a third time plays it again;
     * tapping B at any point stops A and plays B.
     */
    fun playRingtone(ringtone: RingtoneItem) {
        // With autoPlay off nothing is played: the ringtone is remembered, the player stopped and
        // StopPlaybackEvent posted.
        if (!autoPlay) {
            currentRingtone = ringtone
            musicService.stop()
            eventChannel.value = StopPlaybackEvent

            return
        }
        if (currentRingtone?.ringtone_url != ringtone.ringtone_url) {
            // The previous preview is stopped before the new one starts.
            musicService.stop()
            musicService.play(ringtone)
            currentRingtone = ringtone
        } else {
            if (isMusicPlaying()) {
                musicService.stop()
            } else {
                if (isPreviewAvailable()) {
                    musicService.stop()
                } else {
                    musicService.play(ringtone)
                }
            }
            currentRingtone = ringtone

        }
    }


    fun stopPlayback() {
        musicService.stop()
    }
}
