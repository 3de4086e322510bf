/*
 * Handles taps on bird sounds in a list. previewSound emits an OpenSingleSound event. playSong
 * tracks analytics, asks for a reload when no track metadata is present and emits a PlayStopSound
 * event. It then sends the music service a play command, followed by a listening-timer start.
 * Every dependency is lateinit and must be assigned before either method runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.evvator.ui2

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import com.landetor.core.inapp.billing.InAppHelper
import app.common.ContentManager
import app.event.OneShotLiveData
import app.media.bridge.MusicServiceConnection
import app.state.ReloadRequestEvent
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.utils.LastActiveModule
import callbacks.SongsViewModel
import app.events.OpenSingleSound
import app.events.PlayStopSound

class BirdSoundPlayerViewModel : w0_2(), SongsViewModel {

    lateinit var evvaTorRepository: EvvaTorRepository
    lateinit var subscriptionHelper: InAppHelper
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var utils: ContentManager
    lateinit var musicServiceConnection: MusicServiceConnection

    lateinit var context: Context

    val songs = U_2<List<SoundItem>>().apply {
        j(arrayListOf())
    }

    lateinit var mediator: androidx.lifecycle.T<Any>
    /**
     * songsLiveData refers to this same object, not a copy.
     */
    val songsLiveData = songs

    lateinit var playingState: U_2<Any>
    lateinit var currentPlayingSong: U_2<Any>
    val events = OneShotLiveData<Any>()

    override fun previewSound(soundItem: SoundItem) {
        val newEvent = OpenSingleSound(soundItem)
        events.j(newEvent)
    }

    var currentSongId = ""
    lateinit var itemsForPlay: List<SoundItem>
    override fun playSong(songItem: SoundItem) {
        appEventsHelper.trackActivation(AppEventType.ACTIVATION_SOUND_PREVIEW)
        appEventsHelper.checkSoundId(songItem.id)

        // Counts as playing only when currentPlayingSong holds metadata whose c()?.b is non-null;
        // a non-null value that is not a MediaMetadataCompat makes the cast throw
        // ClassCastException.
        val isMusicPlaying = currentPlayingSong.d() != null &&
                (currentPlayingSong.d() as MediaMetadataCompat?)?.c()?.b != null
        if (!isMusicPlaying) {
            utils.commandQueue.j(ReloadRequestEvent)
        }

        // Set before logging so the analytics event below carries this item's id; for an item with
        // id "robin", item_id is "robin".
        currentSongId = songItem.id

        val commandEvent = PlayStopSound(songItem)
        events.j(commandEvent)

        val bundle = Bundle()

        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)

        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)

        bundle.putSerializable(
            "PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY",
            LastActiveModule.BIRD_SOUNDS
        )

        // The bundle tells the service which category list, song and storage module to play; the
        // timer command is sent after it with no arguments.
        musicServiceConnection.sendCommand(bundle, "PLAY_NEW_SONG_COMMAND")

        musicServiceConnection.sendCommand(null, "START_STILL_LISTENING_TIMER")

        // Sent only to Firebase and without session tracking.
        appEventsHelper.logEvent(
            trackers = listOf(
                AnalyticsProvider.Firebase
            ),
            needTrackSession = false,
            eventName = "ui_sound_preview_cl",
            KeyValuePair("item_id", currentSongId),
            KeyValuePair("module_placement", "list"),
            KeyValuePair("module_name", "bird_sounds"),
        )
    }

}
