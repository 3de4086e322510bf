/*
 * Backs a song list. Tapping a row emits an OpenSingleSong event, and a position change starts
 * that song in the music service and then logs a preview event to Firebase. isLoading and isEmpty
 * always return false, and getTitle returns the id of the song last started. SongsByIdLoader
 * replaces the songs field with the songs for one id.
 */
package app.mellera.viewmodel

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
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

class MelleRaViewModel : ViewModel(), SongActionListener {

    lateinit var melleRaRepository: MelleRaRepository

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var utils: ContentManager

    lateinit var musicServiceConnection: MusicServiceConnection

    lateinit var currentSongLive: O_2<SongItem>

    /** Current song playing now */
    lateinit var currentPlayingSong: U_2<MediaMetadataCompat?>

    /** List of songs to play  */
    var songs: O_2<List<SongItem>> = U_2()


    /** Id of the song last started from the list  */
    var currentSongId: String = ""

    lateinit var pendingSong: T<SongItem?>

    lateinit var playState: U_2<PlaybackStateCompat?>

    lateinit var playQueue: List<SongItem>

    private val _events = OneShotLiveData<Any>()
    val events: OneShotLiveData<Any>
        get() = _events

    override fun isLoading(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun getTitle(): String {
        return currentSongId
    }

    override fun onSongClicked(songItem: SongItem) {
        val event = OpenSingleSong(songItem)
        _events.j(event)
    }

    /**
     * The steps run in a fixed order: analytics, an optional reload request, the screen event, the
     * two service commands, then the logged event. The reload goes to utils.commandQueue when
     * currentPlayingSong.d(), its c() or that b is null.
     */
    override fun onSongPositionChanged(songItem: SongItem, position: Int) {
        appEventsHelper.trackActivation(AppEventType.ACTIVATION_SOUND_PREVIEW)
        appEventsHelper.checkSongItemId(songItem.id)
        val nowPlaying = currentPlayingSong.d()
        if (nowPlaying?.c()?.b == null)
            utils.commandQueue.j(ReloadRequestEvent)

        // Must come before logEvent, which reads currentSongId as item_id; moving it later would
        // log the previous song's id.
        currentSongId = songItem.id
        val event = PlayStopSound(songItem, position)
        _events.j(event)

        val bundle = Bundle()
        // The command names the song's category and id; unlike the favorites list, it adds no
        // favorites flag.
        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)
        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)
        bundle.putSerializable("PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY", LastActiveModule.CLASSICAL_MUSIC)
        musicServiceConnection.sendCommand(bundle, "PLAY_NEW_SONG_COMMAND")
        // Sent after the play command, with no arguments.
        musicServiceConnection.sendCommand(null, "START_STILL_LISTENING_TIMER")


        // Sent only to Firebase, with the fixed placement list and module classical_music; item_id
        // is the song just started.
        appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase),
            false,
            "ui_sound_preview_cl",
            KeyValuePair("item_id", currentSongId),
            KeyValuePair("module_placement", "list"),
            KeyValuePair("module_name", "classical_music")
        )
    }
}
