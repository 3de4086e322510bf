/*
 * Backs a full-screen music player by exposing playback, repeat, shuffle, duration, download and
 * premium state as LiveData from a media service connection, a download manager and a billing
 * helper, and by turning user actions into transport-controller calls, repository writes and
 * download requests. initDependencies must run before nearly every other member, since the
 * lateinit fields are filled there from a Hilt entry point looked up on the application context.
 * itemsForPlay is assigned from outside and sets the order used by play, next and previous, which
 * each also send a still-listening timer command to the service.
 */
package com.landetor.classical_music.ui.viewmodel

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
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class FullScreenPlayerViewModel : ViewModel() {
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    lateinit var currentSongDuration: LiveData<Long>
    lateinit var playbackState: LiveData<PlaybackStateCompat>
    lateinit var repeatMode: LiveData<Int>
    lateinit var shuffleMode: LiveData<Int>
    var currentPlaybackPosition: Long? = null
    lateinit var downloadState: MutableLiveData<DownloadSoundState>
    val favoriteStateChanged = MutableLiveData<Boolean>()
    private lateinit var inAppHelper: InAppHelper
    private lateinit var melleRaRepository: MelleRaRepository
    /**
     * The caller assigns this list; its order decides what next and previous pick. playNext and
     * playPrevious return early while it is unassigned, but play does not check.
     */
    lateinit var itemsForPlay: List<SongItem>
    private lateinit var permissionsManager: PermissionsManager
    private lateinit var downloadManager: DownloadManager
    private lateinit var requestQueue: RequestQueue
    lateinit var typeOfSetAsType: MutableLiveData<SetAsType>
    lateinit var isUserPremium: LiveData<Boolean>
    /**
     * Assigned only by isClickedSongCategoryLocked, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isCategoryLocked: LiveData<Boolean>
    lateinit var unlockedItemsRepository: UnlockedItemsRepository


    /**
     * Each lateinit field except itemsForPlay, isCategoryLocked and typeOfSetAsType's consumers'
     * inputs is assigned here, so this call must come first; the entry point is resolved from the
     * application context, while the Volley queue uses the context passed in.
     */
    fun initDependencies(context: Context) {
        val hiltEntryPoint = EntryPoints.get(
            context.applicationContext,
            DynamicModuleDependencies::class.java
        )

        musicServiceConnection = hiltEntryPoint.musicServiceConnection()
        inAppHelper = hiltEntryPoint.inAppHelper()
        melleRaRepository = hiltEntryPoint.melleRaRepository()
        permissionsManager = hiltEntryPoint.permissionsManager()
        downloadManager = hiltEntryPoint.downloadManager()
        unlockedItemsRepository = hiltEntryPoint.unlockedItemsRepository()

        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        repeatMode = musicServiceConnection.repeatMode
        shuffleMode = musicServiceConnection.shuffleMode
        // Duration is read from a companion-level LiveData on the service class, not from the
        // connection like the other playback fields.
        currentSongDuration = ForegroundMusicService.currentSongDuration
        downloadState = downloadManager.getDownloadSoundState()
        typeOfSetAsType = downloadManager.getTypeOfSetAs()
        isUserPremium = inAppHelper.isUserPremium
        // setAsRingtone sends its download through this queue, and onCleared stops it.
        requestQueue = Volley.newRequestQueue(context)

    }

    override fun onCleared() {
        // onCleared can run even if initDependencies never did, and touching an unassigned
        // lateinit property would throw, so the queue is stopped only when it exists.
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }

    suspend fun isSingleItemUnlocked(itemId: String): Boolean {
        return unlockedItemsRepository.wasItemUnlockedBefore(itemId)
    }

    /**
     * Launched in viewModelScope, so the insert is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun markSingleItemAsUnlocked(itemId: String) {
        viewModelScope.launch {
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }


    /**
     * Posts to a shared LiveData so an observer in another module can show the no-ads offer;
     * postValue lets this run from any thread.
     */
    fun removeAds() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOfferFromBottom(
                IapPlacement.NO_ADS
            )
        )
    }


    suspend fun getCategoryForSong(categoryId: String): CategoryCMItem {
        // The category is always looked up with the language fixed to "en".
        return melleRaRepository.getCategoryById(categoryId, "en")
    }

    /**
     * Each call replaces the LiveData reference, so observers attached to the previous object keep
     * watching the old category and must re-observe.
     */
    fun isClickedSongCategoryLocked(categoryId: String) {
        isCategoryLocked = melleRaRepository.isCategoryLocked(categoryId)
    }

     suspend fun isCategoryLockedSimpleBool(categoryId: String) : Boolean{
        return melleRaRepository.isCategoryLockedSimpleBool(categoryId)

    }

    /**
     * Every set-as type needs storage permission; ringtone, notification and alarm also need
     * write-settings, contact also needs contacts access, and download needs storage only. Any
     * other value yields false.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType) =
        when (setAsType) {
            SetAsType.RINGTONE -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.NOTIFICATION -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.ALARM -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.DOWNLOAD -> permissionsManager.isExternalStoragePermissionGranted(activity)
            else -> false
        }

    /**
     * The sound is saved through the shared request queue with the type fixed to RINGTONE.
     */
    fun setAsRingtone(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue, url, soundName,
            SetAsType.RINGTONE
        )
    }


    /**
     * A null transport controller makes this and the repeat and shuffle calls below do nothing.
     */
    fun pause() {
        musicServiceConnection.transportController?.pause()
    }

    fun play() {
        // With a loaded item, an errored session is restarted by requesting the same media id
        // again, while any other state just resumes.
        if (currentPlayingSong.value?.description?.mediaId != null) {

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
            // With nothing loaded, playback starts from the first queued item. An empty list plays
            // nothing; this throws if itemsForPlay was never assigned.
            if (itemsForPlay.isNotEmpty()) musicServiceConnection.transportController?.playFromMediaId(
                itemsForPlay[0].id,
                null
            )
            musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)


        }
    }

    fun deactivateRepeatMode() {
        musicServiceConnection.transportController?.setRepeatMode(
            PlaybackStateCompat.REPEAT_MODE_NONE
        )
    }

    /**
     * REPEAT_MODE_ALL loops the whole queue, while REPEAT_MODE_ONE below repeats the current item.
     */
    fun activateRepeatMode() {
        musicServiceConnection.transportController?.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
    }

    fun activateRepeatModeOne() {
        musicServiceConnection.transportController?.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE)
    }

    fun deactivateShuffleMode() {
        musicServiceConnection.transportController?.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE)
    }

    fun activateShuffleMode() {
        musicServiceConnection.transportController?.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
    }


    /**
     * Next wraps around the list: with 4 items and index 3 playing, (3 + 1) % 4 gives 0.
     */
    fun playNext() {
        if (!::itemsForPlay.isInitialized) return
        var indexToPlay = 0
        // If nothing is playing or the song is not in itemsForPlay, playback falls back to index
        // 0. The playing item is found by its media id.
        currentPlayingSong.value?.description?.mediaId?.let {
            val index = itemsForPlay.indexOfFirst { it.id == currentPlayingSong.value!!.description.mediaId }
            if (index > -1) {
                indexToPlay = (index + 1) % itemsForPlay.size
            }
        }

        // If the list is empty while a song plays, indexOfFirst gives -1, indexToPlay stays 0, and
        // this check skips playback because 0 is not below size 0; the timer command is still
        // sent.
        if (indexToPlay < itemsForPlay.size) {
            musicServiceConnection.transportController?.playFromMediaId(
                itemsForPlay[indexToPlay].id,
                null
            )

        }
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)

    }

    /**
     * Previous wraps the other way: with 4 items and index 0 playing, index 3 is chosen. A song
     * not in the list falls back to index 0, the first item, not the last.
     */
    fun playPrevious() {
        if (!::itemsForPlay.isInitialized) return
        var indexToPlay = 0
        currentPlayingSong.value?.description?.mediaId?.let {
            val index = itemsForPlay.indexOfFirst { it.id == currentPlayingSong.value!!.description.mediaId }
            if (index > -1) {
                indexToPlay = if (index == 0) itemsForPlay.size - 1
                else index - 1
            }
        }

        if (indexToPlay < itemsForPlay.size) {
            musicServiceConnection.transportController?.playFromMediaId(
                itemsForPlay[indexToPlay].id,
                null
            )
        }
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)

    }

    /**
     * Toggles the flag: a song stored as favorite posts false and writes false, otherwise true.
     * The new value is posted before the repository write completes.
     */
    fun updateFavoriteState(song: SongItem) {
        viewModelScope.launch {
            if (melleRaRepository.isFavorite(song.id)) {
                favoriteStateChanged.postValue(false)
                melleRaRepository.updateFavorite(false, song.id)
            } else {
                favoriteStateChanged.postValue(true)
                melleRaRepository.updateFavorite(true, song.id)
            }
        }
    }
}
