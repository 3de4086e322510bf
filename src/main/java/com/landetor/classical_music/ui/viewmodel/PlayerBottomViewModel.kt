/*
 * Backs a bottom player bar. initDependencies pulls the in-app helper, service connection and
 * repository from a Hilt entry point. It then republishes the connection's playback state,
 * now-playing metadata and repeat mode, plus the service's song duration, as LiveData. It must be
 * called before any other member, since they rely on its lateinit fields. play, pause and playNext
 * drive playback through the connection's transport controller. itemsForPlay is the fallback list
 * when nothing is loaded and the order used to pick the next song.
 */
package com.landetor.classical_music.ui.viewmodel

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import dagger.hilt.EntryPoints

class PlayerBottomViewModel : ViewModel() {
    private lateinit var melleRaRepository: MelleRaRepository
    lateinit var playbackState: LiveData<PlaybackStateCompat>
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    lateinit var currentSongDuration: LiveData<Long>
    lateinit var repeatMode: LiveData<Int>
    var currentPlaybackPosition: Long? = null
    private lateinit var musicServiceConnection: MusicServiceConnection
    private lateinit var inAppHelper: InAppHelper

    /**
     * When null, play with no current song and playNext both do nothing.
     */
    var itemsForPlay: List<SongItem>? = null
    private lateinit var isUserPremium: LiveData<Boolean>

    fun initDependencies(ctx: Context) {
        // The entry point is resolved from the application context, so any Context passed in
        // reaches the same Hilt component.
        val dependenciesEntryPoints =
            EntryPoints.get(
                ctx.applicationContext,
                DynamicModuleDependencies::class.java
            )
        inAppHelper = dependenciesEntryPoints.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium
        musicServiceConnection = dependenciesEntryPoints.musicServiceConnection()
        melleRaRepository = dependenciesEntryPoints.melleRaRepository()
        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        repeatMode = musicServiceConnection.repeatMode
        // Taken from a static member of ForegroundMusicService rather than from the connection
        // like the other streams.
        currentSongDuration = ForegroundMusicService.currentSongDuration
    }

    /**
     * Must be called from a coroutine; the repository supplies the SongItem.
     */
    suspend fun getCurrentSongById(songID: String): SongItem =
        melleRaRepository.getCurrentSongById(songID)


    fun pause() {
        // The ?. means the pause is silently dropped while no transport controller exists.
        musicServiceConnection.transportController?.pause()
    }

    fun play() {
        if (currentPlayingSong.value != null && currentPlayingSong.value?.description?.mediaId != null) {
            // After a playback error the current song is restarted from its media id
            if (musicServiceConnection.playbackState.value?.state == PlaybackStateCompat.STATE_ERROR) {
                musicServiceConnection.transportController?.playFromMediaId(
                    currentPlayingSong.value?.description?.mediaId,
                    null
                )
            } else {
                musicServiceConnection.transportController?.play()
            }

        } else {
            // With no current song, the first item of itemsForPlay is played. An empty list plays
            // nothing.
            itemsForPlay?.takeIf { it.isNotEmpty() }?.apply {
                musicServiceConnection.transportController?.playFromMediaId(get(0).id, null)
            }
        }
        // Sent on every call to play, even when the list was empty or null and nothing started.
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }

    fun playNext() {
        itemsForPlay?.let { songList ->
            var nextIndex = 0
            // Example: with three songs and the current one at index 2, nextIndex becomes (2 + 1)
            // % 3 = 0 and wraps to the first. If nothing is playing or the current id is not in
            // the list, nextIndex stays 0.
            if (currentPlayingSong.value?.description?.mediaId != null) {
                val indexOfCurrent =
                    songList.indexOfFirst { it.id == currentPlayingSong.value!!.description.mediaId }
                if (indexOfCurrent > -1) {
                    nextIndex = (indexOfCurrent + 1) % songList.size
                }
            }
            // This is false only for an empty list (0 < 0), so an empty list plays nothing.
            if (nextIndex < songList.size) {
                musicServiceConnection.transportController?.playFromMediaId(
                    songList[nextIndex].id,
                    null
                )
            }
            // Inside let, so it is sent only when itemsForPlay is non-null, even if the list is
            // empty.
            musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
        }
    }

}
