/*
 * Backs a bird sound list screen: it loads the sounds of one category into LiveData and turns list
 * clicks into UI events, player commands and analytics. initDependencies must run before any other
 * method, because the helpers and player streams it pulls from the Hilt entry point are lateinit
 * fields. getSongsByCategoryId fetches the list on the IO dispatcher and posts it to data.
 * playStopSoundsClicked records the clicked id, posts a screen event and tells the music service
 * connection to play that song.
 */
package com.landetor.bird_sounds.ui.viewmodel

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces
import com.landetor.bird_sounds.ui.events.SoundListViewEvent
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoundsViewModelBS : ViewModel(), EvvaTorInterfaces.SoundListItem {

    /**
     * Holds an empty list from construction, so observers receive an empty list before the
     * repository result arrives.
     */
    private val _data: MutableLiveData<List<SoundItem>> by lazy { MutableLiveData<List<SoundItem>>() }
    val data: LiveData<List<SoundItem>> = _data
    val event by lazy { SingleLiveData<SoundListViewEvent>() }
    var itemsForPlay: List<SoundItem>? = null
    var isOnline = true
    /**
     * Bound to the music service connection's now-playing stream in initDependencies; reading it
     * earlier throws.
     */
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    lateinit var playbackState: LiveData<PlaybackStateCompat>
    var isSoundsPlaying: Boolean = false
    var isSoundsLoading: Boolean = false
    private lateinit var musicServiceConnection: MusicServiceConnection
    var isCategoryLocked: LiveData<Boolean>? = null
    private lateinit var utils: Utils
    lateinit var isUserPremium: LiveData<Boolean>
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var inAppHelper: InAppHelper
    private lateinit var evvaTorRepository: EvvaTorRepository
    private lateinit var context: Context
    init {
        _data.postValue(mutableListOf())
    }

    var currentSongid: String = ""

    /**
     * Call this once with a context that can supply the Hilt entry point before using the list or
     * player methods. It also clears both playback flags.
     */
    fun initDependencies( pcontext: Context) {
        context = pcontext
        val dileModuleDependencies = EntryPoints.get(pcontext, DynamicModuleDependencies::class.java)
        inAppHelper = dileModuleDependencies.inAppHelper()
        appEventsHelper = dileModuleDependencies.appEventsHelper()
        isUserPremium = inAppHelper.isUserPremium
        utils = dileModuleDependencies.utils()
        musicServiceConnection = dileModuleDependencies.musicServiceConnection()
        evvaTorRepository = dileModuleDependencies.evvaTorRepository()
        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        isSoundsPlaying = false
        isSoundsLoading = false
    }


    override fun isSoundPlaying(): Boolean {
        return isSoundsPlaying;
    }

    override fun isSoundLoading(): Boolean {
        return isSoundsLoading;
    }

    override fun updateFavoriteState(songItem: SoundItem) {

    }

    /**
     * Steps run in a fixed order: log the play, maybe open the full-screen player, store the id,
     * post the list event, send the play and timer commands, then log the preview event.
     */
    override fun playStopSoundsClicked(songItem: SoundItem, position: Int) {
        appEventsHelper.logBirdSoundPlayedPlayed(songItem.id)
        val value = currentPlayingSong.value
        // Nothing is playing yet, so let the full-screen player open itself
        if (currentPlayingSong.value == null || value?.description?.mediaId == null) {
            utils.playerViewEvent.postValue(PlayerViewEvent.AutoOpenFullScreenPlayer)
        }
        // Stored before the analytics call below, so item_id reports the sound just clicked and
        // not the previous one.
        currentSongid = songItem.id
        event.postValue(SoundListViewEvent.PlayStopSound(songItem, position))

        // The service receives the category id, song id and storage module under these keys, so it
        // can play the song within its category list.
        val bundle = Bundle()
        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)
        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)
        bundle.putSerializable("PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY", LastActiveModule.BIRD_SOUNDS)
        musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", bundle)
        // This command carries no extra data, so it is sent with a null bundle.
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER",null)

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_sound_preview_cl",
            AppEventsHelper.ParameterObject("item_id", currentSongid),
            AppEventsHelper.ParameterObject("module_placement", "list"),
            AppEventsHelper.ParameterObject("module_name", "bird_sounds")
        )

    }


    override fun getCurrentSongId(): String {
        return currentSongid;
    }

    override fun resetCurrentSongId() {
        currentSongid = ""
    }

    override fun songClicked(soundItem: SoundItem) {
        event.postValue(SoundListViewEvent.OpenSingleSound(soundItem))
    }

    fun RetryPlayingLastUrl() {

    }


    /**
     * The query runs on a background thread, which is why postValue is used rather than setValue.
     */
    fun getSongsByCategoryId(categoryID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val repoResult =
                evvaTorRepository.getAllCurrentSoundsByCatId(
                    categoryID,
                    Utils.getCurrentLocale(context)
                )
            _data.postValue(repoResult)
        }
        // This runs straight away, before the coroutine's fetch finishes. It also swaps in a new
        // LiveData object, so observers of an earlier category must read the field again to follow
        // the new one.
        isCategoryLocked = evvaTorRepository.isCategoryLocked(categoryID)
    }


    fun getCategoryLockType(categoryID: String): LiveData<Int?> {
        return evvaTorRepository.getCategoryLockType(categoryID)
    }

    /**
     * Suspends while the repository reads the lock state and returns its boolean unchanged.
     */
    suspend fun isCategoryUnlockedBooleanType(categoryID: String): Boolean {
        return evvaTorRepository.isCategoryLockedSimpleBool(categoryID)
    }

}
