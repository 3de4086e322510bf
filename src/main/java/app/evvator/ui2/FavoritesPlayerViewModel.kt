/*
 * Backs the favorites list: loadFavorites points the favorites mediator at the repository's
 * LiveData, state maps each list to Empty or Listed, and taps become one-time SoundListViewEvent
 * values. Pressing play logs the sound, may auto-open the full-screen player and records the
 * current song id. It then emits a PlayStopSound event and sends the music service a play command
 * flagged for favorites, followed by a listening-timer start. The status queries from
 * EvvaTorInterfaces.SoundListItem report the stored song id but never a playing or loading sound.
 */
package app.evvator.ui2

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces
import com.landetor.bird_sounds.ui.events.SoundListViewEvent
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils

class FavoritesPlayerViewModel : ViewModel(), EvvaTorInterfaces.SoundListItem {

    lateinit var evvaTorRepository: EvvaTorRepository

    lateinit var utils: Utils
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var appEventsHelper: AppEventsHelper

    val favorites = MediatorLiveData<List<SoundItem>>()
    private var favoritesSource: LiveData<List<SoundItem>>? = null

    /**
     * A later source replaces the earlier one, so loading again does not deliver twice.
     */
    fun showFavorites(source: LiveData<List<SoundItem>>) {
        // Removing first lets the same LiveData be passed again; re-adding a source with a new
        // observer lambda would make MediatorLiveData throw IllegalArgumentException.
        favoritesSource?.let { favorites.removeSource(it) }
        favoritesSource = source
        favorites.addSource(source) { favorites.value = it }
    }

    /**
     * Empty until favorites are loaded and while none are stored; Listed otherwise.
     */
    val state: LiveData<FavoritesViewState> = favorites.map<List<SoundItem>, FavoritesViewState> {
        // A list of three sounds maps to Listed; an empty list maps to Empty.
        if (it.isEmpty()) FavoritesViewState.Empty else FavoritesViewState.Listed
    }

    val events = SingleLiveData<SoundListViewEvent>()
    lateinit var playbackState: LiveData<PlaybackStateCompat>
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    lateinit var isUserPremium: LiveData<Boolean>
    lateinit var context: Context

    /**
     * Holds the id of the last sound sent to play; an empty string means none, which
     * resetCurrentSongId restores.
     */
    var currentSongid = ""

    override fun songClicked(songItem: SoundItem) {
        events.postValue(SoundListViewEvent.OpenSingleSound(songItem))
    }

    /**
     * Sends the same play and timer commands as the category list, but flags the favorites list.
     */
    override fun playStopSoundsClicked(songItem: SoundItem, position: Int) {
        appEventsHelper.logBirdSoundPlayedPlayed(songItem.id)
        // Nothing is playing yet, so the full-screen player opens itself.
        if (currentPlayingSong.value?.description?.mediaId == null) {
            utils.playerViewEvent.postValue(PlayerViewEvent.AutoOpenFullScreenPlayer)
        }

        currentSongid = songItem.id
        events.postValue(SoundListViewEvent.PlayStopSound(songItem, position))

        val bundle = Bundle()

        // This flag is the only bundle entry that differs from the category-list play command
        // built in BirdSoundPlayerViewModel.
        bundle.putBoolean(
            "PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY",
            true
        )

        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)

        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)

        bundle.putSerializable(
            "PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY",
            LastActiveModule.BIRD_SOUNDS
        )

        // The play command goes out before the timer start, and the timer command carries no
        // bundle.
        musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", bundle)

        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }

    /**
     * Does nothing here; favorite changes are not handled by this view model.
     */
    override fun updateFavoriteState(songItem: SoundItem) {}

    override fun getCurrentSongId(): String = currentSongid

    override fun isSoundPlaying(): Boolean = false

    override fun isSoundLoading(): Boolean = false

    override fun resetCurrentSongId() {
        currentSongid = ""
    }
}
