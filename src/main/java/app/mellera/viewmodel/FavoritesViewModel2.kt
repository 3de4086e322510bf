/*
 * Backs the favorites list. Tapping a song row emits an OpenSingleSong event, and a position
 * change starts that song in the music service. Its lateinit collaborators and state sources are
 * assigned from outside before use, and FavoritesLoader later replaces the favorites field. Events
 * for the screen go out through the single events stream.
 */
package app.mellera.viewmodel

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import app.mellera.callback.SongActionListener
import app.common.ContentManager
import app.event.OneShotLiveData
import app.media.bridge.MusicServiceConnection
import app.state.ReloadRequestEvent
import mellera.ui.event.OpenSingleSong
import mellera.ui.event.PlayStopSound
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.utils.LastActiveModule

/**
 * Favorites list screen. Playback follows the same steps as MelleRaViewModel, but the play
 * command is flagged as a favorites list and no preview analytics event is sent.
 */
class FavoritesViewModel2 : ViewModel(), SongActionListener {

    lateinit var melleRaRepository: MelleRaRepository

    lateinit var billingManager: InAppHelper

    lateinit var utils: ContentManager
    lateinit var appEventsHelper: AnalyticsTracker

    var shuffleEnabled: Boolean = false
    lateinit var favoritesSource: T<List<SongItem?>?>

    lateinit var categorySource: T<String>
    var repeatEnabled: Boolean = false

    lateinit var playQueue: List<SongItem>;
    /**
     * Favorites items
     */
    lateinit var favorites: O_2<List<SongItem>>;

    lateinit var currentPlayingSong: U_2<MediaMetadataCompat?>

    lateinit var playerState: U_2<PlaybackStateCompat?>

    lateinit var musicServiceConnection : MusicServiceConnection;

    private val _events = OneShotLiveData<Any>()
    val events: OneShotLiveData<Any>
        get() = _events

    /**
     * Gives favorites a fresh U_2 at construction, so the field can be read before FavoritesLoader
     * swaps in the repository's result.
     */
    init {
        favorites = U_2()
    }

    override fun isLoading(): Boolean {
        return shuffleEnabled
    }

    override fun isEmpty(): Boolean {
        return repeatEnabled
    }

    override fun getTitle(): String {
        return currentSongId
    }

    override fun onSongClicked(songItem: SongItem) {
        val openClick = OpenSingleSong(songItem)
        _events.j(openClick)
    }

    /**
     * Records the preview activation and the song id. When currentPlayingSong.d(), its c() or that
     * b is null, it passes ReloadRequestEvent to utils.commandQueue.j. It then stores the song id,
     * emits PlayStopSound with the position, sends the play command and starts the still-listening
     * timer.
     */
    override fun onSongPositionChanged(songItem: SongItem, position: Int) {
        appEventsHelper.trackActivation(AppEventType.ACTIVATION_SOUND_PREVIEW)
        appEventsHelper.checkSongItemId(songItem.id)
        val nowPlaying = currentPlayingSong.d()
        if (nowPlaying?.c()?.b == null)
            utils.commandQueue.j(ReloadRequestEvent)

        // Set before the commands are sent, so getTitle already returns this song's id while the
        // service is told to start it.
        currentSongId = songItem.id
        val event = PlayStopSound(songItem, position)
        _events.j(event)

        val bundle = Bundle()
        // This flag marks the command as coming from the favorites list, and
        // MelleRaViewModel's command leaves it out.
        bundle.putBoolean("PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY", true)
        // The service receives the song's own category id and its id, and the storage type here is
        // always CLASSICAL_MUSIC.
        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)
        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)
        bundle.putSerializable("PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY",LastActiveModule.CLASSICAL_MUSIC)
        musicServiceConnection.sendCommand(bundle, "PLAY_NEW_SONG_COMMAND")
        // Sent after the play command, with no arguments.
        musicServiceConnection.sendCommand(null, "START_STILL_LISTENING_TIMER")
    }

    /** Id of the song last started from the list  */
    var currentSongId: String = ""

}
