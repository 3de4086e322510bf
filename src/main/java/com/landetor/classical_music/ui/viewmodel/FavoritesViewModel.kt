/*
 * Backs a favourites song list. `initDependencies` takes its collaborators from a Hilt entry point
 * and feeds the repository's favourites through a mediator. It derives an Empty or Listed view
 * state from that list and exposes the service connection's playback LiveData. List callbacks post
 * one-shot events, and a play request sends a play-new-song command followed by a listening-timer
 * command. `initDependencies` must run before any `lateinit` member or callback is touched,
 * because each one is assigned there.
 */
package com.landetor.classical_music.ui.viewmodel

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classical_music.interfaces.MelleRaInterfaces
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class FavoritesViewModel : ViewModel(), MelleRaInterfaces.SongListItem {

    private lateinit var melleRaRepository : MelleRaRepository
    private lateinit var inAppHelper: InAppHelper
    lateinit var musicServiceConnection: MusicServiceConnection
    private lateinit var utils: Utils
    private lateinit var appEventsHelper: AppEventsHelper

    // Room's list arrives once the repository call has run; the mediator keeps one object for
    // observers and state to follow.
    private val favoritesSource = MediatorLiveData<List<SongItem>>()
    val favoritesData : LiveData<List<SongItem>> = favoritesSource
    /**
     * Holds the Room source currently attached, so that calling `initDependencies` again detaches
     * it before attaching the new one and only one list feeds the mediator.
     */
    private var favoritesRoomSource : LiveData<List<SongItem>>? = null
    var itemsForPlay : List<SongItem>? = null

    lateinit var isUserPremium: LiveData<Boolean>

    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    lateinit var state: LiveData<FavoritesViewState>
    lateinit var playbackState: LiveData<PlaybackStateCompat>
    lateinit var repeatMode: LiveData<Int>
    val event =
        SingleLiveData<SongListViewEvent>()
    /**
     * An empty string means no song is selected. It is set by `playStopSoundsClicked` and cleared
     * by `resetCurrentSongId`.
     */
    var currentSongid = ""
    /**
     * These two flags back `isSoundPlaying` and `isSoundLoading`, and `initDependencies` resets
     * both to false.
     */
    var isSoundsPlaying = false
    var isSoundsLoading = false


    fun initDependencies(ctx: Context) {
        val dependencies = EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
        melleRaRepository = dependencies.melleRaRepository()
        inAppHelper = dependencies.inAppHelper()
        musicServiceConnection = dependencies.musicServiceConnection()
        utils = dependencies.utils()
        appEventsHelper = dependencies.appEventsHelper()

        isUserPremium = inAppHelper.isUserPremium

        // Favourites are fetched in a coroutine, so `favoritesData` has no value until the source
        // is attached, and `state` emits nothing before then.
        viewModelScope.launch {
            val favorites = melleRaRepository.getFavorites()
            favoritesRoomSource?.let { favoritesSource.removeSource(it) }
            favoritesRoomSource = favorites
            favoritesSource.addSource(favorites) { favoritesSource.value = it }
        }

        // Maps each list to a view state: a list of 0 songs gives Empty, and a list of 3 gives
        // Listed.
        state = favoritesData.map<List<SongItem>, FavoritesViewState> {
            if (it.isEmpty()) {
                FavoritesViewState.Empty
            } else {
                FavoritesViewState.Listed
            }
        }


        // These are the service connection's own LiveData objects, exposed without any
        // transformation.
        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        repeatMode = musicServiceConnection.repeatMode

        isSoundsPlaying = false
        isSoundsLoading = false
    }

    override fun songClicked(songItem: SongItem) {
        // `postValue` lets this be called from a non-main thread, and observers receive the value
        // on the main thread.
        event.postValue(SongListViewEvent.OpenSingleSong(songItem))
    }

    /**
     * Left empty, so this callback has no effect on the favourites list.
     */
    override fun updateFavoriteState(songItem: SongItem) {}

    override fun getCurrentSongId(): String {
        return currentSongid
    }

    override fun resetCurrentSongId() {
        currentSongid = ""
    }

    /**
     * Steps run in this order: log the play, possibly open the player, record the song id, notify
     * the list, then command the service.
     */
    override fun playStopSoundsClicked(songItem: SongItem, position: Int) {
        appEventsHelper.logMelleRaSongPlayed(songItem.id)

        // Nothing loaded in the player yet: open the full screen player automatically
        if (currentPlayingSong.value?.description?.mediaId == null)
            utils.playerViewEvent.postValue(PlayerViewEvent.AutoOpenFullScreenPlayer)

        currentSongid = songItem.id
        event.postValue(SongListViewEvent.PlayStopSound(songItem, position))

        // The bundle marks this as a favourites-list play and carries the song's category, its id
        // and the classical music storage type.
        val bundle = Bundle().apply {
            putBoolean("PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY", true)
            putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)
            putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)
            putSerializable("PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY", LastActiveModule.CLASSICAL_MUSIC)
        }
        musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", bundle)

        // Sent after the play command, with no extras.
        musicServiceConnection.sendCommand(
            "START_STILL_LISTENING_TIMER",
            null
        )
    }

    override fun isSoundPlaying(): Boolean {
        return isSoundsPlaying
    }

    override fun isSoundLoading(): Boolean {
        return isSoundsLoading
    }


}
