/*
 * Backs a favorites list of ringtones and plays previews through a shared music service.
 * initDependencies must run first, because it fills the lateinit repository, service and helpers
 * and binds the player's progress, state and error LiveData. setFavLiveData must then run before
 * data is read. List rows call the interface callbacks, which post one-shot events to the screen,
 * and the screen answers a play tap by calling playStopSounds. currentRingtoneid tracks the row
 * last tapped for play, while currentRingtone tracks the ringtone last handed to the player and
 * drives toggling and retry.
 */
package com.landetor.ringtones.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent

import kotlinx.coroutines.launch

class FavoritesViewModel : ViewModel(), RingtoneInterfaces.RingtoneListItem {

    /**
     * Starts as Empty, and no code in this class assigns another value.
     */
    var favViewState: MutableLiveData<FavoritesViewState> =
        MutableLiveData(FavoritesViewState.Empty)
    internal lateinit var ringtonesRepository: RingtonesRepository
    lateinit var data: LiveData<List<RingtoneItem>>
    private lateinit var musicService: MusicService
    val event = SingleLiveData<RingtoneListViewEvent>()
    private lateinit var appEventsHelper: AppEventsHelper
    internal lateinit var utils: Utils
    lateinit var durationProgress: MutableLiveData<String>
    lateinit var exoPlayerState: MutableLiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: SingleLiveData<Boolean>
    private var currentRingtone: RingtoneItem? = null
    var currentRingtoneid: String =""
    override var songProgress: String = ""
    var isOnline = true

    fun initDependencies(
        rR: RingtonesRepository,
        mS: MusicService,
        aEH: AppEventsHelper,
        u: Utils,
    ) {
        ringtonesRepository = rR
        musicService = mS
        appEventsHelper = aEH
        utils = u

        durationProgress = musicService.playerProgress
        // The cast makes this view model hold the service's own LiveData objects, so player
        // updates arrive here directly.
        exoPlayerState = musicService.playerState as MutableLiveData<ExoPlayerState>
        exoPlayerStateError = musicService.playerStateError

    }

    suspend fun setFavLiveData() {
        // data is lateinit, so reading it before this suspend call finishes throws.
        data = ringtonesRepository.getFavorites()
    }


    override fun isSoundPlaying() = musicService.isPlayerPlayingSound()

    override fun isSoundLoading() =musicService.isPlayerBuffering()


    override fun playStopSoundsClicked(ringtone: RingtoneItem, pos: Int) {
        // The id lets rows ask getCurrentSongId which one is active, and lets a favorite removal
        // know whether to stop playback.
        currentRingtoneid=ringtone.id
        event.postValue(RingtoneListViewEvent.PlayStopSound(ringtone, pos))
    }

    override fun getCurrentSongId(): String {
        return currentRingtoneid
    }

    override fun resetCurrentSongId() {
        currentRingtoneid = ""
    }

    //  <----------------------RecyclerView------------------->
    override fun updateFavoriteStateRingtone(ringtone: RingtoneItem) {



        //ringtone favorite
        viewModelScope.launch {

            // A null favorite field means the ringtone is not a favorite, so the tap adds it. Any
            // non-null value means the tap removes it.
            if (ringtone.favorite == null) {
                ringtonesRepository.updateFavorite(true, ringtone.id)
            } else {

                if(currentRingtoneid == ringtone.id) { // stop playing if one favorite is being removed
                    stopPlayer()
                }
                ringtonesRepository.updateFavorite(false, ringtone.id)
                // On each removal, the store call runs before the return call on utils.
                utils.storeNumOfFavRemoveForRingtones()
                utils.returnNumOfFavRemoveForRingtones()
            }
        }
    }

    override fun RingtoneClickToSinglePage(ringtone: RingtoneItem) {
        event.postValue(RingtoneListViewEvent.OpenSingleRingtone(ringtone))
    }
    //  <----------------------Part for music player------------------->
    fun playStopSounds(ringtone: RingtoneItem) {
        // While offline the ringtone is still remembered, so RetryPlayingLastUrl can replay it
        // once the dialog flow retries.
        if(!isOnline) {
            currentRingtone = ringtone
            musicService.stop()
            event.postValue(RingtoneListViewEvent.FireNoInternetDialog)
        } else {
            // Tracks are compared by URL. If A was playing and B is tapped, the URLs differ, so A
            // stops and B starts. With no earlier ringtone the left side is null, so any non-null
            // URL also starts fresh.
            if (currentRingtone?.ringtone_url != ringtone.ringtone_url) {
                musicService.stop()
                musicService.play(ringtone)
                currentRingtone = ringtone
            } else {
                // For the same URL tapped again, the player stops if it is buffering or playing
                // and starts again if it is idle.
                if (isSoundLoading()) {
                    musicService.stop()
                } else {
                    if(isSoundPlaying())
                        musicService.stop()
                    else {
                        musicService.play(ringtone)
                    }
                }
                currentRingtone = ringtone
            }
        }
    }

    fun stopPlayer() = musicService.stop()

    fun RetryPlayingLastUrl() {
        // Replays only when the remembered ringtone has a non-empty URL, going through the same
        // toggle logic.
        if (!currentRingtone?.ringtone_url?.isEmpty()!!) {
            playStopSounds(currentRingtone!!)
        }
    }

}
