/*
 * A ViewModel behind a category's song list that exposes the songs, lock state, premium status and
 * player state as LiveData, and turns list taps into view events and music service commands.
 * initDependencies must run before anything else, because it sets the lateinit helpers,
 * repository, service connection and player LiveData that the other methods read. A play tap
 * records the song id, posts a one-shot event, then sends the music service a play command holding
 * the category id, song id and module type. getSongsByCategoryId swaps the repository's list into
 * one mediator, so observers of data never re-subscribe.
 */
package com.landetor.classical_music.ui.viewmodel

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.classical_music.interfaces.MelleRaInterfaces
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import kotlinx.coroutines.launch

class SongsViewModel : ViewModel(),
    MelleRaInterfaces.SongListItem {

    private lateinit var inAppHelper: InAppHelper
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var melleRaRepository: MelleRaRepository
    var itemsForPlay: List<SongItem>? = null
    lateinit var isUserPremium: LiveData<Boolean>
    private lateinit var utils: Utils
    private lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var playbackState: LiveData<PlaybackStateCompat>
    // One object for observers; the category's Room list is added as its source when it arrives.
    private val songsSource = MediatorLiveData<List<SongItem>>()
    val data: LiveData<List<SongItem>> = songsSource
    /**
     * The repository LiveData currently feeding songsSource, kept so the next category request can
     * detach it.
     */
    private var songsOfCategory: LiveData<List<SongItem>>? = null
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    val event: SingleLiveData<SongListViewEvent> = SingleLiveData()
    /**
     * Set to the tapped song's id by playStopSoundsClicked and read back through getCurrentSongId
     * until resetCurrentSongId clears it.
     */
    var currentSongid: String = ""
    var isOnline = true

    /**
     * Both flags are reset to false by initDependencies, and no method in this class sets them
     * true.
     */
    var isSoundsPlaying = false
    var isSoundsLoading: Boolean = false
    var isCategoryLocked: LiveData<Boolean>? = null

    //sounds
    override fun isSoundPlaying() = isSoundsPlaying

    override fun isSoundLoading() = isSoundsLoading

    fun RetryPlayingLastUrl() {
    }

    /**
     * Besides storing the helpers, this copies the premium, playback and now-playing LiveData
     * references out of the helpers, so later reads of those fields fail until it has run.
     */
    fun initDependencies(
        inH: InAppHelper,
        aEH: AppEventsHelper,
        u: Utils,
        mSC: MusicServiceConnection,
        cMR: MelleRaRepository
    ) {
        inAppHelper = inH
        appEventsHelper = aEH
        utils = u
        isUserPremium = inAppHelper.isUserPremium
        musicServiceConnection = mSC
        melleRaRepository = cMR

        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        isSoundsPlaying = false
        isSoundsLoading = false
    }

    override fun updateFavoriteState(songItem: SongItem) {
    }


    override fun playStopSoundsClicked(songItem: SongItem, position: Int) {
        appEventsHelper.logMelleRaSongPlayed(songItem.id)
        var mediaIdFromCurrentPlayingSong: String? = null
        // The media id stays null when nothing is loaded or the loaded metadata carries no
        // description id.
        if (currentPlayingSong.value != null) {
            mediaIdFromCurrentPlayingSong =
                currentPlayingSong.value?.getDescription()?.mediaId
        }

        // nothing loaded in the player yet: open the full screen player
        if (mediaIdFromCurrentPlayingSong == null) {

            utils.playerViewEvent.postValue(PlayerViewEvent.AutoOpenFullScreenPlayer)
        }

        // The id is stored before the event is posted, so an observer handling PlayStopSound
        // already sees it through getCurrentSongId.
        currentSongid = songItem.id
        event.postValue(
            SongListViewEvent.PlayStopSound(
                songItem = songItem,
                position = position
            )
        )


        // The play command carries the category, the song and the module type in one bundle.
        val bundle = Bundle()
        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)
        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)
        bundle.putSerializable(
            "PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY",
            LastActiveModule.CLASSICAL_MUSIC
        )  //for MelleRa

        musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", bundle)
        // The listening timer command is sent only after the play command, in the same call.
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_sound_preview_cl",
            AppEventsHelper.ParameterObject("item_id", currentSongid),
            AppEventsHelper.ParameterObject("module_placement", "list"),
            AppEventsHelper.ParameterObject("module_name", "classical_music")
        )

    }

    override fun getCurrentSongId() = currentSongid

    override fun resetCurrentSongId() {
        currentSongid = ""
    }

    override fun songClicked(songItem: SongItem) {
        event.postValue(SongListViewEvent.OpenSingleSong(songItem))
    }


    /**
     * Removing the previous source first means only one category feeds data. For example, after
     * switching from category A to B, A's list could otherwise still overwrite B's rows whenever
     * A's table changed.
     */
    fun getSongsByCategoryId(categoryId: String) {

        viewModelScope.launch {
            songsOfCategory?.let { songsSource.removeSource(it) }
            val songs = melleRaRepository.getAllSongsById(categoryId)
            songsOfCategory = songs
            songsSource.addSource(songs) { songsSource.value = it }
        }
        // This is assigned at once, outside the coroutine, while the songs arrive later. It
        // replaces the LiveData object, so observers must attach to the new one after each call.
        isCategoryLocked = melleRaRepository.isCategoryLocked(categoryId)
    }

    fun getCategoryLockType(categoryId: String): LiveData<Int> {
        return melleRaRepository.getCategoryLockType(categoryId)
    }

    /**
     * A one-shot suspend read for callers that need a plain answer, unlike getCategoryLockType and
     * isCategoryLocked, which return observable LiveData.
     */
    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean {
        return melleRaRepository.isCategoryLockedSimpleBool(categoryId)
    }
}
