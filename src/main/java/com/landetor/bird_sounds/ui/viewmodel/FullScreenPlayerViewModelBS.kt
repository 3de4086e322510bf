/*
 * Backs a full-screen player: initDependencies pulls collaborators from a Hilt entry point, and
 * the view model then exposes the music service connection's playback, now-playing, repeat and
 * shuffle LiveData and turns user actions into transport-control calls. Next and previous are
 * worked out locally by finding the current media id in itemsForPlay, which the caller assigns;
 * each play path also sends a custom command to the service. Favorites and single-item unlocks are
 * written through repositories inside viewModelScope, while lock checks, permission checks and the
 * ringtone download go to the repository, PermissionsManager and DownloadManager. Apart from
 * isCategoryLocked and itemsForPlay, the lateinit fields are set only by initDependencies, so it
 * must run first.
 */
package com.landetor.bird_sounds.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class FullScreenPlayerViewModelBS : ViewModel() {
    lateinit var musicServiceConnection: MusicServiceConnection

    var currentPlaybackPosition: Long? = null
    /**
     * These four fields hold the same LiveData objects the connection exposes, so observers follow
     * the service's updates directly.
     */
    lateinit var playbackState: LiveData<PlaybackStateCompat>
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    lateinit var repeatMode: LiveData<Int>
    lateinit var shuffleMode: LiveData<Int>
    /**
     * Taken from ForegroundMusicService itself rather than from the connection.
     */
    lateinit var currentSongDuration: LiveData<Long>

    lateinit var inAppHelper: InAppHelper

    lateinit var evvaTorRepository: EvvaTorRepository

    private lateinit var requestQueue: RequestQueue

    lateinit var permissionsManager: PermissionsManager

    lateinit var unlockedItemsRepository: UnlockedItemsRepository

    /**
     * Replaced by a new LiveData on each isClickedSongCategoryLocked call, so an observer attached
     * earlier keeps watching the previous category.
     */
    lateinit var isCategoryLocked: LiveData<Boolean>

    /**
     * Receives the new favorite value from updateFavoriteState, posted before the database write
     * runs.
     */
    val favoriteStateChanged = MutableLiveData<Boolean>()

    /**
     * Ordered queue used by playNext, playPrevious and by play when nothing is current; the caller
     * must assign it.
     */
    lateinit var itemsForPlay: List<SoundItem>

    private lateinit var downloadManager: DownloadManager

    /**
     * Both download LiveData objects come from DownloadManager, so its updates reach observers of
     * these fields.
     */
    lateinit var downloadState: MutableLiveData<DownloadSoundState>

    lateinit var typeOfSetAsType: MutableLiveData<SetAsType>

    lateinit var isUserPremium: LiveData<Boolean>

    /**
     * Dependencies come from a Hilt entry point on the application context, not from constructor
     * injection. The first call also creates the Volley request queue, which is stopped in onCleared.
     */
    fun initDependencies(context: Context) {
        // The application context is used so the entry point resolves from the application's
        // component, whatever context the caller passes.
        val hiltEntryPoint = EntryPoints.get(
            context.applicationContext,
            DynamicModuleDependencies::class.java
        )

        musicServiceConnection = hiltEntryPoint.musicServiceConnection()
        inAppHelper = hiltEntryPoint.inAppHelper()
        evvaTorRepository = hiltEntryPoint.evvaTorRepository()
        permissionsManager = hiltEntryPoint.permissionsManager()
        downloadManager = hiltEntryPoint.downloadManager()
        unlockedItemsRepository = hiltEntryPoint.unlockedItemsRepository()
        // A repeated call reassigns every field to what the entry point and connection return
        // again; only the request queue is kept from the first call.
        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        repeatMode = musicServiceConnection.repeatMode
        shuffleMode = musicServiceConnection.shuffleMode
        currentSongDuration = ForegroundMusicService.currentSongDuration
        downloadState = downloadManager.getDownloadSoundState()
        typeOfSetAsType = downloadManager.getTypeOfSetAs()
        isUserPremium = inAppHelper.isUserPremium
        if (!this::requestQueue.isInitialized) {
            requestQueue = Volley.newRequestQueue(context)
        }
    }

    override fun onCleared() {
        // The check lets onCleared run on a view model whose initDependencies was never called,
        // without touching an uninitialized lateinit.
        if (this::requestQueue.isInitialized) {
            requestQueue.stop()
        }
        super.onCleared()
    }

    /**
     * postValue makes this callable from any thread; the shared navigation LiveData carries the
     * NO_ADS placement to whichever module observes it.
     */
    fun removeAds() = InterFragmentCommunicationModel.navigationBetweenModules.postValue(
        NavigationUserEvents.ActivateGlobalInappOfferFromBottom(
            IapPlacement.NO_ADS
        )
    )

    /**
     * The language argument is always "en" here, whatever the device locale.
     */
    suspend fun getCategoryForSong(categoryId: String) = evvaTorRepository.getCategoryById(categoryId, "en")

    fun isClickedSongCategoryLocked(categoryId: String) {
        isCategoryLocked = evvaTorRepository.isCategoryLocked(categoryId)
    }

    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean =
        evvaTorRepository.isCategoryLockedSimpleBool(categoryId)

    /**
     * Maps each target to the permissions it needs: ringtone, notification and alarm need
     * write-settings plus storage, contact needs contacts plus storage, download needs storage
     * alone, and any other SetAsType gives false.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType): Boolean {
        return when (setAsType) {
            SetAsType.RINGTONE, SetAsType.NOTIFICATION, SetAsType.ALARM -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.DOWNLOAD -> {
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            else -> false
        }
    }

    /**
     * Uses the Volley queue created in initDependencies, so that must have run before this call.
     */
    fun setAsRingtone(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(requestQueue, url, soundName, SetAsType.RINGTONE)
    }

    fun pause() {
        // transportController is nullable; while it is null this and the other transport calls do
        // nothing.
        musicServiceConnection.transportController?.pause()
    }

    fun play() {
        if (currentPlayingSong.value?.description?.mediaId != null) {
            // After a playback error the current item is started again by its media id
            if (musicServiceConnection.playbackState.value?.state == PlaybackStateCompat.STATE_ERROR) {
                musicServiceConnection.transportController?.playFromMediaId(
                    currentPlayingSong.value?.description?.mediaId,
                    null
                )
                musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
            } else {
                musicServiceConnection.transportController?.play()
                musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
            }
        } else {
            // With nothing current, playback starts at the first queued item, which requires
            // itemsForPlay to be set; an empty list plays nothing.
            if (itemsForPlay.isNotEmpty()) musicServiceConnection.transportController?.playFromMediaId(itemsForPlay[0].id, null)
            musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
        }
    }

    /**
     * Repeat mode has three setters, one per PlaybackStateCompat value: none, all and one.
     */
    fun deactivateRepeatMode() {
        musicServiceConnection.transportController?.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE)
    }

    fun activateRepeatMode() {
        musicServiceConnection.transportController?.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
    }

    fun activateRepeatModeOne() {
        musicServiceConnection.transportController?.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE)
    }

    /**
     * Shuffle is only switched between none and all.
     */
    fun deactivateShuffleMode() {
        musicServiceConnection.transportController?.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE)
    }

    fun activateShuffleMode() {
        musicServiceConnection.transportController?.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
    }

    fun playNext() {
        if (!this::itemsForPlay.isInitialized)
            return

        // A song that is missing from itemsForPlay, or no current song, restarts from index 0.
        // The playing item is found by its media id.
        var index = 0
        if (currentPlayingSong.value?.description?.mediaId != null) {
            // Worked example: with three items and the current song at index 2, index becomes (2 +
            // 1) % 3 = 0, wrapping to the first item.
            val indexOfSong = itemsForPlay.indexOfFirst { it.id == currentPlayingSong.value!!.description.mediaId }
            if (indexOfSong > -1) {
                index = (indexOfSong + 1) % itemsForPlay.size
            }
        }

        // Only an empty list fails this check; indexOfFirst then returned -1, so the modulo never
        // divides by zero. The timer command below is still sent.
        if (index < itemsForPlay.size) {
            musicServiceConnection.transportController?.playFromMediaId(itemsForPlay[index].id, null)
        }
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }

    fun playPrevious() {
        if (!this::itemsForPlay.isInitialized) {
            return
        }

        var index = 0
        if (currentPlayingSong.value?.description?.mediaId != null) {
            val indexOfSong = itemsForPlay.indexOfFirst { it.id == currentPlayingSong.value!!.description.mediaId }
            if (indexOfSong > -1) {
                // Going back from the first item wraps to the last: with three items, index 0
                // gives 2; a song not in the list leaves index at 0.
                index = if (indexOfSong == 0) {
                    itemsForPlay.size - 1
                } else {
                    indexOfSong - 1
                }
            }
        }

        // As in playNext, only an empty list skips playback here, and the timer command is still
        // sent.
        if (index < itemsForPlay.size) {
            musicServiceConnection.transportController?.playFromMediaId(itemsForPlay[index].id, null)
        }
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }

    fun updateFavoriteState(song: SoundItem) {
        viewModelScope.launch {
            // Toggles by reading the stored value, posting its opposite to the UI and then writing
            // that opposite to the repository.
            if (evvaTorRepository.isFavorite(song.id)) {
                favoriteStateChanged.postValue(false)
                evvaTorRepository.updateFavorite(false, song.id)
            } else {
                favoriteStateChanged.postValue(true)
                evvaTorRepository.updateFavorite(true, song.id)
            }
        }
    }

    /**
     * Suspends on the repository lookup, so callers need a coroutine.
     */
    suspend fun isSingleItemUnlocked(itemId: String): Boolean = unlockedItemsRepository.wasItemUnlockedBefore(itemId)

    /**
     * Runs in viewModelScope, so the insert is cancelled if the view model is cleared before it
     * completes.
     */
    fun markSingleItemAsUnlocked(itemId: String) {
        viewModelScope.launch {
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }
}
